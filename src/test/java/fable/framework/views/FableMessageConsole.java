package fable.framework.views;

import java.util.List;
import java.util.Vector;

/**
 * Test double for the program's message console, which needs the running workbench: it keeps
 * the lines written to it. Test classes come first on the class path, so it takes the place of
 * the real one in the tests.
 */
public class FableMessageConsole {

	/**
	 * Created eagerly, so tests can write to it without an Activator.
	 */
	public static FableMessageConsole console = new FableMessageConsole();
	/**
	 * A Vector, because run writes from a background thread while the test reads.
	 */
	public final List<String> lines = new Vector<>();

	public void displayOut(String text) {
		lines.add(text);
	}

}
