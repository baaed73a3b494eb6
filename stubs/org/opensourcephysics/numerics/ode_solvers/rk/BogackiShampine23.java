/*
 * Written for this project: the Bogacki-Shampine 3(2) pair, stepping with its third-order solution.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class BogackiShampine23 extends RungeKutta {
  public BogackiShampine23() {
    super(new double[][] { {}, { 1 / 2.0 }, { 0, 3 / 4.0 } }, new double[] { 2 / 9.0, 1 / 3.0, 4 / 9.0 }, 1);
  }
}
