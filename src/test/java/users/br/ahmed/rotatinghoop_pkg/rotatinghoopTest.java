/*
 * Builds the whole program through the model's constructor, as main does, then drives its buttons,
 * sliders and check box on the Swing event thread and checks the model's public fields. start
 * makes a fresh model and view for each test; close pauses and disposes every window so nothing
 * carries into the next test. The helpers play for a while (run), move a slider (slide), snapshot
 * the variables (variables) and compute the rotating-frame energy (hoopEnergy). The motion tests
 * call _stepModel directly and bypass the window.
 */
package users.br.ahmed.rotatinghoop_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Starts the program as main does and works its window's widgets on the event thread.
 */
public class rotatinghoopTest {

	private rotatinghoop model;
	private rotatinghoopView view;

	@Before
	public void start() {
		model = new rotatinghoop();
		view = model._view;
	}

	@After
	public void close() throws Exception {
		// Pausing first stops the stepping before the windows it updates are gone.
		onEdt(() -> {
			model._simulation.pause();
			for (Window _window : Window.getWindows()) _window.dispose();
		});
	}

	private static void onEdt(Runnable _action) throws Exception {
		// invokeAndWait blocks until the action ends and rethrows what it throws inside an
		// InvocationTargetException, so a failed assertion on the event thread still fails the
		// test.
		SwingUtilities.invokeAndWait(_action);
	}

	/** Plays for a while, then pauses. */
	private void run() throws Exception {
		onEdt(view.playpause::doClick);
		// Real time must pass for the running simulation to take steps.
		Thread.sleep(300);
		onEdt(view.playpause::doClick);
	}

	/** The slider's knob at a fraction of its range, as a person drags it. */
	private static void slide(javax.swing.JSlider _slider, double _fraction) throws Exception {
		// The cast truncates, and the fraction is of getMaximum, which equals the fraction of the
		// range only when the slider's int minimum is 0.
		onEdt(() -> _slider.setValue((int) (_fraction * _slider.getMaximum())));
	}

	private Map<String, Object> variables() throws Exception {
		Map<String, Object> _values = new HashMap<>();
		// Fields starting with an underscore, _simulation and _view, are skipped because reset
		// does not replace them; arrays become strings because array equals compares identity, not
		// contents.
		for (Field _field : rotatinghoop.class.getFields()) {
			Object _value = _field.get(model);
			if (_value instanceof double[]) _value = java.util.Arrays.toString((double[]) _value);
			if (!_field.getName().startsWith("_")) _values.put(_field.getName(), _value);
		}
		return _values;
	}

	/**
	 * ½mR²(vcta² − ω²sin²θ) − mgR·cosθ is conserved when b = 0 and omega is constant. At the
	 * start: −8.85 − 5.30 ≈ −14.15.
	 */
	private double hoopEnergy() {
		double _sin = Math.sin(model.cta);
		return model.m * model.R * model.R * (model.vcta * model.vcta - model.omega * model.omega * _sin * _sin) / 2
				- model.m * model.g * model.R * Math.cos(model.cta);
	}

//----------------------------------------------------------------------
// The jobs
//----------------------------------------------------------------------

	@Test
	public void startShowsTheBeadAtTheInitialAngle() {
		assertTrue(((Window) view.Frame).isShowing());
		// After reset R = 1, cta = 1 and alpha = 0, so x = sin 1 and z = −cos 1.
		assertEquals(Math.sin(1), model.x, 1e-12);
		assertEquals(-Math.cos(1), model.z, 1e-12);
		assertEquals(model.x, view.bead.x, 1e-12);
		assertEquals("Reset", view.reset.getText());
		assertEquals("Initialize", view.initialize.getText());
		assertEquals("Play", view.playpause.getText());
	}

	@Test
	public void playRunsAndPauseStops() throws Exception {
		onEdt(view.playpause::doClick);
		Thread.sleep(300);
		onEdt(() -> {
			assertEquals("Pause", view.playpause.getText());
			assertTrue(model.t > 0 && model.alpha > 0);
			// The bead stays on the sphere of radius R after any number of steps.
			assertEquals(model.R, Math.sqrt(model.x * model.x + model.y * model.y + model.z * model.z), 1e-9);
			assertFalse(view.reset.isEnabled() || view.omega.isEnabled() || view.cta.isEnabled() || view.CheckBox.isEnabled());
			// Clicking inside the same event-thread task means no step runs between the checks and
			// the pause.
			view.playpause.doClick();
			assertEquals("Play", view.playpause.getText());
			assertTrue(model._simulation.isPaused() && view.reset.isEnabled());
		});
	}

	@Test
	public void resetBringsBackEveryInitialValue() throws Exception {
		// Right after start the variables already hold what reset gives.
		Map<String, Object> _initial = variables();
		slide(view.Sliderb, 0.5);
		slide(view.omega, 0.9);
		run();
		slide(view.Sliderg, 0.2);
		onEdt(view.reset::doClick);
		// Every variable, arrays and labels included, must be restored even after g changed while
		// paused.
		assertEquals(_initial, variables());
		assertEquals(0, view.Sliderb.getDoubleValue(), 0);
	}

	@Test
	public void initializeRestartsTimeAndKeepsTheSliders() throws Exception {
		slide(view.Sliderb, 0.5);
		slide(view.omega, 0.9);
		slide(view.Sliderg, 0.2);
		run();
		double _cta = model.cta;
		onEdt(view.initialize::doClick);
		// t, alpha and vcta are all set to 0 by initialize, so their sum is compared exactly.
		assertEquals(0, model.t + model.alpha + model.vcta, 0);
		assertEquals(0.5, model.b, 1e-9);
		// 0.9 of omega's maximum, 2π.
		assertEquals(0.9 * 2 * Math.PI, model.omega, 1e-9);
		// Sliderg at 0.2 gives 2 here and at 0.5 gives 5 below, both fitting a range from 0 to 10.
		assertEquals(2, model.g, 1e-9);
		assertEquals(_cta, model.cta, 0);
	}

	@Test
	public void slidersSetTheModelWhilePaused() throws Exception {
		slide(view.Sliderb, 0.25);
		slide(view.omega, 0.5);
		slide(view.cta, 0.5);
		slide(view.Sliderg, 0.5);
		assertEquals(0.25, model.b, 1e-9);
		assertEquals(Math.PI, model.omega, 1e-9);
		// Half of π puts the bead level with the centre, and with alpha still 0 that makes x = R.
		assertEquals(Math.PI / 2, model.cta, 1e-9);
		assertEquals(5, model.g, 1e-9);
		assertEquals(model.R, model.x, 1e-9);
	}

	@Test
	public void checkBoxHidesAndShowsTheArrows() throws Exception {
		onEdt(view.CheckBox::doClick);
		// oscale starts at 0.1, so the first click gives 0.
		assertEquals(0, model.oscale, 0);
		onEdt(view.CheckBox::doClick);
		assertEquals(0.1, model.oscale, 0);
	}

	@Test
	public void closingPausesAndEndsTheProgram() throws Exception {
		onEdt(view.playpause::doClick);
		// An array so the anonymous class can write the exit code back.
		int[] _status = { -1 };
		// checkPermission allows everything so only the exit is intercepted; checkExit records the
		// code and throws so the test JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission _permission) { }

			@Override
			public void checkExit(int _code) {
				_status[0] = _code;
				throw new SecurityException();
			}
		});
		try {
			Window _frame = (Window) view.Frame;
			// The thrown SecurityException comes back from invokeAndWait as an
			// InvocationTargetException, caught below.
			onEdt(() -> _frame.dispatchEvent(new WindowEvent(_frame, WindowEvent.WINDOW_CLOSING)));
		} catch (InvocationTargetException _exception) {
			// the exit that was stopped
		} finally {
			// Removed in finally so the manager is gone even when the dispatch fails.
			System.setSecurityManager(null);
		}
		assertTrue(model._simulation.isPaused());
		// 0 shows exit was requested with code 0; −1 would mean it was never called.
		assertEquals(0, _status[0]);
	}

//----------------------------------------------------------------------
// The motion
//----------------------------------------------------------------------

	@Test
	public void withoutDampingTheEnergyInTheHoopFrameStays() {
		// b is 0 after reset, so nothing dissipates.
		double _energy = hoopEnergy();
		for (int _step = 0; _step < 2000; _step++) model._stepModel();
		// 2000 steps of dt 0.01 cover 20 time units.
		assertEquals(_energy, hoopEnergy(), 1e-6);
	}

	@Test
	public void dampingLowersTheEnergy() {
		model.b = 0.5;
		double _energy = hoopEnergy();
		for (int _step = 0; _step < 200; _step++) model._stepModel();
		assertTrue(hoopEnergy() < _energy - 0.1);
	}

	@Test
	public void theBeadStaysAtTheOffAxisEquilibrium() {
		// cos θ = 9.8/25 = 0.392, θ ≈ 1.168, where the acceleration is zero at rest; ω²R must be
		// at least g or acos gives NaN.
		model.cta = Math.acos(model.g / (model.omega * model.omega * model.R));
		double _cta = model.cta;
		for (int _step = 0; _step < 2000; _step++) model._stepModel();
		// The 1e-9 tolerance holds because every Runge-Kutta stage sees an almost zero slope at
		// that angle.
		assertEquals(_cta, model.cta, 1e-9);
	}

//----------------------------------------------------------------------
// The view's binding
//----------------------------------------------------------------------

	@Test
	public void aBlockedVariableWaitsForItsRead() throws Exception {
		onEdt(() -> {
			// The test expects a blocked variable to keep its displayed value through update, and
			// read to copy that value back into the model.
			view.blockVariable("g");
			model.g = 3;
			view.update();
			assertEquals(9.8, view.Sliderg.getDoubleValue(), 0);
			view.read("g");
			assertEquals(9.8, model.g, 0);
			model.g = 3;
			view.update();
			assertEquals(3, view.Sliderg.getDoubleValue(), 0);
		});
	}

	@Test
	public void aShorterArrayOverwritesOnlyItsLength() {
		double _tail = model.XP[3];
		// The test expects read to copy three values and leave the fourth unchanged.
		view.setValue("XP", new double[] { 7, 8, 9 });
		view.read("XP");
		assertArrayEquals(new double[] { 7, 8, 9, _tail }, java.util.Arrays.copyOf(model.XP, 4), 0);
	}
}
