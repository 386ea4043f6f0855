// Stand-in for the simulation library's ControlParticle, written from this project's calls: not the real library.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** An InteractiveParticle in a drawing panel. */
public class ControlParticle extends ControlElement {
	public ControlParticle() { super(new InteractiveParticle()); }
}
