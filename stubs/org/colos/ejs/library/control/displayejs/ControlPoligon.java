// Stand-in for the simulation library's ControlPoligon, written from this project's calls: not the real library.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

/** An InteractivePoligon whose x, y and z are arrays. */
public class ControlPoligon extends ControlElement {

	public ControlPoligon() { super(new InteractivePoligon()); }

	@Override
	protected void apply(String _name, Object _value) {
		int _axis = _name.length() == 1 ? "xyz".indexOf(_name) : -1;
		if (_axis >= 0) ((InteractivePoligon) getObject()).coordinates[_axis] = (double[]) _value;
		else super.apply(_name, _value);
	}
}
