// Stand-in for the simulation library's ControlElement, written from this project's calls: not the real library.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * One element of a view: a Swing widget or a drawable. A property given as a variable or as
 * %...% is linked and read again at every update; any other value is a constant, applied once.
 * A property that names a public field of the element's object sets that field.
 */
public abstract class ControlElement {

	EjsControl control;
	private final Object object;
	private final Map<String, String> linked = new LinkedHashMap<>();
	private String variable, action, secondAction, position;

	protected ControlElement(Object _object) { object = _object; }

	public Object getObject() { return object; }

	public ControlElement setProperty(String _name, String _value) {
		if (_value.length() > 1 && _value.startsWith("\"") && _value.endsWith("\"")) _value = _value.substring(1, _value.length() - 1);
		boolean _linked = _value.startsWith("%") || control.holds(_value);
		if (_linked) linked.put(_name, _value);
		else linked.remove(_name);
		if ("variable".equals(_name)) variable = _linked ? _value : null;
		apply(_name, control.resolve(_value));
		return this;
	}

	/** Reads the linked properties again. */
	protected void refresh() {
		for (Map.Entry<String, String> _entry : linked.entrySet()) apply(_entry.getKey(), control.resolve(_entry.getValue()));
	}

	/** Forgets what the element recorded. */
	protected void clear() { }

	/** A person changed the widget: store the value, then run the listeners and actions. */
	protected void changed(Object _value) {
		if (variable != null) control.setValue(variable, _value);
		if (!control.updateSimulation) return;
		if (variable != null) control.fireListeners(variable);
		invoke(action);
		invoke(secondAction);
	}

	/** Runs a method named in a property, if any. */
	protected void invoke(String _method) {
		if (_method != null) control.invoke(_method);
	}

	protected void addChild(ControlElement _child, String _position) {
		Container _container = (Container) object;
		_container.add((Component) _child.object, _position);
		_container.revalidate();
	}

//----------------------------------------------------------------------
// Properties
//----------------------------------------------------------------------

	protected void apply(String _name, Object _value) {
		switch (_name) {
			case "parent": control.getElement((String) _value).addChild(this, position); return;
			case "position": position = Character.toUpperCase(((String) _value).charAt(0)) + ((String) _value).substring(1); return;
			case "action": action = (String) _value; return;
			case "_ejs_SecondAction_": secondAction = (String) _value; return;
		}
		try {
			Field _field = object.getClass().getField(_name);
			if (!Modifier.isStatic(_field.getModifiers())) {
				Class<?> _type = _field.getType();
				_field.set(object, _type == double.class ? toDouble(_value) : _type == int.class ? (int) toDouble(_value)
						: _type == boolean.class ? toBoolean(_value) : _type == Color.class ? toColor(_value) : _value);
				return;
			}
		} catch (ReflectiveOperationException _exception) {
			// not a field: a Swing property, or one accepted and not needed
		}
		if (!(object instanceof Component)) return;
		Component _component = (Component) object;
		switch (_name) {
			case "background": _component.setBackground(toColor(_value)); break;
			case "foreground": _component.setForeground(toColor(_value)); break;
			case "font": _component.setFont(Font.decode(((String) _value).replace(',', '-'))); break;
			case "enabled": _component.setEnabled(toBoolean(_value)); break;
			case "visible": _component.setVisible(toBoolean(_value)); break;
			case "size": _component.setPreferredSize(toDimension(_value)); break;
			case "layout": ((Container) _component).setLayout(toLayout((String) _value, (Container) _component)); break;
		}
	}

	protected static double toDouble(Object _value) {
		if (_value instanceof Number) return ((Number) _value).doubleValue();
		try {
			return Double.parseDouble(String.valueOf(_value));
		} catch (NumberFormatException _exception) {
			return 0; // a name with no value
		}
	}

	protected static boolean toBoolean(Object _value) {
		return Boolean.TRUE.equals(_value) || "true".equals(_value);
	}

	protected static int[] toInts(Object _value) {
		String[] _parts = String.valueOf(_value).split(",");
		int[] _ints = new int[_parts.length];
		for (int _index = 0; _index < _parts.length; _index++) _ints[_index] = Integer.parseInt(_parts[_index].trim());
		return _ints;
	}

	protected static Dimension toDimension(Object _value) {
		int[] _size = toInts(_value);
		return new Dimension(_size[0], _size[1]);
	}

	/** r,g,b or a name of java.awt.Color with or without its underscores; null for none. */
	protected static Color toColor(Object _value) {
		String _text = String.valueOf(_value);
		if (_text.contains(",")) {
			int[] _rgb = toInts(_text);
			return new Color(_rgb[0], _rgb[1], _rgb[2]);
		}
		for (Field _field : Color.class.getFields()) {
			if (!_field.getName().replace("_", "").equalsIgnoreCase(_text)) continue;
			try {
				return (Color) _field.get(null);
			} catch (IllegalAccessException _exception) {
				break;
			}
		}
		return null;
	}

	/** border, grid:rows,columns,hgap,vgap or HBOX. */
	protected static java.awt.LayoutManager toLayout(String _value, Container _container) {
		if (_value.startsWith("grid:")) {
			int[] _grid = toInts(_value.substring(5));
			return new GridLayout(_grid[0], _grid[1], _grid[2], _grid[3]);
		}
		if ("HBOX".equals(_value)) return new BoxLayout(_container, BoxLayout.X_AXIS);
		return new BorderLayout();
	}
}
