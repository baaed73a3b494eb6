/*
 * Stand-in, written for this project, for the physics library's solver engines: one scheme that
 * advances a state by one step.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface SolverEngine {
  /** Advances state, whose rates ode gives, by one step of size h */
  void step(EjsS_ODE ode, double[] state, double h);
}
