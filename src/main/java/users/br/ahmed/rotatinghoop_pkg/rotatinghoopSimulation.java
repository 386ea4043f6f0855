package users.br.ahmed.rotatinghoop_pkg;

import org.colos.ejs.library.Simulation;

/**
 * Joins the model rotatinghoop to its view rotatinghoopView.
 */
class rotatinghoopSimulation extends Simulation {

	/**
	 * main passes null for both; they go unchanged to the view.
	 */
	public rotatinghoopSimulation(rotatinghoop _model, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
		setModel(_model);
		// Set before the view is built: the view's first properties call model methods that use it.
		_model._simulation = this;
		setView(new rotatinghoopView(this, _replaceName, _replaceOwnerFrame));
	}

}
