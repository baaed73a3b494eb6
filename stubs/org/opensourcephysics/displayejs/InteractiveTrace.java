/*
 * Stand-in, written for this project, for the display library's trace: the points it is given,
 * at most maxPoints (the oldest go first), joined when connected, else drawn as markers.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  private final List<double[]> points = new ArrayList<double[]>();
  public int maxPoints = 0; // 0: no limit
  public boolean connected = true;
  public int markerSize = 1;

  public synchronized void addPoint(double px, double py) {
    points.add(new double[] { px, py });
    if (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  public synchronized void clear() { points.clear(); }

  public synchronized int getNumberOfPoints() { return points.size(); }

  @Override
  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    setPen(g);
    Path2D path = new Path2D.Double();
    for (double[] point : points) {
      double px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
      if (!connected) g.draw(new Ellipse2D.Double(px - markerSize, py - markerSize, 2 * markerSize, 2 * markerSize));
      else if (path.getCurrentPoint() == null) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    if (connected) g.draw(path);
  }
}
