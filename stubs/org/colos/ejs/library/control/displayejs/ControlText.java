/*
 * Stand-in, written for this project, for the control library's text element (see InteractiveText).
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Font;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {
  public ControlText() { super(new InteractiveText()); }

  @Override
  protected void apply(String property, Object value) {
    InteractiveText text = (InteractiveText) element;
    switch (property) {
      case "text": text.text = value.toString(); break;
      case "font": text.font = Font.decode(value.toString().replace(',', '-')); break;
      case "elementposition": text.position = value.toString(); break;
      default: super.apply(property, value);
    }
  }
}
