// Stand-in for the simulation library's Simulation, written from this project's calls: not the real library.
package org.colos.ejs.library;

import javax.swing.Timer;

/**
 * Joins a model and its view. While playing, a Swing timer steps the model every 10 ms on the
 * event thread and updates the view after each step.
 */
public abstract class Simulation {

	private Model model;
	private View view;
	private final Timer timer = new Timer(10, _event -> {
		model._stepModel();
		view.update();
	});

	public void setModel(Model _model) { model = _model; }
	public Model getModel() { return model; }
	public void setView(View _view) { view = _view; }

//----------------------------------------------------------------------
// Running
//----------------------------------------------------------------------

	public boolean isPlaying() { return timer.isRunning(); }
	public boolean isPaused() { return !timer.isRunning(); }
	public void play() { timer.start(); }
	public void pause() { timer.stop(); }

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		view.update();
	}

	public void initialize() {
		model._initializeModel();
		view.initialize();
		view.update();
	}

	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	/** Copies the view's value of the variable into the model. */
	public void apply(String _name) { view.read(_name); }

	/** No translations ship, so the default is always the text. */
	public String translateString(String _key, String _default) { return _default; }
}
