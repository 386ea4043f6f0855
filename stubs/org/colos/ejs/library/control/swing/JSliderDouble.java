// Stand-in for the simulation library's JSliderDouble, written from this project's calls: not the real library.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A JSlider for a double between a minimum and a maximum, shown through a format in its border.
 * The double is kept as set: the knob only shows it, and a person moving the knob sets it.
 */
public class JSliderDouble extends JSlider {

	private static final int STEPS = 1000;
	private double minimum, maximum = 1, value;
	private DecimalFormat format = new DecimalFormat("0.00");
	private boolean placing;

	public JSliderDouble() {
		super(0, STEPS, 0);
		setBorder(new TitledBorder(""));
	}

	public double getDoubleValue() { return value; }

	public void setDoubleValue(double _value) {
		value = _value;
		place();
	}

	public void setDoubleMinimum(double _minimum) {
		minimum = _minimum;
		place();
	}

	public void setDoubleMaximum(double _maximum) {
		maximum = _maximum;
		place();
	}

	public void setFormat(DecimalFormat _format) {
		format = _format;
		place();
	}

	/** Places the knob at the double, without telling the listeners. */
	private void place() {
		placing = true;
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
		placing = false;
		showValue();
	}

	private void showValue() {
		TitledBorder _border = (TitledBorder) getBorder();
		_border.setTitle(format.format(value));
		_border.setTitleColor(getForeground());
		repaint();
	}

	/** The knob moved: the double follows before any listener reads it. */
	@Override
	protected void fireStateChanged() {
		if (placing) return;
		value = minimum + (maximum - minimum) * getValue() / STEPS;
		showValue();
		super.fireStateChanged();
	}
}
