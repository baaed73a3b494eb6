/*
 * Written for this project: the Dormand-Prince 8(5,3) method, stepping with its eighth-order
 * solution. Its tableau is taken from commons-math3: the first 12 stages (the others only
 * interpolate).
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.DormandPrince853FieldIntegrator;
import org.apache.commons.math3.util.Decimal64;
import org.apache.commons.math3.util.Decimal64Field;

public class Dopri853 extends RungeKutta {
  private static final int STAGES = 12;
  private static final double[][] A = new double[STAGES][];
  private static final double[] B = new double[STAGES];

  static {
    DormandPrince853FieldIntegrator<Decimal64> integrator = new DormandPrince853FieldIntegrator<Decimal64>(Decimal64Field.getInstance(), 1, 1, 1, 1);
    A[0] = new double[0];
    for (int i = 0; i < STAGES; i++) {
      B[i] = integrator.getB()[i].doubleValue();
      if (i > 0) {
        A[i] = new double[i];
        for (int j = 0; j < i; j++) A[i][j] = integrator.getA()[i - 1][j].doubleValue();
      }
    }
  }

  public Dopri853() { super(A, B, 1); }
}
