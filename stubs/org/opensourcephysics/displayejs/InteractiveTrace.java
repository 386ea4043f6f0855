// Stand-in for the trace drawable, written from this project's calls: a plain renderer, not the real library.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayDeque;
import java.util.Arrays;

/** The line through the last maxpoints points recorded, drawn in color. */
public class InteractiveTrace extends InteractiveElement {

	public int maxpoints;
	public boolean norepeat;
	private final ArrayDeque<double[]> points = new ArrayDeque<>();

	/** Records (x, y, z), skipping a repeat of the last point when norepeat is true. */
	public void addPoint() {
		double[] _point = { x, y, z };
		if (norepeat && Arrays.equals(_point, points.peekLast())) return;
		points.addLast(_point);
		while (points.size() > maxpoints) points.removeFirst();
	}

	public void clear() { points.clear(); }

	@Override
	void draw(Graphics2D _g2, DrawingPanel3D _panel) {
		Path2D.Double _path = new Path2D.Double();
		for (double[] _point : points) lineTo(_path, _panel.project(_point[0], _point[1], _point[2]));
		paint(_g2, _path, null, color);
	}
}
