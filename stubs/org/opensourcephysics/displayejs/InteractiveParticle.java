// Stand-in for the particle drawable, written from this project's calls: a plain renderer, not the real library.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/** A disc of diameter sizex. */
public class InteractiveParticle extends InteractiveElement {

	@Override
	void draw(Graphics2D _g2, DrawingPanel3D _panel) {
		Point2D.Double _centre = _panel.project(x, y, z);
		double _diameter = sizex * _panel.scale();
		paint(_g2, new Ellipse2D.Double(_centre.x - _diameter / 2, _centre.y - _diameter / 2, _diameter, _diameter), color, secondaryColor);
	}
}
