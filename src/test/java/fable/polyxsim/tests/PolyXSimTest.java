package fable.polyxsim.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fable.framework.views.FableMessageConsole;
import fable.polyxsim.internal.PolyXSim;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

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

		
		// The path is relative to the working directory.
		PolyXSim.loadInputFile("test/simul.inp");
		
		wavelength = PolyXSim.getWavelength();
		System.out.println("wavelength = " + wavelength);
		assertEquals(0.2647f, wavelength, 0f);
		flux = PolyXSim.getFlux();
		System.out.println("flux = " + flux);
		assertEquals(1e13f, flux, 0f);
		detyCenter = PolyXSim.getDetyCenter();
		System.out.println("detyCenter = " + detyCenter);
		assertEquals(1023.5f, detyCenter, 0f);
		
		
	}

	/**
	 * A file that can't be read, a value that is not a number and a missing value each throw.
	 */
	@Test
	public void testBadInputFile() throws Exception {
		File file = File.createTempFile("bad", ".inp");
		file.deleteOnExit();
		Files.write(file.toPath(), "wavelength 0,2\n".getBytes());
		PolyXSim.loadInputFile(file.getPath());
		for (Runnable read : new Runnable[] { PolyXSim::getWavelength, PolyXSim::getFlux,
				() -> PolyXSim.loadInputFile(file.getPath() + ".missing") }) {
			try {
				read.run();
				fail();
			} catch (RuntimeException expected) {
			}
		}
	}

	/**
	 * run() starts the simulator program on the loaded file, writes its lines to the console and
	 * reports "running", then "stopped".
	 */
	@Test
	public void testRun() throws Exception {
		List<Object> states = new Vector<>();
		polyXSim.addPropertyChangeListener(event -> states.add(event.getNewValue()));
		PolyXSim.loadInputFile("test/simul.inp");
		polyXSim.run();
		for (int i = 0; i < 100 && states.size() < 2; i++) {
			Thread.sleep(100);
		}
		assertEquals(List.of("running", "stopped"), states);
		assertTrue(FableMessageConsole.console.lines.contains("read wavelength = 0.2647"));
	}

}
