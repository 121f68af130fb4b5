/*
 * Workbench action whose run shows a fixed information message in a dialog on the active shell of
 * the default display, while the selection, init and dispose callbacks have empty bodies.
 */
package fable.polyxsim.actions;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class SaveInputFileAction implements IWorkbenchWindowActionDelegate {

	public static final String ID = "fable.polyxsim.actions.SaveInputFileAction";

	public SaveInputFileAction() {	}

	public void run(IAction action) {
		MessageDialog.openInformation(Display.getDefault().
				getActiveShell(), 
				"Fable - Polyxsim", "Save coming soon...");
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

	public void dispose() {		
	}

	public void init(IWorkbenchWindow window) {	
	}

}
