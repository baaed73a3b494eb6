/*
 * Stand-in, written for this project, for the library's view interface: what the library calls
 * on a model's view.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  /** The component of the element of that name (a captured window gives its content) */
  Component getComponent(String name);

  /** Puts the elements back as they were created and clears the traces */
  void reset();

  /** Pushes the model's values into the elements */
  void update();
}
