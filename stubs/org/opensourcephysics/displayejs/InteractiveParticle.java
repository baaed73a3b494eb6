/*
 * Stand-in, written for this project, for the display library's particle: an ellipse of sizeX by
 * sizeY world units centred at x,y, turned by angle degrees, filled with color.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double width = sizeX * panel.getScaleX(), height = sizeY * panel.getScaleY();
    g.translate(panel.xToPix(x), panel.yToPix(y));
    g.rotate(-Math.toRadians(angle));
    Ellipse2D ellipse = new Ellipse2D.Double(-width / 2, -height / 2, width, height);
    setPen(g);
    g.fill(ellipse);
    if (secondaryColor != null) g.setColor(secondaryColor);
    g.draw(ellipse);
  }
}
