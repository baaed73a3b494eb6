/*
 * Stand-in, written for this project, for the element of the control library that one
 * setProperty call configures. A property value that names a variable of the control follows
 * that variable, a "%target.method()%" value comes from calling that method, and anything else
 * is a constant.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  protected String secondAction;
  private final Map<String, String> bound = new LinkedHashMap<String, String>(); // property -> variable or %method%

  void setControl(EjsControl control) { this.control = control; }

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      bound.put(property, value);
      apply(property, control.call(value.substring(1, value.length() - 1)));
    } else if (!"parent".equals(property) && control.hasVariable(value)) {
      bound.put(property, value);
      apply(property, control.getValue(value));
    } else apply(property, value);
    return this;
  }

  /** Hands the current values of the variables and methods to the bound properties. */
  public void update() {
    for (Map.Entry<String, String> entry : bound.entrySet()) {
      String value = entry.getValue();
      apply(entry.getKey(), value.startsWith("%") ? control.call(value.substring(1, value.length() - 1)) : control.getValue(value));
    }
  }

  public void reset() { }

  public abstract Object getObject();

  /** The component that shows this element, if any */
  public Component getComponent() { return null; }

  /** The container where children that name this element as "parent" go, if any */
  public Container getContainer() { return null; }

  /** Sets one property; value is the constant string or the current value it is bound to */
  protected void apply(String property, Object value) {
    if ("_ejs_SecondAction_".equals(property)) secondAction = value.toString();
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = (int) Math.round(Double.parseDouble(parts[i].trim()));
    return numbers;
  }

  /** A colour by its name in any case, such as "red" or "WHITE" */
  protected static Color toColor(Object value) {
    try {
      return (Color) Color.class.getField(value.toString().trim().toLowerCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown colour " + value, exc);
    }
  }
}
