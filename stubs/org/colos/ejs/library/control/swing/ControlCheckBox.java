// Stand-in for the simulation library's ControlCheckBox, written from this project's calls: not the real library.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A JCheckBox bound to a boolean. */
public class ControlCheckBox extends ControlElement {

	public ControlCheckBox() {
		super(new JCheckBox());
		JCheckBox _checkBox = (JCheckBox) getObject();
		_checkBox.addActionListener(_event -> changed(_checkBox.isSelected()));
	}

	@Override
	protected void apply(String _name, Object _value) {
		if ("variable".equals(_name)) ((JCheckBox) getObject()).setSelected(toBoolean(_value));
		else super.apply(_name, _value);
	}
}
