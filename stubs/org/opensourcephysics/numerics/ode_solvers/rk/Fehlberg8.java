/*
 * Written for this project: Fehlberg's 7(8) pair, stepping with its eighth-order solution.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Fehlberg8 extends RungeKutta {
  public Fehlberg8() {
    super(Fehlberg78.A, new double[] { 0, 0, 0, 0, 0, 34 / 105.0, 9 / 35.0, 9 / 35.0, 9 / 280.0, 9 / 280.0, 0, 41 / 840.0, 41 / 840.0 }, 1);
  }
}
