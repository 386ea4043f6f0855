// Stand-in for the arrow drawable, written from this project's calls: a plain renderer, not the real library.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A line from (x, y, z) to (x + sizex*scalex, y + sizey*scaley, z + sizez*scalez). */
public class InteractiveArrow extends InteractiveElement {

	public double scalex = 1, scaley = 1, scalez = 1;

	@Override
	void draw(Graphics2D _g2, DrawingPanel3D _panel) {
		// This stub draws only a line, with no head, unlike the library's arrow.
		paint(_g2, new Line2D.Double(_panel.project(x, y, z), _panel.project(x + sizex * scalex, y + sizey * scaley, z + sizez * scalez)), null, secondaryColor);
	}
}
