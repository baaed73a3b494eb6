/*
 * Written for this project: the Euler-Richardson (midpoint) method, order 2: the rates at the half-step
 * Euler state advance the whole step.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class EulerRichardson extends RungeKutta {
  public EulerRichardson() { super(new double[][] { {}, { 0.5 } }, new double[] { 0, 1 }, 1); }
}
