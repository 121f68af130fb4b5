/*
 * Workbench action that switches the window to the PolyXSim perspective, asks for an input file in
 * a dialog filtered to .inp files, and loads the chosen file. On a selection it stores the
 * dialog's folder through Activator for the next dialog, logs the path to the console, loads the
 * file into the input view and then into PolyXSim, and finally calls getInputValues on the view. A
 * cancelled dialog changes nothing, and any exception from these steps is reported in a single
 * error dialog.
 */
package fable.polyxsim.actions;

import fable.framework.views.FableMessageConsole;
import fable.polyxsim.internal.IVarKeys;
import fable.polyxsim.internal.PolyXSim;
import fable.polyxsim.perspective.PolyXSimPerspective;
import fable.polyxsim.rcp.Activator;
import fable.polyxsim.views.PolyXSimInputView;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;

public class OpenInputFileAction implements IWorkbenchWindowActionDelegate {

	public OpenInputFileAction() {	}

	@Override
	public void run(IAction action) {
		// show perspective and view
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		try {
			if (window != null) {

				window.getWorkbench().showPerspective(
						PolyXSimPerspective.ID,
						window);
				
				PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getActivePage()
						.findView("fable.polyxsim.views.polyxsiminputview");
				
				FileDialog dialog = new FileDialog(window.getShell(), SWT.NONE);
				dialog.setFilterExtensions(IVarKeys.FILTER_EXTS_INPUT);
				dialog.setFilterNames(IVarKeys.FILTER_NAMES_INPUT);
				String filterPath = Activator.getInitialDirectory();
				dialog.setFilterPath(filterPath);		    
				dialog.setText("Select an existing PolyXSim input file or enter a new file name"); 
				// Call the open() method to bring up the file dialog box  
				String fileName = dialog.open();

				// Only set the values if file is selected (as opposed to the dialog being cancelled)
				if (fileName != null) {
					// This is saved only after a file is chosen, so cancelling keeps the previous
					// starting folder.
					filterPath = dialog.getFilterPath();
					Activator.setInitialDirectory(filterPath);
					FableMessageConsole.console.displayOut("read polyxsim input file " + fileName);
					PolyXSimInputView.loadInputFile(fileName);
					PolyXSim.loadInputFile(fileName);
					PolyXSimInputView.getInputValues();
				}
			} 

		} catch (Exception ex) {
			// Every statement in the try runs after the null check, so window is non-null whenever
			// this line is reached.
			MessageDialog.openError(window.getShell(), "Error", "Error opening loading PolyXSim input file and opening view");
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
	}

	@Override
	public void dispose() {		
	}

	@Override
	public void init(IWorkbenchWindow window) {	
	}

}
