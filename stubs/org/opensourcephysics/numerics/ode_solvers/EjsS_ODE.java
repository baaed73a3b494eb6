/*
 * Stand-in, written for this project, for the physics library's ODE interface as the model's ODE
 * pages implement it: the state and its rates, and the page's solver.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {
  /** The state array, which the solver advances in place */
  double[] getState();

  /** Fills rates with the derivatives at state */
  void getRate(double[] state, double[] rates);

  InterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  /** Maps a scheme's name to its class and uses it; returns the class name, or null */
  String setSolverClass(String schemeName);

  void initializeSolver();
}
