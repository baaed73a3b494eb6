/*
 * Stand-in, written for this project, for the physics library's interface of the ODEs that the
 * velocity Verlet scheme can step: positions in the first half of the state, velocities after
 * them, time last.
 */
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {
  /** Whether the acceleration may be taken before the new velocity is known */
  boolean isAccelerationIndependentOfVelocity();
}
