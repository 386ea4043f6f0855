// Stand-in for the simulation library's ControlDrawingPanel3D, written from this project's calls: not the real library.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveElement;

/** A DrawingPanel3D that holds its child elements and paints them again at every update. */
public class ControlDrawingPanel3D extends ControlElement {

	public ControlDrawingPanel3D() { super(new DrawingPanel3D()); }

	@Override
	protected void addChild(ControlElement _child, String _position) {
		((DrawingPanel3D) getObject()).addElement((InteractiveElement) _child.getObject());
	}

	@Override
	protected void refresh() {
		super.refresh();
		((DrawingPanel3D) getObject()).repaint();
	}
}
