// Stand-in for the simulation library's ControlButton, written from this project's calls: not the real library.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A JButton whose click runs the action and then the second action. */
public class ControlButton extends ControlElement {

	public ControlButton() {
		super(new JButton());
		((JButton) getObject()).addActionListener(_event -> changed(null));
	}

	@Override
	protected void apply(String _name, Object _value) {
		if ("text".equals(_name)) ((JButton) getObject()).setText(String.valueOf(_value));
		else super.apply(_name, _value);
	}
}
