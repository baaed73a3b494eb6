/*
 * Stand-in, written for this project, for the control library's arrow element (see InteractiveArrow).
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
  public ControlArrow() { super(new InteractiveArrow()); }
}
