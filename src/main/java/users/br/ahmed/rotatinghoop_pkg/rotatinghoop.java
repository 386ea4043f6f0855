/*
 * Simulates a bead sliding on a hoop that spins about the vertical axis. _resetModel sets every
 * parameter and allocates the hoop arrays, then calls _initializeModel, which puts the bead at
 * rest and restarts the clock. Each _stepModel advances cta and vcta by one fourth-order
 * Runge-Kutta step built on _acceleration and turns the hoop by omega·dt. Every state change ends
 * in _updateModel, which derives the Cartesian position, the two velocity parts, the hoop's points
 * and the energies from cta, vcta and alpha. The _method_for_ methods reach the running simulation
 * only through the _simulation field.
 */
package users.br.ahmed.rotatinghoop_pkg;

import org.colos.ejs.library.Model;

/**
 * A bead of mass m slides on a hoop of radius R that turns at angular speed omega about its
 * vertical diameter, the z axis. cta is the bead's angle from the bottom of the hoop, vcta its
 * rate, and alpha the angle the hoop has turned.
 */
public class rotatinghoop extends Model {

//----------------------------------------------------------------------
// The start
//----------------------------------------------------------------------

	public static void main(String[] _args) {
		new rotatinghoop();
	}

	public rotatinghoop() {
		// The new simulation is not kept here: its constructor stores itself in _simulation.
		new rotatinghoopSimulation(this, null, null);
	}

//----------------------------------------------------------------------
// Variables
//----------------------------------------------------------------------

	public rotatinghoopSimulation _simulation;
	public rotatinghoopView _view;

	public double range, xmin, xmax, ymin, ymax, zmin, zmax;
	public double t, dt;
	public double size, stroke, oscale;
	public String label, l_play, l_pause, l_reset, l_init, l_omega, l_cta;
	/**
	 * b is a linear damping coefficient: it enters the acceleration as −(b/m)·vcta.
	 */
	public double R, m, g, b, omega;
	public double cta, vcta, alpha;
	/**
	 * vx, vy and vz come from the bead moving along the hoop; vx2 and vy2 come from the hoop's
	 * turning, and their sum is the full velocity.
	 */
	public double x, y, z, vx, vy, vz, vx2, vy2;
	/**
	 * D = b·R²·vcta²/2, half the power lost to damping, since the damping force along the hoop is
	 * b times the speed R·vcta.
	 */
	public double T, D;
	public int n, np;
	public double dc;
	public double[] XP, YP, ZP;

//----------------------------------------------------------------------
// Reset and initialization
//----------------------------------------------------------------------

	@Override
	public void _resetModel() {
		R = 1;
		range = 1.2;
		xmin = ymin = zmin = -range;
		xmax = ymax = zmax = range;
		dt = 0.01;
		size = 0.08;
		g = 9.8;
		stroke = 2;
		m = 1;
		b = 0;
		omega = 5;
		cta = 1;
		// With n = 61, dc = 2π/60, which is 6°, and point 60 lands on point 0, closing the circle.
		n = 61;
		// _updateModel writes n entries, so these arrays must be at least n long whenever n
		// changes.
		XP = new double[n];
		YP = new double[n];
		ZP = new double[n];
		np = 1000;
		oscale = 0.1;
		l_play = "Play";
		l_pause = "Pause";
		l_reset = "Reset";
		l_init = "Initialize";
		l_omega = "\u03c9=0.00";
		l_cta = "\u03b8=0.00";
		_initializeModel();
	}

	/** Restarts time; cta, omega, b and g keep what the sliders set. */
	@Override
	public void _initializeModel() {
		t = 0;
		alpha = 0;
		// The bead restarts from rest at whatever angle cta now holds.
		vcta = 0;
		label = l_play;
		_updateModel();
	}

//----------------------------------------------------------------------
// Evolution: fourth-order Runge-Kutta over one dt
//----------------------------------------------------------------------

	@Override
	public void _stepModel() {
		// The state is (cta, vcta): each k_c is a slope of cta (a rate), each k_v a slope of vcta;
		// stages two and three are taken at half steps, stage four at a full step, with omega, g,
		// R, b and m held fixed.
		double _k1c = vcta, _k1v = _acceleration(cta, vcta);
		double _k2c = vcta + _k1v * dt / 2, _k2v = _acceleration(cta + _k1c * dt / 2, _k2c);
		double _k3c = vcta + _k2v * dt / 2, _k3v = _acceleration(cta + _k2c * dt / 2, _k3c);
		double _k4c = vcta + _k3v * dt, _k4v = _acceleration(cta + _k3c * dt, _k4c);
		// The weights 1, 2, 2, 1 over 6 finish the step; every k was computed from the old state,
		// so the two updates can come in either order.
		cta += dt * (_k1c + 2 * _k2c + 2 * _k3c + _k4c) / 6;
		vcta += dt * (_k1v + 2 * _k2v + 2 * _k3v + _k4v) / 6;
		// alpha is exact for a constant omega; it is never wrapped, since sin and cos accept any
		// angle.
		alpha += omega * dt;
		t += dt;
		_updateModel();
	}

	/**
	 * Gives cta'' = ω²·sinθ·cosθ − (g/R)·sinθ − (b/m)·θ'. At cta = 1, vcta = 0, omega = 5, g =
	 * 9.8, R = 1: 11.37 − 8.25 ≈ 3.12, so the bead climbs toward cos θ = g/(ω²R) = 0.392, θ ≈
	 * 1.168. R or m of zero gives infinity or NaN.
	 */
	private double _acceleration(double _cta, double _vcta) {
		return omega * omega * Math.sin(_cta) * Math.cos(_cta) - g / R * Math.sin(_cta) - b / m * _vcta;
	}

//----------------------------------------------------------------------
// Fixed relations
//----------------------------------------------------------------------

	@Override
	public void _updateModel() {
		// cta is measured from the −z axis and alpha is the azimuth, so cta = 0 puts the bead at
		// (0, 0, −R).
		x = R * Math.sin(cta) * Math.cos(alpha);
		y = R * Math.sin(cta) * Math.sin(alpha);
		z = -R * Math.cos(cta);
		vx = R * vcta * Math.cos(cta) * Math.cos(alpha);
		vy = R * vcta * Math.cos(cta) * Math.sin(alpha);
		vz = R * vcta * Math.sin(cta);
		// This part is the hoop's spin, ω times the distance R·sinθ from the axis, and has no z
		// part.
		vx2 = -omega * R * Math.sin(cta) * Math.sin(alpha);
		vy2 = omega * R * Math.sin(cta) * Math.cos(alpha);
		// n must be at least 2, or dc is infinite.
		dc = 2 * Math.PI / (n - 1);
		for (int _index = 0; _index < n; _index++) {
			XP[_index] = R * Math.sin(_index * dc) * Math.cos(alpha);
			YP[_index] = R * Math.sin(_index * dc) * Math.sin(alpha);
			ZP[_index] = -R * Math.cos(_index * dc);
		}
		// T = ½mR²(vcta² + ω²sin²θ): the two velocity parts are perpendicular, so their squared
		// speeds add. At the start (cta = 1, vcta = 0, omega = 5) T ≈ 8.85.
		T = m * R * R * (vcta * vcta + omega * omega * Math.sin(cta) * Math.sin(cta)) / 2;
		D = b * R * R * vcta * vcta / 2;
	}

//----------------------------------------------------------------------
// Methods named by the view
//----------------------------------------------------------------------

	public void _method_for_playpause_action() {
		// label follows the state: it is set to the action the next click will take.
		if (_simulation.isPlaying()) {
			_simulation.pause();
			label = l_play;
		} else {
			_simulation.play();
			label = l_pause;
		}
	}

	public void _method_for_reset_action() {
		_simulation.reset();
	}

	public void _method_for_initialize_action() {
		_simulation.initialize();
	}

	/**
	 * A slider fraction f therefore gives omega = 2πf.
	 */
	public double _method_for_omega_maximum() {
		return 2 * Math.PI;
	}

	/**
	 * π puts the bead at the top of the hoop.
	 */
	public double _method_for_cta_maximum() {
		return Math.PI;
	}

	/** Shows or hides both velocity arrows. */
	public void _method_for_CheckBox_action() {
		// 0 becomes 0.1; any other value, not only 0.1, becomes 0.
		oscale = oscale == 0 ? 0.1 : 0;
	}

	public boolean _method_for_CheckBox_enabled() {
		// The check box can be used only while stepping is stopped.
		return _simulation.isPaused();
	}

	public void _onExit() {
		_simulation.pause();
	}

}
