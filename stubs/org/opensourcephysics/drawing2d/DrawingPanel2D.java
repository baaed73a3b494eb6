/*
 * Stand-in, written for this project, for the drawing panel of the physics display library: it
 * maps the world rectangle minimumX..maximumX by minimumY..maximumY onto the panel ("square"
 * keeps one scale on both axes) and draws its elements in the order they were added.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  private final List<InteractiveElement> elements = new ArrayList<InteractiveElement>();
  public double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;
  public boolean square = false;

  public void addDrawable(InteractiveElement element) { elements.add(element); }

  public double getScaleX() {
    double scale = getWidth() / (maximumX - minimumX);
    return square ? Math.min(scale, getHeight() / (maximumY - minimumY)) : scale;
  }

  public double getScaleY() {
    double scale = getHeight() / (maximumY - minimumY);
    return square ? Math.min(scale, getWidth() / (maximumX - minimumX)) : scale;
  }

  public double xToPix(double x) {
    return (getWidth() - (maximumX - minimumX) * getScaleX()) / 2 + (x - minimumX) * getScaleX();
  }

  public double yToPix(double y) {
    return (getHeight() - (maximumY - minimumY) * getScaleY()) / 2 + (maximumY - y) * getScaleY();
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g2 = (Graphics2D) graphics;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : elements) {
      if (element.visible) element.draw(this, (Graphics2D) g2.create());
    }
  }
}
