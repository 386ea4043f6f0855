// Stand-in for the polygon drawable, written from this project's calls: a plain renderer, not the real library.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** The line through the first maxpoints points of the coordinate arrays, closed when closed is true. */
public class InteractivePoligon extends InteractiveElement {

	public int maxpoints;
	public boolean closed;
	/** The x, y and z arrays. */
	public final double[][] coordinates = new double[3][];

	@Override
	void draw(Graphics2D _g2, DrawingPanel3D _panel) {
		Path2D.Double _path = new Path2D.Double();
		int _count = maxpoints;
		for (double[] _axis : coordinates) _count = _axis == null ? 0 : Math.min(_count, _axis.length);
		for (int _index = 0; _index < _count; _index++) lineTo(_path, _panel.project(coordinates[0][_index], coordinates[1][_index], coordinates[2][_index]));
		if (closed && _count > 0) _path.closePath();
		paint(_g2, _path, color, secondaryColor);
	}
}
