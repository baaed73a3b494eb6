/*
 * Stand-in, written for this project, for the drawable elements of the physics display library:
 * the position, size and colours that they share, in world units.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizeX = 1, sizeY = 1, angle = 0;
  public boolean visible = true;
  public Color color = Color.BLUE, secondaryColor = null;
  public float stroke = 1;
  public String style = "";

  /** Draws the element; g is the panel's graphics, to be changed at will */
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  protected void setPen(Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
  }
}
