/*
 * Connects a rotating-hoop simulation model to a Swing window with a 3D drawing. It builds the
 * window's controls and drawing elements, and copies values between the model's public fields and
 * the view's named variables. The constructor links the model and the view to each other and
 * builds the elements on the Swing event thread. It then registers one listener for each variable.
 * Values go from model to view through propagateValues and from view to model through
 * read(String). Each variable also has a boolean flag that blockVariable clears and read or reset
 * sets again; while it is clear, propagateValues leaves that variable's view value alone.
 */
package users.br.ahmed.rotatinghoop_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Package-private, so only code in this package can construct it; the same object is the element
 * container inherited from EjsControl and the View the simulation works with.
 */
class rotatinghoopView extends EjsControl implements View {

//----------------------------------------------------------------------
// Instance variables and constructor
//----------------------------------------------------------------------

	private rotatinghoopSimulation _simulation = null;
	/**
	 * Set once in the constructor from the simulation's model and never reassigned; read and
	 * propagateValues go through it for every value they copy.
	 */
	private rotatinghoop _model = null;
	/**
	 * Typed handles to the Swing and drawing objects, filled by createControl from each element's
	 * getObject(); they stay null until createControl has run.
	 */
	public Component Frame;
	public JPanel Panel;
	public JPanel Panel1;
	public JButton reset;
	public JButton initialize;
	public JButton playpause;
	public JSliderDouble Sliderb;
	public JSliderDouble omega;
	public JSliderDouble cta;
	public JCheckBox CheckBox;
	public DrawingPanel3D DrawingPanel3D;
	public InteractiveParticle bead;
	public InteractiveArrow vomega;
	public InteractiveArrow vcta;
	public InteractivePoligon Polygon;
	public InteractiveTrace Trace;
	public JSliderDouble Sliderg;


	public rotatinghoopView(rotatinghoopSimulation _simulation, String _reference, Frame _frame) {
		super(_simulation,_reference,_frame);
		this._simulation = _simulation;
		// The cast requires getModel to return a rotatinghoop; any other model type fails here
		// with a ClassCastException before anything else is set up.
		_model = (rotatinghoop) _simulation.getModel();
		// The back-link from model to view is in place before _resetModel and initialize run
		// below.
		_model._view = this;
		// Registers the two objects under the names that the action strings in createControl start
		// with, such as "_model._onExit()" and "_model._method_for_reset_action()"; these names
		// must match those prefixes exactly.
		addTarget("_simulation", this._simulation);
		addTarget("_model",_model);
		// Model fields get their starting values before the first update() below, so the values
		// first pushed to the view are the reset ones.
		_model._resetModel();
		initialize();
		// Turned off so that initialize(), update() and element creation do not trigger simulation
		// updates while the view is still incomplete. setUpdateSimulation(true) below turns it back on.
		setUpdateSimulation(false);
		try {
			// Outside a launch that sets this system property, getProperty returns null and new
			// URL(null) throws MalformedURLException; the empty catch absorbs it and the codebase
			// is simply left unset.
			setUserCodebase( new URL(System.getProperty("jnlp.codebase")) );
		} catch (Exception exc) {
		}
		// This first update runs before any element has been created.
		update();
		// Swing components belong on the event dispatch thread. If the constructor is already on
		// it, createControl runs directly; otherwise invokeAndWait blocks until createControl
		// finishes, so the lines after this can count on the elements being present. If that call
		// throws or the thread is interrupted, the stack trace is printed and construction goes on
		// with whatever elements were made.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
			SwingUtilities.invokeAndWait(new Runnable() { public void run() {
				createControl(); } } );
			} catch (InvocationTargetException e) { e.printStackTrace(); }
			catch (InterruptedException e) { e.printStackTrace(); }
		}
		
		// Needs the elements created above, so it must stay after createControl.
		addElementsMenuEntries();
		// Second update, now that the elements exist, still with simulation updates switched off.
		update();
		setUpdateSimulation(true); // Restore the capacity to update the simulation
		
		// One listener for each model variable, whose action string calls apply with that
		// variable's own name. These names form the same set that read, propagateValues,
		// blockVariable and reset handle. A new model variable therefore needs an entry here, a
		// branch in each of those methods and its own flag field.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("zmin","apply(\"zmin\")");
		addListener("zmax","apply(\"zmax\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("label","apply(\"label\")");
		addListener("D","apply(\"D\")");
		addListener("R","apply(\"R\")");
		addListener("g","apply(\"g\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("l_play","apply(\"l_play\")");
		addListener("l_pause","apply(\"l_pause\")");
		addListener("l_reset","apply(\"l_reset\")");
		addListener("l_init","apply(\"l_init\")");
		addListener("l_omega","apply(\"l_omega\")");
		addListener("l_cta","apply(\"l_cta\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("z","apply(\"z\")");
		addListener("T","apply(\"T\")");
		addListener("omega","apply(\"omega\")");
		addListener("alpha","apply(\"alpha\")");
		addListener("cta","apply(\"cta\")");
		addListener("vcta","apply(\"vcta\")");
		addListener("n","apply(\"n\")");
		addListener("XP","apply(\"XP\")");
		addListener("YP","apply(\"YP\")");
		addListener("ZP","apply(\"ZP\")");
		addListener("dc","apply(\"dc\")");
		addListener("m","apply(\"m\")");
		addListener("b","apply(\"b\")");
		addListener("vx","apply(\"vx\")");
		addListener("vy","apply(\"vy\")");
		addListener("vz","apply(\"vz\")");
		addListener("vx2","apply(\"vx2\")");
		addListener("vy2","apply(\"vy2\")");
		addListener("oscale","apply(\"oscale\")");
		addListener("np","apply(\"np\")");
	}

//----------------------------------------------------------------------
// Method invoked to synchronize the view with the model
//----------------------------------------------------------------------

	public void read() {
	}

//----------------------------------------------------------------------
// Method invoked to copy a value from the view into the model
//----------------------------------------------------------------------

	@SuppressWarnings({"unchecked","rawtypes"})
	public void read(final String _name) {
		// Each test is a separate if with no else, so at most one branch matches a given name, and
		// an unknown or null name changes nothing ("range".equals(null) is false). The matching
		// branch copies the view's value into the model field and then sets that variable's flag
		// to true, ending any block made by blockVariable.
		if ("range".equals(_name)) {
			_model.range = getDouble("range");
			__range_canBeChanged__ = true;
		}
		if ("xmin".equals(_name)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if ("xmax".equals(_name)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if ("ymin".equals(_name)) {
			_model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true;
		}
		if ("ymax".equals(_name)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if ("zmin".equals(_name)) {
			_model.zmin = getDouble("zmin");
			__zmin_canBeChanged__ = true;
		}
		if ("zmax".equals(_name)) {
			_model.zmax = getDouble("zmax");
			__zmax_canBeChanged__ = true;
		}
		if ("t".equals(_name)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_name)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("size".equals(_name)) {
			_model.size = getDouble("size");
			__size_canBeChanged__ = true;
		}
		// label and the l_ fields are strings read with getString; n and np further down are read
		// with getInt; every other variable is read with getDouble.
		if ("label".equals(_name)) {
			_model.label = getString("label");
			__label_canBeChanged__ = true;
		}
		if ("D".equals(_name)) {
			_model.D = getDouble("D");
			__D_canBeChanged__ = true;
		}
		if ("R".equals(_name)) {
			_model.R = getDouble("R");
			__R_canBeChanged__ = true;
		}
		if ("g".equals(_name)) {
			_model.g = getDouble("g");
			__g_canBeChanged__ = true;
		}
		if ("stroke".equals(_name)) {
			_model.stroke = getDouble("stroke");
			__stroke_canBeChanged__ = true;
		}
		if ("l_play".equals(_name)) {
			_model.l_play = getString("l_play");
			__l_play_canBeChanged__ = true;
		}
		if ("l_pause".equals(_name)) {
			_model.l_pause = getString("l_pause");
			__l_pause_canBeChanged__ = true;
		}
		if ("l_reset".equals(_name)) {
			_model.l_reset = getString("l_reset");
			__l_reset_canBeChanged__ = true;
		}
		if ("l_init".equals(_name)) {
			_model.l_init = getString("l_init");
			__l_init_canBeChanged__ = true;
		}
		if ("l_omega".equals(_name)) {
			_model.l_omega = getString("l_omega");
			__l_omega_canBeChanged__ = true;
		}
		if ("l_cta".equals(_name)) {
			_model.l_cta = getString("l_cta");
			__l_cta_canBeChanged__ = true;
		}
		if ("x".equals(_name)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if ("y".equals(_name)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if ("z".equals(_name)) {
			_model.z = getDouble("z");
			__z_canBeChanged__ = true;
		}
		if ("T".equals(_name)) {
			_model.T = getDouble("T");
			__T_canBeChanged__ = true;
		}
		if ("omega".equals(_name)) {
			_model.omega = getDouble("omega");
			__omega_canBeChanged__ = true;
		}
		if ("alpha".equals(_name)) {
			_model.alpha = getDouble("alpha");
			__alpha_canBeChanged__ = true;
		}
		if ("cta".equals(_name)) {
			_model.cta = getDouble("cta");
			__cta_canBeChanged__ = true;
		}
		if ("vcta".equals(_name)) {
			_model.vcta = getDouble("vcta");
			__vcta_canBeChanged__ = true;
		}
		// n is read as an int; it is the maxpoints value of the Polygon element created in
		// createControl.
		if ("n".equals(_name)) {
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if ("XP".equals(_name)) {
			double[] _array = (double[]) getValue("XP").getObject();
			int _length = _array.length;
			// The view's values are copied element by element into the model's existing array,
			// which is never replaced, and only up to the shorter length. For example, a view
			// array of 5 values into a model array of 3 copies indices 0 to 2 and ignores the
			// rest. A view array of 2 values copies indices 0 and 1 and leaves model elements from
			// index 2 onward unchanged.
			if (_length>_model.XP.length) _length = _model.XP.length;
			for (int _index = 0; _index<_length; _index++) _model.XP[_index] = _array[_index];
			__XP_canBeChanged__ = true;
		}
		if ("YP".equals(_name)) {
			// Same shorter-length element copy as XP, so YP keeps its own length and identity.
			double[] _array = (double[]) getValue("YP").getObject();
			int _length = _array.length;
			if (_length>_model.YP.length) _length = _model.YP.length;
			for (int _index = 0; _index<_length; _index++) _model.YP[_index] = _array[_index];
			__YP_canBeChanged__ = true;
		}
		if ("ZP".equals(_name)) {
			// Same shorter-length element copy as XP and YP; the three arrays are copied
			// separately, so their lengths may differ.
			double[] _array = (double[]) getValue("ZP").getObject();
			int _length = _array.length;
			if (_length>_model.ZP.length) _length = _model.ZP.length;
			for (int _index = 0; _index<_length; _index++) _model.ZP[_index] = _array[_index];
			__ZP_canBeChanged__ = true;
		}
		if ("dc".equals(_name)) {
			_model.dc = getDouble("dc");
			__dc_canBeChanged__ = true;
		}
		if ("m".equals(_name)) {
			_model.m = getDouble("m");
			__m_canBeChanged__ = true;
		}
		if ("b".equals(_name)) {
			_model.b = getDouble("b");
			__b_canBeChanged__ = true;
		}
		if ("vx".equals(_name)) {
			_model.vx = getDouble("vx");
			__vx_canBeChanged__ = true;
		}
		if ("vy".equals(_name)) {
			_model.vy = getDouble("vy");
			__vy_canBeChanged__ = true;
		}
		if ("vz".equals(_name)) {
			_model.vz = getDouble("vz");
			__vz_canBeChanged__ = true;
		}
		if ("vx2".equals(_name)) {
			_model.vx2 = getDouble("vx2");
			__vx2_canBeChanged__ = true;
		}
		if ("vy2".equals(_name)) {
			_model.vy2 = getDouble("vy2");
			__vy2_canBeChanged__ = true;
		}
		if ("oscale".equals(_name)) {
			_model.oscale = getDouble("oscale");
			__oscale_canBeChanged__ = true;
		}
		// np is read as an int; it is the maxpoints value of the Trace element.
		if ("np".equals(_name)) {
			_model.np = getInt("np");
			__np_canBeChanged__ = true;
		}
	}

//----------------------------------------------------------------------
// Method invoked to update the view (modify the view elements but not the model)
//----------------------------------------------------------------------

	@Override
	public void propagateValues() {
		// Play and pause states are pushed on every call with no flag check; the reset and
		// initialize buttons and the omega and cta sliders use _isPaused as their enabled
		// property.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Each model variable is pushed only while its flag is true. After blockVariable("omega"),
		// for example, the omega slider keeps its own value through any number of calls here,
		// until read("omega") or reset sets the flag again.
		if (__range_canBeChanged__) {
			setValue("range",_model.range);
		}
		if (__xmin_canBeChanged__) {
			setValue("xmin",_model.xmin);
		}
		if (__xmax_canBeChanged__) {
			setValue("xmax",_model.xmax);
		}
		if (__ymin_canBeChanged__) {
			setValue("ymin",_model.ymin);
		}
		if (__ymax_canBeChanged__) {
			setValue("ymax",_model.ymax);
		}
		if (__zmin_canBeChanged__) {
			setValue("zmin",_model.zmin);
		}
		if (__zmax_canBeChanged__) {
			setValue("zmax",_model.zmax);
		}
		if (__t_canBeChanged__) {
			setValue("t",_model.t);
		}
		if (__dt_canBeChanged__) {
			setValue("dt",_model.dt);
		}
		if (__size_canBeChanged__) {
			setValue("size",_model.size);
		}
		if (__label_canBeChanged__) {
			setValue("label",_model.label);
		}
		if (__D_canBeChanged__) {
			setValue("D",_model.D);
		}
		if (__R_canBeChanged__) {
			setValue("R",_model.R);
		}
		if (__g_canBeChanged__) {
			setValue("g",_model.g);
		}
		if (__stroke_canBeChanged__) {
			setValue("stroke",_model.stroke);
		}
		if (__l_play_canBeChanged__) {
			setValue("l_play",_model.l_play);
		}
		if (__l_pause_canBeChanged__) {
			setValue("l_pause",_model.l_pause);
		}
		if (__l_reset_canBeChanged__) {
			setValue("l_reset",_model.l_reset);
		}
		if (__l_init_canBeChanged__) {
			setValue("l_init",_model.l_init);
		}
		if (__l_omega_canBeChanged__) {
			setValue("l_omega",_model.l_omega);
		}
		if (__l_cta_canBeChanged__) {
			setValue("l_cta",_model.l_cta);
		}
		if (__x_canBeChanged__) {
			setValue("x",_model.x);
		}
		if (__y_canBeChanged__) {
			setValue("y",_model.y);
		}
		if (__z_canBeChanged__) {
			setValue("z",_model.z);
		}
		if (__T_canBeChanged__) {
			setValue("T",_model.T);
		}
		if (__omega_canBeChanged__) {
			setValue("omega",_model.omega);
		}
		if (__alpha_canBeChanged__) {
			setValue("alpha",_model.alpha);
		}
		if (__cta_canBeChanged__) {
			setValue("cta",_model.cta);
		}
		if (__vcta_canBeChanged__) {
			setValue("vcta",_model.vcta);
		}
		if (__n_canBeChanged__) {
			setValue("n",_model.n);
		}
		if (__XP_canBeChanged__) {
			setValue("XP",_model.XP);
		}
		if (__YP_canBeChanged__) {
			setValue("YP",_model.YP);
		}
		if (__ZP_canBeChanged__) {
			setValue("ZP",_model.ZP);
		}
		if (__dc_canBeChanged__) {
			setValue("dc",_model.dc);
		}
		if (__m_canBeChanged__) {
			setValue("m",_model.m);
		}
		if (__b_canBeChanged__) {
			setValue("b",_model.b);
		}
		if (__vx_canBeChanged__) {
			setValue("vx",_model.vx);
		}
		if (__vy_canBeChanged__) {
			setValue("vy",_model.vy);
		}
		if (__vz_canBeChanged__) {
			setValue("vz",_model.vz);
		}
		if (__vx2_canBeChanged__) {
			setValue("vx2",_model.vx2);
		}
		if (__vy2_canBeChanged__) {
			setValue("vy2",_model.vy2);
		}
		if (__oscale_canBeChanged__) {
			setValue("oscale",_model.oscale);
		}
		if (__np_canBeChanged__) {
			setValue("np",_model.np);
		}
	}

//----------------------------------------------------------------------
// Method invoked to stop propagating a variable to the view
// until its value is read back from the view
//----------------------------------------------------------------------

	public void blockVariable(final String _name) {
		// Only clears the flag and leaves the model value as it is; an unknown or null name does
		// nothing. The block lasts until read is called with the same name or reset runs, and
		// calling it twice is the same as calling it once.
		if ("range".equals(_name)) {
			__range_canBeChanged__ = false;
		}
		if ("xmin".equals(_name)) {
			__xmin_canBeChanged__ = false;
		}
		if ("xmax".equals(_name)) {
			__xmax_canBeChanged__ = false;
		}
		if ("ymin".equals(_name)) {
			__ymin_canBeChanged__ = false;
		}
		if ("ymax".equals(_name)) {
			__ymax_canBeChanged__ = false;
		}
		if ("zmin".equals(_name)) {
			__zmin_canBeChanged__ = false;
		}
		if ("zmax".equals(_name)) {
			__zmax_canBeChanged__ = false;
		}
		if ("t".equals(_name)) {
			__t_canBeChanged__ = false;
		}
		if ("dt".equals(_name)) {
			__dt_canBeChanged__ = false;
		}
		if ("size".equals(_name)) {
			__size_canBeChanged__ = false;
		}
		if ("label".equals(_name)) {
			__label_canBeChanged__ = false;
		}
		if ("D".equals(_name)) {
			__D_canBeChanged__ = false;
		}
		if ("R".equals(_name)) {
			__R_canBeChanged__ = false;
		}
		if ("g".equals(_name)) {
			__g_canBeChanged__ = false;
		}
		if ("stroke".equals(_name)) {
			__stroke_canBeChanged__ = false;
		}
		if ("l_play".equals(_name)) {
			__l_play_canBeChanged__ = false;
		}
		if ("l_pause".equals(_name)) {
			__l_pause_canBeChanged__ = false;
		}
		if ("l_reset".equals(_name)) {
			__l_reset_canBeChanged__ = false;
		}
		if ("l_init".equals(_name)) {
			__l_init_canBeChanged__ = false;
		}
		if ("l_omega".equals(_name)) {
			__l_omega_canBeChanged__ = false;
		}
		if ("l_cta".equals(_name)) {
			__l_cta_canBeChanged__ = false;
		}
		if ("x".equals(_name)) {
			__x_canBeChanged__ = false;
		}
		if ("y".equals(_name)) {
			__y_canBeChanged__ = false;
		}
		if ("z".equals(_name)) {
			__z_canBeChanged__ = false;
		}
		if ("T".equals(_name)) {
			__T_canBeChanged__ = false;
		}
		if ("omega".equals(_name)) {
			__omega_canBeChanged__ = false;
		}
		if ("alpha".equals(_name)) {
			__alpha_canBeChanged__ = false;
		}
		if ("cta".equals(_name)) {
			__cta_canBeChanged__ = false;
		}
		if ("vcta".equals(_name)) {
			__vcta_canBeChanged__ = false;
		}
		if ("n".equals(_name)) {
			__n_canBeChanged__ = false;
		}
		if ("XP".equals(_name)) {
			__XP_canBeChanged__ = false;
		}
		if ("YP".equals(_name)) {
			__YP_canBeChanged__ = false;
		}
		if ("ZP".equals(_name)) {
			__ZP_canBeChanged__ = false;
		}
		if ("dc".equals(_name)) {
			__dc_canBeChanged__ = false;
		}
		if ("m".equals(_name)) {
			__m_canBeChanged__ = false;
		}
		if ("b".equals(_name)) {
			__b_canBeChanged__ = false;
		}
		if ("vx".equals(_name)) {
			__vx_canBeChanged__ = false;
		}
		if ("vy".equals(_name)) {
			__vy_canBeChanged__ = false;
		}
		if ("vz".equals(_name)) {
			__vz_canBeChanged__ = false;
		}
		if ("vx2".equals(_name)) {
			__vx2_canBeChanged__ = false;
		}
		if ("vy2".equals(_name)) {
			__vy2_canBeChanged__ = false;
		}
		if ("oscale".equals(_name)) {
			__oscale_canBeChanged__ = false;
		}
		if ("np".equals(_name)) {
			__np_canBeChanged__ = false;
		}
	}

//----------------------------------------------------------------------
// Method to create the view elements
//----------------------------------------------------------------------

	private void createControl() {
		// A hidden extra frame is added first, before the visible one; it gets no field and is not
		// looked up again in reset.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// The main window. Its onExit property calls the model's _onExit through the "_model"
		// target. Title and size go through translateString with the given defaults, so a
		// translation can change them. Like every element here, it gets updateAfterModelAction()
		// as its "_ejs_SecondAction_" property.
		Frame = (Component) addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title", "Frame")).setProperty("layout","border").setProperty("visible","true")
				.setProperty("location","8,-1").setProperty("size",_simulation.translateString("View.Frame.size", "\"555,479\"")).getObject();
		// Elements are nested by parent name: Panel sits south in Frame, Panel1 sits inside Panel,
		// and the buttons, sliders and check box sit inside Panel1. Each parent is added before
		// its children in this method.
		Panel = (JPanel) addElement(new ControlPanel(),"Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","grid:0,1,0,0").setProperty("background","BLACK").getObject();
		Panel1 = (JPanel) addElement(new ControlPanel(),"Panel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Panel").setProperty("layout","HBOX").getObject();
		// reset and initialize are enabled only while _isPaused is true. Their text defaults name
		// the model strings l_reset and l_init, and their actions call model methods through the
		// "_model" target.
		reset = (JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("text",_simulation.translateString("View.reset.text", "%l_reset%")).setProperty("enabled","_isPaused").setProperty("action","_model._method_for_reset_action()").setProperty("background","DARKGRAY").setProperty("foreground","255,128,0").setProperty("font","Dialog,BOLD,15").getObject();
		initialize = (JButton) addElement(new ControlButton(),"initialize").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("text",_simulation.translateString("View.initialize.text", "%l_init%")).setProperty("enabled","_isPaused").setProperty("action","_model._method_for_initialize_action()").setProperty("background","DARKGRAY").setProperty("foreground","255,128,0").setProperty("font","Dialog,BOLD,15").getObject();
		// playpause is always enabled, unlike the two buttons before it; its text default names
		// the model's label string.
		playpause = (JButton) addElement(new ControlButton(),"playpause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("text",_simulation.translateString("View.playpause.text", "%label%")).setProperty("enabled","true").setProperty("action","_model._method_for_playpause_action()").setProperty("background","DARKGRAY").setProperty("foreground","255,128,0").setProperty("font","Dialog,BOLD,15").getObject();
		// Sliders bind to a model variable through the "variable" property; b has a fixed range of
		// 0 to 1 and no enabled condition.
		Sliderb = (JSliderDouble) addElement(new ControlSlider(),"Sliderb").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("variable","b").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.Sliderb.format", "b=0.00")).setProperty("foreground","192,255,0").getObject();
		// The omega and cta sliders take their maximum from a call to a model method rather than a
		// constant, and are enabled only while _isPaused is true.
		omega = (JSliderDouble) addElement(new ControlSlider(),"omega").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("variable","omega").setProperty("minimum","0.0").setProperty("maximum","%_model._method_for_omega_maximum()%").setProperty("format",_simulation.translateString("View.omega.format", "%l_omega%")).setProperty("enabled","_isPaused").setProperty("foreground","192,255,0").getObject();
		cta = (JSliderDouble) addElement(new ControlSlider(),"cta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("variable","cta").setProperty("minimum","0.0").setProperty("maximum","%_model._method_for_cta_maximum()%").setProperty("format",_simulation.translateString("View.cta.format", "%l_cta%")).setProperty("enabled","_isPaused").setProperty("foreground","192,255,0").getObject();
		// Both the check box's enabled state and its action come from model methods.
		CheckBox = (JCheckBox) addElement(new ControlCheckBox(),"CheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("variable","true").setProperty("enabled","%_model._method_for_CheckBox_enabled()%").setProperty("action","_model._method_for_CheckBox_action()").getObject();
		// The axis limits are bound to xmin, xmax, ymin, ymax, zmin and zmax, the same variables
		// listed in the constructor. The view angles and the AXES decoration are fixed values that
		// reset applies again.
		DrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"DrawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("minimumZ","zmin").setProperty("maximumZ","zmax").setProperty("alpha","0.25000000000000006").setProperty("beta","0.0").setProperty("decoration","AXES").setProperty("background","DARKGRAY").getObject();
		// The bead is placed at the model's (x, y, z), with all three sizes taken from size; its
		// enabled property is fixed to false here and in reset.
		bead = (InteractiveParticle) addElement(new ControlParticle(),"bead").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel3D").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizex","size").setProperty("sizey","size").setProperty("sizez","size").setProperty("enabled","false").setProperty("secondaryColor","CYAN").setProperty("color","128,255,0").getObject();
		// Both arrows start at the bead's position (x, y, z). vomega's x and y sizes come from vx2
		// and vy2, with its z size given as "zero", and only its x and y are scaled by oscale.
		vomega = (InteractiveArrow) addElement(new ControlArrow(),"vomega").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel3D").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizex","vx2").setProperty("sizey","vy2").setProperty("sizez","zero").setProperty("scalex","oscale").setProperty("scaley","oscale").setProperty("enabled","true").setProperty("color","255,192,0").setProperty("secondaryColor","255,192,0").getObject();
		// vcta's x, y and z sizes come from vx, vy and vz, and all three are scaled by oscale.
		vcta = (InteractiveArrow) addElement(new ControlArrow(),"vcta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel3D").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizex","vx").setProperty("sizey","vy").setProperty("sizez","vz").setProperty("scalex","oscale").setProperty("scaley","oscale").setProperty("scalez","oscale").setProperty("enabled","true").setProperty("color","255,192,0").setProperty("secondaryColor","255,192,0").getObject();
		// Open polyline through the points in XP, YP and ZP, holding up to n points, with its line
		// width bound to the model's stroke.
		Polygon = (InteractivePoligon) addElement(new ControlPoligon(),"Polygon").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel3D").setProperty("maxpoints","n").setProperty("x","XP").setProperty("y","YP").setProperty("z","ZP").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("closed","false").setProperty("secondaryColor","192,128,0").setProperty("color","null").setProperty("stroke","stroke").getObject();
		// Follows the bead's (x, y, z), keeping at most np points, with skippoints 1 and norepeat
		// set, drawn connected at a fixed width of 1.25.
		Trace = (InteractiveTrace) addElement(new ControlTrace(),"Trace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel3D").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("maxpoints","np").setProperty("skippoints","1").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","1.25").getObject();
		// Vertical slider for g with a range of 0 to 10, placed east in Frame; its size string
		// also goes through translateString.
		Sliderg = (JSliderDouble) addElement(new ControlSlider(),"Sliderg").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Frame").setProperty("variable","g").setProperty("minimum","0.0").setProperty("maximum","10").setProperty("format",_simulation.translateString("View.Sliderg.format", "g=0.0")).setProperty("orientation","VERTICAL").setProperty("size",_simulation.translateString("View.Sliderg.size", "60,0")).setProperty("background","BLACK").setProperty("foreground","255,255,0").getObject();
	}

//----------------------------------------------------------------------
// Method to reset the view elements
//----------------------------------------------------------------------

	@Override
	public void reset() {
		// Reapplies only the properties that createControl sets to fixed values. Properties bound
		// to model variables or model methods, such as slider variables, axis limits and the omega
		// and cta maxima, are not touched here.
		getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title", "Frame")).setProperty("visible","true");
		getElement("Panel").setProperty("background","BLACK");
		// Panel1 has no fixed properties to restore, so it is only looked up.
		getElement("Panel1");
		getElement("reset").setProperty("background","DARKGRAY").setProperty("foreground","255,128,0").setProperty("font","Dialog,BOLD,15");
		getElement("initialize").setProperty("background","DARKGRAY").setProperty("foreground","255,128,0").setProperty("font","Dialog,BOLD,15");
		getElement("playpause").setProperty("enabled","true").setProperty("background","DARKGRAY").setProperty("foreground","255,128,0").setProperty("font","Dialog,BOLD,15");
		// Sliderb gets its whole fixed range and format back, and Sliderg does the same below.
		getElement("Sliderb").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.Sliderb.format", "b=0.00")).setProperty("foreground","192,255,0");
		// omega and cta get back only their minimum and colour; their maximum and enabled state
		// stay tied to the model.
		getElement("omega").setProperty("minimum","0.0").setProperty("foreground","192,255,0");
		getElement("cta").setProperty("minimum","0.0").setProperty("foreground","192,255,0");
		getElement("CheckBox").setProperty("variable","true");
		getElement("DrawingPanel3D").setProperty("alpha","0.25000000000000006").setProperty("beta","0.0").setProperty("decoration","AXES").setProperty("background","DARKGRAY");
		getElement("bead").setProperty("enabled","false").setProperty("secondaryColor","CYAN").setProperty("color","128,255,0");
		getElement("vomega").setProperty("enabled","true").setProperty("color","255,192,0").setProperty("secondaryColor","255,192,0");
		getElement("vcta").setProperty("enabled","true").setProperty("color","255,192,0").setProperty("secondaryColor","255,192,0");
		getElement("Polygon").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("closed","false").setProperty("secondaryColor","192,128,0").setProperty("color","null");
		getElement("Trace").setProperty("skippoints","1").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","1.25");
		getElement("Sliderg").setProperty("minimum","0.0").setProperty("maximum","10").setProperty("format",_simulation.translateString("View.Sliderg.format", "g=0.0")).setProperty("orientation","VERTICAL").setProperty("size",_simulation.translateString("View.Sliderg.size", "60,0")).setProperty("background","BLACK").setProperty("foreground","255,255,0");
		// Every block is lifted before super.reset(), so each model variable is again one that
		// propagateValues may push to the view.
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__zmin_canBeChanged__ = true;
		__zmax_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__label_canBeChanged__ = true;
		__D_canBeChanged__ = true;
		__R_canBeChanged__ = true;
		__g_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__l_play_canBeChanged__ = true;
		__l_pause_canBeChanged__ = true;
		__l_reset_canBeChanged__ = true;
		__l_init_canBeChanged__ = true;
		__l_omega_canBeChanged__ = true;
		__l_cta_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__z_canBeChanged__ = true;
		__T_canBeChanged__ = true;
		__omega_canBeChanged__ = true;
		__alpha_canBeChanged__ = true;
		__cta_canBeChanged__ = true;
		__vcta_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__XP_canBeChanged__ = true;
		__YP_canBeChanged__ = true;
		__ZP_canBeChanged__ = true;
		__dc_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__vz_canBeChanged__ = true;
		__vx2_canBeChanged__ = true;
		__vy2_canBeChanged__ = true;
		__oscale_canBeChanged__ = true;
		__np_canBeChanged__ = true;
		// Called last, after the properties and flags above have been restored.
		super.reset();
	}

//----------------------------------------------------------------------
// variable declarations
//----------------------------------------------------------------------

	private boolean __range_canBeChanged__ = true;
	/**
	 * One flag for each model variable; true means propagateValues may push the model value to the
	 * view. All flags start true, so the first propagation fills every bound element.
	 */
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __zmin_canBeChanged__ = true;
	private boolean __zmax_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __label_canBeChanged__ = true;
	private boolean __D_canBeChanged__ = true;
	private boolean __R_canBeChanged__ = true;
	private boolean __g_canBeChanged__ = true;
	private boolean __stroke_canBeChanged__ = true;
	private boolean __l_play_canBeChanged__ = true;
	private boolean __l_pause_canBeChanged__ = true;
	private boolean __l_reset_canBeChanged__ = true;
	private boolean __l_init_canBeChanged__ = true;
	private boolean __l_omega_canBeChanged__ = true;
	private boolean __l_cta_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __z_canBeChanged__ = true;
	private boolean __T_canBeChanged__ = true;
	private boolean __omega_canBeChanged__ = true;
	private boolean __alpha_canBeChanged__ = true;
	private boolean __cta_canBeChanged__ = true;
	private boolean __vcta_canBeChanged__ = true;
	private boolean __n_canBeChanged__ = true;
	private boolean __XP_canBeChanged__ = true;
	private boolean __YP_canBeChanged__ = true;
	private boolean __ZP_canBeChanged__ = true;
	private boolean __dc_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __b_canBeChanged__ = true;
	private boolean __vx_canBeChanged__ = true;
	private boolean __vy_canBeChanged__ = true;
	private boolean __vz_canBeChanged__ = true;
	private boolean __vx2_canBeChanged__ = true;
	private boolean __vy2_canBeChanged__ = true;
	private boolean __oscale_canBeChanged__ = true;
	private boolean __np_canBeChanged__ = true;

}
