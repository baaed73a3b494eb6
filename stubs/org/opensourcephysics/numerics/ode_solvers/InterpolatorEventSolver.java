/*
 * Stand-in, written for this project, for the physics library's event solver: it advances its
 * ODE's state by the step size, in internal steps of the internal step size, and reports a state
 * that is no longer finite. Events, interpolation and step-size estimation are not needed here:
 * no event is ever added and the internal step is fixed.
 */
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, NOT_FINITE_STATE }

  private final SolverEngine solver;
  private final EjsS_ODE ode;
  private double stepSize, internalStepSize, independentVariable;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = true;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = null;

  public InterpolatorEventSolver(SolverEngine solver, EjsS_ODE ode) {
    this.solver = solver;
    this.ode = ode;
  }

  /** Starts again from the ODE's state with that step (and internal step) size */
  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    independentVariable = 0;
    errorCode = ERROR.NO_ERROR;
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  public double getInternalStepSize() { return internalStepSize; }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public double getIndependentVariableValue() { return independentVariable; }

  public void setBestInterpolation(boolean best) { }

  public void removeAllEvents() { }

  public void setEstimateFirstStep(boolean estimate) { }

  /** Whether an error also throws an IllegalStateException */
  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  /** Takes the ODE's state as it now is */
  public void reinitialize() { checkState(); }

  public void userReinitialize() { checkState(); }

  public double step() { return advance(stepSize); }

  /** One internal step */
  public double maxStep() { return advance(internalStepSize); }

  private double advance(double length) {
    double done = 0;
    double[] state = ode.getState();
    for (int i = 0; i < maximumInternalSteps && done < length; i++) {
      double h = Math.min(internalStepSize, length - done);
      solver.step(ode, state, h);
      done += h;
    }
    independentVariable += done;
    checkState();
    return done;
  }

  private void checkState() {
    errorCode = ERROR.NO_ERROR;
    for (double value : ode.getState()) {
      if (Double.isFinite(value)) continue;
      errorCode = ERROR.NOT_FINITE_STATE;
      errorMessage = "The state is no longer a finite number at " + independentVariable;
      if (enableExceptions) throw new IllegalStateException(errorMessage);
      return;
    }
  }

  public ERROR getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }
}
