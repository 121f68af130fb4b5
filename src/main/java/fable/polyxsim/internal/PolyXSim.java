package fable.polyxsim.internal;

import fable.framework.views.FableMessageConsole;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * The simulator: keeps the parameters of the input file loaded last and runs the simulator
 * program, polyxsim, on that file.
 */
public class PolyXSim {

	/**
	 * Static, so every PolyXSim instance runs whichever file was loaded last.
	 */
	private static String inputFile;
	private static Map<String, String> values = new HashMap<>();
	private final ListenerList<IPropertyChangeListener> listeners = new ListenerList<>();

	/**
	 * Reads an input file: one parameter a line, its name then its value; '#' starts a comment.
	 */
	public static void loadInputFile(String fileName) {
		Map<String, String> read = new HashMap<>();
		try {
			for (String line : Files.readAllLines(Paths.get(fileName))) {
				// The comment is stripped first, and the line is split into at most two words, so
				// a value may contain spaces. For example, "flux 1e13 # photons" gives ["flux",
				// "1e13"]. Blank lines and names without a value are skipped, and a repeated name
				// keeps its last value.
				String[] words = line.replaceAll("#.*", "").trim().split("\\s+", 2);
				if (words.length == 2) {
					read.put(words[0], words[1]);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Both fields change only after the whole file is read, so a failed read leaves the
		// earlier file's values in place.
		values = read;
		inputFile = fileName;
	}

	public static float getWavelength() {
		// A missing name makes parseFloat(null) throw NullPointerException, and a value like "0,2"
		// throws NumberFormatException.
		return Float.parseFloat(values.get("wavelength"));
	}

	public static float getFlux() {
		return Float.parseFloat(values.get("flux"));
	}

	public static float getDetyCenter() {
		return Float.parseFloat(values.get("dety_center"));
	}

	public void addPropertyChangeListener(IPropertyChangeListener listener) {
		listeners.add(listener);
	}

	public void removePropertyChangeListener(IPropertyChangeListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Starts polyxsim on the input file loaded last, in the background, and writes what it prints
	 * to the console. Property "polyxsim" turns "running" when it starts and "stopped" when it ends.
	 */
	public void run() {
		if (inputFile == null) {
			FableMessageConsole.console.displayOut("no polyxsim input file loaded");
			fire("stopped");
			return;
		}
		ProcessBuilder builder = new ProcessBuilder("polyxsim", inputFile).redirectErrorStream(true);
		// Events from this thread reach listeners off the UI thread. The null-file branch above
		// fires on the caller's thread instead.
		new Thread(() -> {
			try {
				// If the program can't be started, "running" never fires, but the finally block
				// still sends "stopped".
				Process process = builder.start();
				fire("running");
				BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
				for (String line; (line = output.readLine()) != null;) {
					FableMessageConsole.console.displayOut(line);
				}
				// Waiting after the output ends means "stopped" follows the process's exit.
				process.waitFor();
			} catch (Exception e) {
				FableMessageConsole.console.displayOut("polyxsim: " + e.getMessage());
			} finally {
				fire("stopped");
			}
		}).start();
	}

	private void fire(String state) {
		PropertyChangeEvent event = new PropertyChangeEvent(this, "polyxsim", null, state);
		for (IPropertyChangeListener listener : listeners) {
			listener.propertyChange(event);
		}
	}

}
