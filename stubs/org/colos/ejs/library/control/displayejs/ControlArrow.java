// Stand-in for the simulation library's ControlArrow, written from this project's calls: not the real library.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** An InteractiveArrow in a drawing panel. */
public class ControlArrow extends ControlElement {
	public ControlArrow() { super(new InteractiveArrow()); }
}
