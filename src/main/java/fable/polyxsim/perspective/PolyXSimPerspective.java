/*
 * Builds the PolyXSim perspective with the editor area hidden. A folder placed above that area
 * holds one input view, and its wildcard placeholder lets further instances of the view, with any
 * secondary ID, open in the same folder. The console view sits below, and it can be moved but not
 * closed.
 */
package fable.polyxsim.perspective;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IViewLayout;

public class PolyXSimPerspective implements IPerspectiveFactory {

	public static final String ID = "fable.polyxsim.perspective";
	private IFolderLayout topFolder;

	@Override
	public void createInitialLayout(IPageLayout layout) {

		String editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(false);
		// Leaving the layout unfixed lets users move and resize views in this perspective.
		layout.setFixed(false);
		
		// create the initial layout
				topFolder = layout.createFolder("polyxsim.topFolder",
				IPageLayout.TOP, (float) 0.55, editorArea);			
				topFolder.addPlaceholder("fable.polyxsim.views.polyxsiminputview:*");
				topFolder.addView("fable.polyxsim.views.polyxsiminputview:0");
				
				// open the console
				layout.addView("org.eclipse.ui.console.ConsoleView",
				IPageLayout.BOTTOM, (float) 0.55, editorArea);
				
				// don't let the user close the Console 
				IViewLayout lay = layout.getViewLayout("org.eclipse.ui.console.ConsoleView");
				lay.setCloseable(false);
				lay.setMoveable(true);

	}

}
