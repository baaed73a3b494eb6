/*
 * Written for this project: the velocity Verlet scheme, order 2, for states laid out as
 * VelocityVerletSavvy says. When the acceleration depends on the velocity, it is taken at the new
 * positions with the velocity that the old acceleration predicts.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class VelocityVerlet implements SolverEngine {
  public void step(EjsS_ODE ode, double[] state, double h) {
    int n = state.length, half = (n - 1) / 2;
    double[] before = new double[n], after = new double[n];
    ode.getRate(state, before);
    boolean independent = ode instanceof VelocityVerletSavvy && ((VelocityVerletSavvy) ode).isAccelerationIndependentOfVelocity();
    double[] velocity = new double[half];
    for (int i = 0; i < half; i++) {
      velocity[i] = state[half + i];
      state[i] += h * state[half + i] + h * h / 2 * before[half + i];
      if (!independent) state[half + i] += h * before[half + i];
    }
    state[n - 1] += h * before[n - 1];
    ode.getRate(state, after);
    for (int i = 0; i < half; i++) state[half + i] = velocity[i] + h / 2 * (before[half + i] + after[half + i]);
  }
}
