/*
 * Creates the console that PolyXSim writes to when the bundle starts and adds it to the
 * workbench's console manager; the shared simulator exists from class load. The input dialog's
 * folder is read and written in the plug-in's preference store under one key.
 */
package fable.polyxsim.rcp;

import fable.framework.views.FableMessageConsole;
import fable.polyxsim.internal.IVarKeys;
import fable.polyxsim.internal.PolyXSim;

import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in's activator: holds the simulator that the actions share and the folder in which
 * the input file dialog opens.
 */
public class Activator extends AbstractUIPlugin {

	public static PolyXSim simulator = new PolyXSim();
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The directory methods dereference this field, so they work only after start.
		plugin = this;
		FableMessageConsole.console = new FableMessageConsole("PolyXSim");
		ConsolePlugin.getDefault().getConsoleManager().addConsoles(
				new IConsole[] { FableMessageConsole.console });
	}

	public static String getInitialDirectory() {
		return plugin.getPreferenceStore().getString(IVarKeys.INITIAL_DIRECTORY);
	}

	public static void setInitialDirectory(String directory) {
		plugin.getPreferenceStore().setValue(IVarKeys.INITIAL_DIRECTORY, directory);
	}

}
