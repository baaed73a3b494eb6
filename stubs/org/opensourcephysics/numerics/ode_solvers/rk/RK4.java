/*
 * Written for this project: the classical fourth-order Runge-Kutta method.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class RK4 extends RungeKutta {
  public RK4() {
    super(new double[][] { {}, { 0.5 }, { 0, 0.5 }, { 0, 0, 1 } }, new double[] { 1 / 6.0, 1 / 3.0, 1 / 3.0, 1 / 6.0 }, 1);
  }
}
