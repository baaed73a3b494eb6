/*
 * Written for this project: the Dormand-Prince 5(4) pair, stepping with its fifth-order solution.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Dopri5 extends RungeKutta {
  public Dopri5() {
    super(new double[][] { {}, { 1 / 5.0 }, { 3 / 40.0, 9 / 40.0 }, { 44 / 45.0, -56 / 15.0, 32 / 9.0 },
        { 19372 / 6561.0, -25360 / 2187.0, 64448 / 6561.0, -212 / 729.0 },
        { 9017 / 3168.0, -355 / 33.0, 46732 / 5247.0, 49 / 176.0, -5103 / 18656.0 } },
        new double[] { 35 / 384.0, 0, 500 / 1113.0, 125 / 192.0, -2187 / 6784.0, 11 / 84.0 }, 1);
  }
}
