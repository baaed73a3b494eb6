/*
 * Stand-in, written for this project, for the control library's panel element: a JPanel that
 * holds the elements naming it as "parent".
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel();

  @Override
  public Component getComponent() { return panel; }
}
