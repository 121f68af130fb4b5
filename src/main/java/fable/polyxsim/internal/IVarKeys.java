/*
 * Constants for the input-file dialog: filter patterns matched by index to their display names,
 * plus the input extension and an initial-directory key.
 */
package fable.polyxsim.internal;

/**
 * key constants
 */
public interface IVarKeys {

	// Input File types
	public final static String[] FILTER_EXTS_INPUT = { "*.inp", "*.*" };
	public final static String[] FILTER_NAMES_INPUT = { "matlab/octave files (*.inp)", "All Files (*.*)" };	
	public final static String EXTENSION_INPUT = ".inp";

	public static final String INITIAL_DIRECTORY = "initialDirectory";
		
}
