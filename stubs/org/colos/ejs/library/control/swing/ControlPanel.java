// Stand-in for the simulation library's ControlPanel, written from this project's calls: not the real library.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A JPanel: layout and background. */
public class ControlPanel extends ControlElement {
	public ControlPanel() { super(new JPanel()); }
}
