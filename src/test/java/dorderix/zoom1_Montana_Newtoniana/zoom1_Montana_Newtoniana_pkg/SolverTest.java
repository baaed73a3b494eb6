/*
 * Exercises the model's ODE pages and solvers on a shared model. Before each test, a reset on the
 * event thread puts that model back at its start with every page on. A run goes either through the
 * simulation's timer, played for a fixed time and then paused, or through direct _stepModel calls
 * when an exact number of steps is needed. Messages the model prints are read by swapping
 * System.out or System.err for a buffer, and solver-error dialogs are found among the open windows
 * and answered.
 */
package dorderix.zoom1_Montana_Newtoniana.zoom1_Montana_Newtoniana_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

/** ODE pages, solvers and solver errors */
class SolverTest {
  static zoom1_Montana_Newtoniana model;

  @BeforeAll
  static void start() {
    zoom1_Montana_Newtoniana._common_initialization(new String[0]);
    model = new zoom1_Montana_Newtoniana(new String[0]);
  }

  @BeforeEach
  void reset() throws Exception { SwingUtilities.invokeAndWait(() -> model._reset()); }

  /**
   * Points System.out, or System.err when original is that stream, at a buffer while action runs,
   * and puts the original back in finally so a failing action still restores it; returns what was
   * printed.
   */
  static String captured(PrintStream original, Runnable action) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    boolean isErr = original == System.err;
    if (isErr) System.setErr(new PrintStream(out)); else System.setOut(new PrintStream(out));
    try { action.run(); } finally { if (isErr) System.setErr(original); else System.setOut(original); }
    return out.toString();
  }

  /**
   * Plays for roughly the given time on the Swing timer, then pauses. The number of frames depends
   * on timing, so callers check signs and orderings, not exact values.
   */
  static void run(int milliseconds) throws Exception {
    SwingUtilities.invokeAndWait(() -> model._play());
    Thread.sleep(milliseconds);
    SwingUtilities.invokeAndWait(() -> model._pause());
  }

  @Test
  void pagesSwitchedOffStandStillUntilReset() throws Exception {
    model._setPageEnabled("Equations 2", false);
    model._setPageEnabled("Cons Page", false);
    run(300);
    // With Equations 2 switched off, x2 keeps its reset value while the other positions move.
    assertEquals(0, model.x2);
    assertTrue(model.x < 0 && model.x3 < model.x);
    assertEquals(0, model.t); // _constraints1 skipped
    // With the initial-conditions page off, _initializeModel leaves a value that was set by hand,
    // such as vx = 1, alone.
    model._setPageEnabled("Generic Initial Conditions", false);
    model.vx = 1;
    model._initializeModel();
    assertEquals(1, model.vx);
    // An unknown page name prints a warning on System.out instead of throwing.
    String warning = captured(System.out, () -> model._setPageEnabled("Equations 4", false));
    assertEquals("_setPageEnabled() warning. Page not found: Equations 4", warning.trim());

    // Reset switches every page back on, so the second run moves both x2 and t.
    SwingUtilities.invokeAndWait(() -> model._reset());
    run(300);
    assertTrue(model.x2 < 0 && model.t > 0);
  }

  /** Error of the position on a circular orbit after 1600 s, in steps of h, with the scheme of that name */
  static double orbitError(String scheme, double h) {
    model._resetModel(); // new ODE objects, with their default solver, and every page on
    model._initializeModel();
    // Only the first ODE page moves the body, so the error measures that page's solver alone.
    model._setPageEnabled("Equations 2", false);
    model._setPageEnabled("Equations 3", false);
    assertNotNull(model._setSolverClass("Equations", scheme));
    // Circular orbit: the body starts at (0, r) with velocity -sqrt(G·masa1/r) along x, so its
    // exact position after 1600 s is (-r sin a, r cos a), with a = speed/r·1600 as used in the
    // return.
    double r = model.y, speed = Math.sqrt(model.G * model.masa1 / r);
    model.vx = -speed;
    model.dt = h;
    // Steps directly, round(1600/h) times: 16 steps for h = 100 and 32 for h = 50.
    for (int i = 0; i < Math.round(1600 / h); i++) model._stepModel();
    double angle = speed / r * 1600;
    return Math.hypot(model.x + r * Math.sin(angle), model.y - r * Math.cos(angle));
  }

  @Test
  void everyNamedSchemeReachesItsOrder() {
    String[][] schemes = { { "Euler", "1" }, { "Euler-Richardson", "2" }, { "Velocity Verlet", "2" }, { "Runge-Kutta", "4" },
        { "RK4", "4" }, { "Bogacki-Shampine 23", "3" }, { "Cash-Karp 45", "5" }, { "Fehlberg 78", "7" }, { "Fehlberg 8", "8" },
        { "Dormand-Prince 5", "5" }, { "Dopri853", "8" }, { "Radau 5", "5" } };
    for (String[] scheme : schemes) {
      int order = Integer.parseInt(scheme[1]);
      // A scheme of order p cuts the error by 2^p when h halves, so log2(coarse/fine) estimates p;
      // for Runge-Kutta a ratio of 16 gives 4. Orders 7 and 8 start from h = 200 (8 steps, then
      // 16), and each estimate must lie within 0.5 of the named order.
      double h = order < 7 ? 100 : 200, coarse = orbitError(scheme[0], h), fine = orbitError(scheme[0], h / 2);
      assertEquals(order, Math.log(coarse / fine) / Math.log(2), 0.5, scheme[0] + ": " + coarse + " " + fine);
    }
  }

  @Test
  void lookupsAndSolverChangesReportWhatTheyCannotFind() {
    assertSame(model._getODE("Equations 3").getEventSolver(), model._getEventSolver("Equations 3"));
    assertNull(model._getODE("Equations 4"));
    assertNull(model._getODE(null));
    assertNull(model._getEventSolver("Equations 4"));
    assertNull(model._getEventSolver(null));
    // The name is matched after trimming and regardless of case, and the result is the full class
    // name.
    assertEquals("org.opensourcephysics.numerics.ode_solvers.rk.RK4", model._setSolverClass("Equations", " rk4 "));
    String[] result = new String[1];
    // An unknown name prints to System.err and returns null; the one-element array carries the
    // result out of the lambda.
    assertTrue(captured(System.err, () -> result[0] = model._setSolverClass("Equations", "leapfrog")).contains("There is no solver with this name leapfrog"));
    assertNull(result[0]);
    assertEquals("Null solver class name!", captured(System.err, () -> model._setSolverClass("Equations", (String) null)).trim());
    assertEquals("There is no ODE with this name Equations 4", captured(System.err, () -> model._setSolverClass("Equations 4", "RK4")).trim());
    assertEquals("There is no ODE with this name Equations 4", captured(System.err, () -> model._setSolverClass("Equations 4", RK4.class)).trim());
  }

  @Test
  void aSolverErrorAsksAndCancelPauses() throws Exception {
    // A zero masa2 is expected to drive the state to a value that is not finite, which the printed
    // message confirms.
    model.masa2 = 0;
    int[] dialogs = { 0 };
    // Play and the dialog answers run inside captured, so the solver's System.err message is kept.
    // The checked exceptions of invokeAndWait are rewrapped because a Runnable cannot throw them.
    String printed = captured(System.err, () -> {
      try {
        SwingUtilities.invokeAndWait(() -> model._play());
        // Answers dialogs until none shows within about a second.
        for (JDialog dialog = showingDialog(); dialog != null; dialog = showingDialog()) {
          JButton cancel = StartOptionsTest.find(dialog, JButton.class, "Cancel"); // each of the three pages asks in turn
          SwingUtilities.invokeAndWait(() -> cancel.doClick());
          dialogs[0]++;
        }
      } catch (Exception exc) {
        throw new RuntimeException(exc);
      }
    });
    assertTrue(printed.contains("no longer a finite number"), printed);
    assertEquals(3, dialogs[0]);
    assertTrue(model._simulation.isPaused());
  }

  /**
   * Looks up to 100 times, 10 ms apart, for any JDialog on screen, and gives null when none
   * appears.
   */
  static JDialog showingDialog() throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      for (Window window : Window.getWindows()) if (window instanceof JDialog && window.isShowing()) return (JDialog) window;
      Thread.sleep(10);
    }
    return null;
  }
}
