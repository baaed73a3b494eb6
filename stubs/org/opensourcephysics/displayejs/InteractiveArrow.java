/*
 * Stand-in, written for this project, for the display library's arrow: from x,y by sizeX,sizeY
 * world units, with a head at its end unless its style is "SEGMENT".
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    double dx = sizeX * panel.getScaleX(), dy = -sizeY * panel.getScaleY();
    setPen(g);
    g.draw(new Line2D.Double(x0, y0, x0 + dx, y0 + dy));
    double length = Math.hypot(dx, dy);
    if ("SEGMENT".equalsIgnoreCase(style) || length == 0) return;
    double head = Math.min(6, length / 3), ux = dx / length, uy = dy / length;
    for (int side = -1; side <= 1; side += 2) {
      g.draw(new Line2D.Double(x0 + dx, y0 + dy, x0 + dx - head * (ux + side * uy / 2), y0 + dy - head * (uy - side * ux / 2)));
    }
  }
}
