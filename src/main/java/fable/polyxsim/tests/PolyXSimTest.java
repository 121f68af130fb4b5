package fable.polyxsim.tests;

import fable.polyxsim.internal.PolyXSim;

import org.junit.Before;
import org.junit.Test;

/**
 * Test Fable PolyXSim
 */
public class PolyXSimTest {

	PolyXSim polyXSim;
	private float wavelength;
	private float detyCenter;
	private float flux;
	
	public PolyXSimTest() {
	}

	/**
	 * Set up the test with a simulation object.
	 */
	@Before
	public void setUp() {
		polyXSim = new PolyXSim();
	}

	/**
	 * test the load input file feature
	 */
	@Test
	public void testLoadInputFile() {

		
		// The path is relative to the working directory. There are no assertions, so the test
		// fails only if a call throws.
		PolyXSim.loadInputFile("test/simul.inp");
		
		wavelength = PolyXSim.getWavelength();
		System.out.println("wavelength = " + wavelength);
		flux = PolyXSim.getFlux();
		System.out.println("flux = " + flux);
		detyCenter = PolyXSim.getDetyCenter();
		System.out.println("detyCenter = " + detyCenter);
		
		
	}

}
