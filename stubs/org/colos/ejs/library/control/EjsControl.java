// Stand-in for the simulation library's EjsControl, written from this project's calls: not the real library.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the view's variables by name and the elements built on them. update() pushes the model
 * into the variables (propagateValues) and then lets every element read its linked properties
 * again. Methods named in properties run by reflection on a named target or, without a target,
 * on the simulation.
 */
public abstract class EjsControl {

	private final Object simulation;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	boolean updateSimulation = true;

	/** A variable's value as read back. */
	public interface Value {
		Object getObject();
	}

	public EjsControl(Object _simulation, String _reference, Frame _frame) {
		simulation = _simulation;
	}

	public void addTarget(String _name, Object _target) { targets.put(_name, _target); }
	public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }
	public void setUserCodebase(URL _codebase) { }
	public void addElementsMenuEntries() { }

//----------------------------------------------------------------------
// Elements
//----------------------------------------------------------------------

	public ControlElement addElement(ControlElement _element, String _name) {
		_element.control = this;
		elements.put(_name, _element);
		return _element;
	}

	public ControlElement getElement(String _name) { return elements.get(_name); }

	/** Clears what the elements recorded. */
	public void initialize() {
		for (ControlElement _element : elements.values()) _element.clear();
	}

	public void reset() { initialize(); }

	public void update() {
		propagateValues();
		for (ControlElement _element : elements.values()) _element.refresh();
	}

	public void propagateValues() { }

//----------------------------------------------------------------------
// Variables
//----------------------------------------------------------------------

	public void setValue(String _name, Object _value) { values.put(_name, _value); }
	public Value getValue(String _name) { return () -> values.get(_name); }
	public double getDouble(String _name) { return ControlElement.toDouble(values.get(_name)); }
	public int getInt(String _name) { return (int) getDouble(_name); }
	public String getString(String _name) { return String.valueOf(values.get(_name)); }

	boolean holds(String _name) { return values.containsKey(_name); }

	/** %name% is the variable's value, %target.method()% the method's result; else a variable or the text itself. */
	Object resolve(String _value) {
		if (_value.length() > 1 && _value.startsWith("%") && _value.endsWith("%")) {
			String _inner = _value.substring(1, _value.length() - 1);
			return _inner.contains("(") ? invoke(_inner) : values.get(_inner);
		}
		return holds(_value) ? values.get(_value) : _value;
	}

//----------------------------------------------------------------------
// Methods
//----------------------------------------------------------------------

	public void addListener(String _variable, String _method) {
		listeners.computeIfAbsent(_variable, _key -> new ArrayList<>()).add(_method);
	}

	void fireListeners(String _variable) {
		for (String _method : listeners.getOrDefault(_variable, List.of())) invoke(_method);
	}

	/** Calls target.method(), method() or method("arg"). */
	Object invoke(String _call) {
		int _open = _call.indexOf('('), _dot = _call.lastIndexOf('.', _open);
		Object _target = _dot < 0 ? simulation : targets.get(_call.substring(0, _dot));
		String _name = _call.substring(_dot + 1, _open);
		String _argument = _call.substring(_open + 1, _call.lastIndexOf(')')).trim().replace("\"", "");
		Object[] _arguments = _argument.isEmpty() ? new Object[0] : new Object[] { _argument };
		for (Method _method : _target.getClass().getMethods()) {
			if (!_method.getName().equals(_name) || _method.getParameterCount() != _arguments.length) continue;
			try {
				return _method.invoke(_target, _arguments);
			} catch (ReflectiveOperationException _exception) {
				throw new IllegalStateException(_call, _exception);
			}
		}
		throw new IllegalArgumentException("No method " + _call);
	}
}
