package fable.framework.views;

import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

/**
 * The program's message console. The Activator creates it and adds it to the workbench's
 * console manager, so that its lines appear in the Console view.
 */
public class FableMessageConsole extends MessageConsole {

	/**
	 * Set by Activator.start; null until then, so displayOut calls made before the plug-in starts
	 * fail.
	 */
	public static FableMessageConsole console;
	/**
	 * Created in the field initializer, which runs after the superclass constructor has built the
	 * console.
	 */
	private final MessageConsoleStream out = newMessageStream();

	public FableMessageConsole(String name) {
		super(name, null);
	}

	/**
	 * Writes the text as a line.
	 */
	public void displayOut(String text) {
		out.println(text);
	}

}
