/*
 * Written for this project: the three-stage Radau IIA method of order 5, implicit: its stage equations
 * are solved by sweeping them until they settle.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Radau5 extends RungeKutta {
  private static final double S6 = Math.sqrt(6);
  private static final double[] B = { (16 - S6) / 36, (16 + S6) / 36, 1 / 9.0 };

  public Radau5() {
    super(new double[][] { { (88 - 7 * S6) / 360, (296 - 169 * S6) / 1800, (-2 + 3 * S6) / 225 },
        { (296 + 169 * S6) / 1800, (88 + 7 * S6) / 360, (-2 - 3 * S6) / 225 }, B }, B, 100);
  }
}
