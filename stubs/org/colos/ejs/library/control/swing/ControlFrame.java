// Stand-in for the simulation library's ControlFrame, written from this project's calls: not the real library.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/** A JFrame. Closing it calls onExit, then ends the program when exit is true. */
public class ControlFrame extends ControlElement {

	private boolean exit;
	private String onExit;

	public ControlFrame() {
		super(new JFrame());
		((JFrame) getObject()).addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent _event) {
				invoke(onExit);
				if (exit) System.exit(0);
			}
		});
	}

	@Override
	protected void apply(String _name, Object _value) {
		JFrame _frame = (JFrame) getObject();
		switch (_name) {
			case "title": _frame.setTitle(String.valueOf(_value)); break;
			case "location": int[] _location = toInts(_value); _frame.setLocation(_location[0], _location[1]); break;
			case "size": _frame.setSize(toDimension(_value)); break;
			case "background": _frame.getContentPane().setBackground(toColor(_value)); break;
			case "exit": exit = toBoolean(_value); break;
			case "onExit": onExit = (String) _value; break;
			default: super.apply(_name, _value);
		}
	}
}
