// Stand-in for the simulation library's ControlTrace, written from this project's calls: not the real library.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** An InteractiveTrace that records its point at every update. */
public class ControlTrace extends ControlElement {

	public ControlTrace() { super(new InteractiveTrace()); }

	@Override
	protected void refresh() {
		super.refresh();
		((InteractiveTrace) getObject()).addPoint();
	}

	@Override
	protected void clear() { ((InteractiveTrace) getObject()).clear(); }
}
