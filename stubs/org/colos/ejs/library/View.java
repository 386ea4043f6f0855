// Stand-in for the simulation library's View, written from this project's calls: not the real library.
package org.colos.ejs.library;

/** What a Simulation calls on its view. */
public interface View {
	void update();
	void reset();
	void initialize();
	void read(String _name);
}
