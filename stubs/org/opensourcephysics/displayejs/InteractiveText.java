/*
 * Stand-in, written for this project, for the display library's text: centred at x,y, or
 * starting there when its position is "WEST".
 */
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {
  public String text = "";
  public Font font = null;
  public String position = "CENTERED";

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    setPen(g);
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    double left = panel.xToPix(x) - ("WEST".equalsIgnoreCase(position) ? 0 : metrics.stringWidth(text) / 2.0);
    g.drawString(text, (float) left, (float) (panel.yToPix(y) + metrics.getAscent() / 2.0));
  }
}
