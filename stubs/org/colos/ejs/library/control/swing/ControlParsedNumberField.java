/*
 * Stand-in, written for this project, for the control library's number field: it shows its
 * "variable" through the DecimalFormat pattern in "format".
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;

  @Override
  public Component getComponent() { return field; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "format": format = new DecimalFormat(value.toString()); break;
      case "editable": field.setEditable(toBoolean(value)); return;
      default: super.apply(property, value); return;
    }
    field.setText(format.format(this.value));
  }
}
