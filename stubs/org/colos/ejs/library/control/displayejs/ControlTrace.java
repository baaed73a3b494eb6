/*
 * Stand-in, written for this project, for the control library's trace element: it adds the point
 * x,y at each update and loses its points on reset.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override
  protected void apply(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) element;
    switch (property) {
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "markersize": trace.markerSize = (int) toDouble(value); break;
      default: super.apply(property, value);
    }
  }

  @Override
  public void update() {
    super.update();
    ((InteractiveTrace) element).addPoint(element.x, element.y);
  }

  @Override
  public void reset() { ((InteractiveTrace) element).clear(); }
}
