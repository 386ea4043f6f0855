// Stand-in for the 3D drawing panel, written from this project's calls: a plain renderer, not the real library.
package org.opensourcephysics.displayejs;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Paints its elements in a parallel projection of the box minimumX..maximumZ. At alpha = beta = 0,
 * x points right, z up and y into the screen; alpha turns the scene about z and beta tilts it.
 */
public class DrawingPanel3D extends JPanel {

	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1, alpha, beta;
	private final List<InteractiveElement> elements = new ArrayList<>();

	public void addElement(InteractiveElement _element) {
		elements.add(_element);
		repaint();
	}

	/** Pixels per unit of length. */
	double scale() {
		double _span = Math.max(maximumX - minimumX, Math.max(maximumY - minimumY, maximumZ - minimumZ));
		return Math.min(getWidth(), getHeight()) / (1.5 * _span);
	}

	Point2D.Double project(double _x, double _y, double _z) {
		double _dx = _x - (minimumX + maximumX) / 2, _dy = _y - (minimumY + maximumY) / 2, _dz = _z - (minimumZ + maximumZ) / 2;
		double _across = _dx * Math.cos(alpha) + _dy * Math.sin(alpha);
		double _depth = -_dx * Math.sin(alpha) + _dy * Math.cos(alpha);
		double _up = _dz * Math.cos(beta) + _depth * Math.sin(beta);
		return new Point2D.Double(getWidth() / 2.0 + _across * scale(), getHeight() / 2.0 - _up * scale());
	}

	@Override
	protected void paintComponent(Graphics _graphics) {
		super.paintComponent(_graphics);
		Graphics2D _g2 = (Graphics2D) _graphics.create();
		_g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (InteractiveElement _element : elements) _element.draw(_g2, this);
		_g2.dispose();
	}
}
