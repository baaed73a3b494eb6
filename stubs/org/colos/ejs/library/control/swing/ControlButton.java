/*
 * Stand-in, written for this project, for the control library's button element: "action" is run
 * on click, then the element's second action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private String action;

  public ControlButton() {
    button.setMargin(new Insets(0, 0, 0, 0));
    button.addActionListener(event -> { if (action != null) control.invokeAction(action, secondAction); });
  }

  @Override
  public Component getComponent() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) button.setText(value.toString());
    else if ("action".equals(property)) action = value.toString();
    else super.apply(property, value);
  }
}
