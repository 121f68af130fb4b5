package fable.polyxsim.actions;

import fable.polyxsim.rcp.Activator;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * This action starts the simulator and tracks whether it is running
 */
public class RunAction implements IWorkbenchWindowActionDelegate, IPropertyChangeListener {

	public static final String ID = "fable.polyxsim.actions.RunAction";

	/**
	 * Static, so it is shared by all instances; both run() and simulator property events write it.
	 */
	private static boolean running;
	public static RunAction runAction = null;

	/**
	 * The constructor.
	 */
	public RunAction() {
	}

	/**
	 * We can use this method to dispose of any system
	 * resources we previously allocated.
	 * We use it here to remove a listener from the simulator
	 */
	public void dispose() {
		// Removes the listener that init() registered.
		Activator.simulator.removePropertyChangeListener(this);
	}

	/**
	 * We will initialize the running flag and register a listener for
	 * changes from the simulator. This way the running flag will reflect running
	 * or stopped.
	 */
	public void init(IWorkbenchWindow window) {
		running = false;
		Activator.simulator.addPropertyChangeListener(this);
		// Holds the most recently initialized instance.
		runAction = this;
	}

	/**
	 * The action has been activated. The argument of the
	 * method represents the 'real' action sitting
	 * in the workbench UI.
	 * Starts the simulator if it is not running, otherwise only clears the running flag
	 */
	public void run(IAction action) {
		// toggle state of running action from false to true and vice versa 
		if (running) {
			// The simulator is not stopped here; only the flag is cleared.
			running = false;
		}
		else {
			// Set before run(), so that the simulator's own "stopped" event has the last word.
			running = true;
			Activator.simulator.run();
		}
	}

	/**
	 * Selection in the workbench has been changed. We 
	 * can change the state of the 'real' action here
	 * if we want, but this can only happen 
	 * after the delegate has been created.
	 * @see IWorkbenchWindowActionDelegate#selectionChanged
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Only the "polyxsim" property counts. Its new value must be a non-null String, and
		// anything other than "running" means stopped.
		if (event.getProperty().equals("polyxsim")) {
			String val = (String) event.getNewValue();
			if (val.equals("running")) {
				running = true;
			}
			else {
				running = false;
			}
		}
	}
}
