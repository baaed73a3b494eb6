/*
 * Stand-in, written for this project, for the control library's particle element (see InteractiveParticle).
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  public ControlParticle() { super(new InteractiveParticle()); }
}
