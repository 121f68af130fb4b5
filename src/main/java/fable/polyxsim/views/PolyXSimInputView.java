/*
 * Builds a view with a label for the file path, a read-only scrolling text for the file's contents
 * that takes the spare space, and a label for the parsed values. The static methods reach the last
 * created view through a static field, so createPartControl must have run first. loadInputFile
 * shows the raw file and clears the old values; getInputValues then fills them from PolyXSim,
 * which must have loaded a file holding all three keys.
 */
package fable.polyxsim.views;

import fable.polyxsim.internal.PolyXSim;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Shows the input file loaded last, its text and the simulator's values for it.
 */
public class PolyXSimInputView extends ViewPart {

	private static PolyXSimInputView view;
	private Label fileName;
	private Text fileText;
	private Label inputValues;

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());
		fileName = new Label(parent, SWT.NONE);
		fileText = new Text(parent, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		fileText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		inputValues = new Label(parent, SWT.NONE);
		view = this;
	}

	@Override
	public void setFocus() {
		fileText.setFocus();
	}

	public static void loadInputFile(String fileName) {
		try {
			view.fileText.setText(new String(Files.readAllBytes(Paths.get(fileName))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		view.fileName.setText(fileName);
		view.inputValues.setText("");
		// Labels keep their old size after setText, so the parent is laid out again to fit the new
		// text.
		view.fileName.getParent().layout();
	}

	public static void getInputValues() {
		view.inputValues.setText("wavelength " + PolyXSim.getWavelength()
				+ "\nflux " + PolyXSim.getFlux()
				+ "\ndety_center " + PolyXSim.getDetyCenter());
		view.inputValues.getParent().layout();
	}

}
