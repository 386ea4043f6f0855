// Stand-in for the drawables' common part, written from this project's calls: a plain renderer, not the real library.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** A drawable at (x, y, z): color fills it (null: no fill), secondaryColor draws its lines. */
public abstract class InteractiveElement {

	public double x, y, z, sizex, sizey, sizez, stroke = 1;
	public Color color, secondaryColor;

	abstract void draw(Graphics2D _g2, DrawingPanel3D _panel);

	void paint(Graphics2D _g2, Shape _shape, Color _fill, Color _line) {
		if (_fill != null) {
			_g2.setColor(_fill);
			_g2.fill(_shape);
		}
		if (_line != null) {
			_g2.setColor(_line);
			_g2.setStroke(new BasicStroke((float) stroke));
			_g2.draw(_shape);
		}
	}

	/** Adds a point to a line, starting the line at its first point. */
	static void lineTo(Path2D _path, Point2D _point) {
		if (_path.getCurrentPoint() == null) _path.moveTo(_point.getX(), _point.getY());
		else _path.lineTo(_point.getX(), _point.getY());
	}
}
