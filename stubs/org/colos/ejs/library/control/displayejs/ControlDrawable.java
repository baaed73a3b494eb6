/*
 * Stand-in, written for this project, for the control library's drawable elements: the
 * properties that they share, set on the InteractiveElement that getObject() returns.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class ControlDrawable extends ControlElement {
  protected final InteractiveElement element;

  protected ControlDrawable(InteractiveElement element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "parent": ((DrawingPanel2D) control.getElement(value.toString()).getObject()).addDrawable(element); break;
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizex": element.sizeX = toDouble(value); break;
      case "sizey": element.sizeY = toDouble(value); break;
      case "angle": element.angle = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "color": element.color = toColor(value); break;
      case "secondaryColor": element.secondaryColor = toColor(value); break;
      case "stroke": element.stroke = (float) toDouble(value); break;
      case "style": element.style = value.toString(); break;
      default: super.apply(property, value);
    }
  }
}
