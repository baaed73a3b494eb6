/*
 * Written for this project: Euler's method, order 1.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Euler extends RungeKutta {
  public Euler() { super(new double[][] { {} }, new double[] { 1 }, 1); }
}
