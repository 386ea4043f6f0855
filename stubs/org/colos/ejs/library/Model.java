// Stand-in for the simulation library's Model, written from this project's calls: not the real library.
package org.colos.ejs.library;

/** The hooks a Simulation calls on its model. */
public abstract class Model {
	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _stepModel();
	public abstract void _updateModel();
}
