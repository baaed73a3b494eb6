/*
 * Written for this project: one Runge-Kutta step fed by a scheme's Butcher tableau. The stages
 * are swept in order, each from the latest values of the others: one sweep solves an explicit
 * (lower triangular) tableau; an implicit one is swept until its stages settle.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public abstract class RungeKutta implements SolverEngine {
  private final double[][] a;
  private final double[] b;
  private final int sweeps;

  /**
   * @param a the tableau's rows (row i: the weights of the stages before it, or of all stages)
   * @param b the weights of the solution
   * @param sweeps 1 for an explicit tableau, the most sweeps for an implicit one
   */
  protected RungeKutta(double[][] a, double[] b, int sweeps) {
    this.a = a;
    this.b = b;
    this.sweeps = sweeps;
  }

  public void step(EjsS_ODE ode, double[] state, double h) {
    int n = state.length;
    double[][] k = new double[b.length][n];
    double[] stage = new double[n];
    double[] rate = new double[n];
    if (sweeps > 1) for (double[] ki : k) ode.getRate(state, ki);
    for (int sweep = 0; sweep < sweeps; sweep++) {
      double change = 0;
      for (int i = 0; i < b.length; i++) {
        for (int m = 0; m < n; m++) stage[m] = state[m] + h * sum(a[i], k, m);
        ode.getRate(stage, rate);
        for (int m = 0; m < n; m++) {
          change = Math.max(change, Math.abs(rate[m] - k[i][m]) / (1 + Math.abs(rate[m])));
          k[i][m] = rate[m];
        }
      }
      if (change < 1e-15) break;
    }
    for (int m = 0; m < n; m++) state[m] += h * sum(b, k, m);
  }

  private static double sum(double[] weights, double[][] k, int m) {
    double sum = 0;
    for (int j = 0; j < weights.length; j++) sum += weights[j] * k[j][m];
    return sum;
  }
}
