/*
 * Stand-in, written for this project, for the control library's drawing panel element: the world
 * bounds and "square" of its DrawingPanel2D; it repaints on each update.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Component getComponent() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      default: super.apply(property, value); return;
    }
    panel.repaint();
  }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }
}
