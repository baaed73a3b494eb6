/*
 * Builds one model the same way the other starts in these tests do, first the class-wide
 * _common_initialization and then the constructor, and checks it through its view's Swing
 * components and the simulation's playing state. Buttons are clicked through invokeAndWait, so
 * each click and the run it starts happen on the Swing event thread. The first two tests share the
 * static model: one reads the start state, and the other launches, waits for the pause at impact
 * and resets. Closing is tried on a second model, so the shared one stays open.
 */
package dorderix.zoom1_Montana_Newtoniana.zoom1_Montana_Newtoniana_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** Start, launch, reset and close, through the model as main builds it */
class ProgramTest {
  static zoom1_Montana_Newtoniana model;

  @BeforeAll
  static void start() {
    // The class-wide initialization comes before the first constructor call, as in every start in
    // these tests.
    zoom1_Montana_Newtoniana._common_initialization(new String[0]);
    model = new zoom1_Montana_Newtoniana(new String[0]);
  }

  /**
   * invokeAndWait blocks until the runnable has run on the event thread, so the asserts after it
   * see the click's effects.
   */
  static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

  /** Clicks "lanzar" and waits for the run to pause by itself; returns the seconds it took */
  static double launch(zoom1_Montana_Newtoniana model) throws Exception {
    long start = System.nanoTime();
    onEdt(() -> model._view.Play.doClick());
    // Checked before polling: the click starts the run at once, so false here means the button did
    // not start it.
    assertTrue(model._simulation.isPlaying());
    while (model._simulation.isPlaying() && System.nanoTime() - start < 20e9) Thread.sleep(10);
    return (System.nanoTime() - start) / 1e9;
  }

  @Test
  void startShowsTheWindowAsCreateControlBuildsIt() {
    zoom1_Montana_NewtonianaView view = model._view;
    JFrame frame = (JFrame) view.mainFrame;
    assertTrue(frame.isShowing());
    assertEquals("ZOOM en la Montaña Newtoniana Lunar - sim-lessons.example", frame.getTitle());
    assertEquals(614, frame.getWidth());
    assertEquals(174, frame.getHeight());
    assertEquals("tiempo= 0 s", view.tiempo.getText());
    assertEquals("lanzar", view.Play.getText());
    assertTrue(view.Play.isEnabled());
    assertSame(view.panel, view.b.getParent());
    assertSame(view.d, view.Play.getParent());
    assertEquals(0, view.proyectil3.x);
    assertEquals(1818000, view.proyectil3.y);
    assertEquals(-222540, view.Ft.sizeY, 1); // the model's Fty
    assertEquals(3654416, view.Luna.sizeX); // "%_model._method_for_Luna_sizex()%"
    assertEquals(-1584500, view.texto.x);
    assertNotNull(view.Luna.image);
    assertTrue(view.texto.visible);
    assertFalse(view.segmentohorizontal.visible);
    assertFalse(view.mensajefinal3.visible);
    assertEquals(1, view.traza.getNumberOfPoints());
  }

  @Test
  void launchRunsToThePauseAtTheImpactThenResetBringsTheStartBack() throws Exception {
    zoom1_Montana_NewtonianaView view = model._view;
    double seconds = launch(model);
    // 63/24 is 2.625 s, the time that 63 frame gaps take at 24 frames a second.
    assertTrue(seconds > 63 / 24.0, "24 frames a second: " + seconds);
    assertFalse(view.Play.isEnabled());
    assertEquals(1152, model.time, 1e-9); // 64 steps, each ODE page adding dt to the shared time
    assertEquals("tiempo= 382 s", view.tiempo.getText());
    // At the pause the body lies less than 1737941 from the origin.
    assertTrue(Math.hypot(model.x, model.y) < 1737941);
    assertTrue(view.segmentohorizontal.visible);
    assertTrue(view.mensajefinal.visible);
    assertEquals(model.x3, view.Ft3.x);
    assertTrue(view.traza2.getNumberOfPoints() > 64);

    onEdt(() -> view.reset.doClick());
    assertEquals("tiempo= 0 s", view.tiempo.getText());
    assertEquals(1818000, model.y);
    assertEquals(0, model.x2);
    assertEquals(2, view.traza.getNumberOfPoints()); // the start point, from reset's update and the action's
    assertFalse(view.mensajefinal2.visible);
    assertTrue(view.Play.isEnabled());
    assertEquals("ZOOM en la Montaña Newtoniana Lunar - sim-lessons.example", ((JFrame) view.mainFrame).getTitle());
  }

  @Test
  void closingTheMainWindowFreesTheModel() throws Exception {
    // A second model, so that closing its window leaves the shared one open for the other tests.
    zoom1_Montana_Newtoniana other = new zoom1_Montana_Newtoniana(new String[0]);
    JFrame frame = (JFrame) other._view.mainFrame;
    OSPRuntime.setLauncherMode(true); // the program itself would end the JVM here
    onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    // The frame is no longer displayable once the window closing has disposed it.
    assertFalse(frame.isDisplayable());
    // Clicking lanzar on the freed model must not start its run.
    onEdt(() -> other._view.Play.doClick());
    assertFalse(other._simulation.isPlaying());
    // Launcher mode goes back off for the tests that follow.
    OSPRuntime.setLauncherMode(false);
  }
}
