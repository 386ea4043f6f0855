// Stand-in for the simulation library's ControlSlider, written from this project's calls: not the real library.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** A JSliderDouble bound to a double. */
public class ControlSlider extends ControlElement {

	public ControlSlider() {
		super(new JSliderDouble());
		JSliderDouble _slider = (JSliderDouble) getObject();
		_slider.addChangeListener(_event -> changed(_slider.getDoubleValue()));
	}

	@Override
	protected void apply(String _name, Object _value) {
		JSliderDouble _slider = (JSliderDouble) getObject();
		switch (_name) {
			case "variable": _slider.setDoubleValue(toDouble(_value)); break;
			case "minimum": _slider.setDoubleMinimum(toDouble(_value)); break;
			case "maximum": _slider.setDoubleMaximum(toDouble(_value)); break;
			case "format": _slider.setFormat(new DecimalFormat(String.valueOf(_value))); break;
			case "orientation": _slider.setOrientation("VERTICAL".equals(_value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); break;
			default: super.apply(_name, _value);
		}
	}
}
