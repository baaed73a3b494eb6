/*
 * Checks the starts other than the plain constructor: options read by _common_initialization, a
 * model embedded as a pane in a caller's frame, a model held by a LauncherApplet, and the lookup
 * of HTML description pages by locale. _common_initialization changes class-wide state (look and
 * feel, server port, _sSwingView). For that reason, before it returns, the options test hides its
 * window, sets _sSwingView back to true and sets the port to none. find does a recursive search of
 * a Swing container, and moodle reads the simulation's Moodle connection by reflection.
 */
package dorderix.zoom1_Montana_Newtoniana.zoom1_Montana_Newtoniana_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

/** Start options, embedding, the applet start and description pages */
class StartOptionsTest {

  @Test
  void optionsSetTheLookAndFeelThePortAndTheHiddenView() {
    // The three options set the Metal look and feel, server port 5050 and a start without the
    // Swing view; the call returns true.
    assertTrue(zoom1_Montana_Newtoniana._common_initialization(new String[] { "-_lookAndFeel", "metal", "-_serverPort", "5050", "-_noSwingView" }));
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertEquals(5050, zoom1_Montana_Newtoniana._getServerPort());
    zoom1_Montana_Newtoniana model = new zoom1_Montana_Newtoniana(new String[0]);
    // With no Swing view, the main window is built but not shown.
    assertFalse(((JFrame) model._view.mainFrame).isShowing());
    model._view.getElement("mainFrame").setProperty("visible", "false"); // for the other tests
    zoom1_Montana_Newtoniana._sSwingView = true;
    zoom1_Montana_Newtoniana._common_initialization(new String[] { "-_serverPort", "none" });
    // "none" as the port gives -1.
    assertEquals(-1, zoom1_Montana_Newtoniana._getServerPort());
  }

  /**
   * Depth-first search of the component tree for the first component of the given type. A null
   * text matches any such component; any other text is compared through a JButton cast, so text
   * may only be given when looking for buttons.
   */
  static <T extends Component> T find(Container container, Class<T> type, String text) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child) && (text == null || text.equals(((JButton) child).getText()))) return type.cast(child);
      if (child instanceof Container) {
        T found = find((Container) child, type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  void getModelPaneGivesTheWholeViewToTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("caller");
    // The model's whole view comes back as one component for the caller's frame.
    JComponent pane = zoom1_Montana_Newtoniana.getModelPane(new String[0], frame);
    SwingUtilities.invokeAndWait(() -> { frame.add(pane); frame.pack(); frame.setVisible(true); });
    // The first text field in the pane is the time display.
    JTextField field = find(pane, JTextField.class, null);
    assertEquals("tiempo= 0 s", field.getText());
    SwingUtilities.invokeAndWait(() -> find(pane, JButton.class, "lanzar").doClick());
    // Half a second of play is enough for the time text to change.
    Thread.sleep(500);
    assertNotEquals("tiempo= 0 s", field.getText());
    // Every window other than the caller's stays hidden, so the model has shown none of its own.
    for (java.awt.Window window : java.awt.Window.getWindows()) assertTrue(window == frame || !window.isShowing(), window.toString());
  }

  static Object moodle(zoom1_Montana_Newtoniana model) throws Exception {
    // moodle is protected in Simulation, so it is read by reflection; null means that no Moodle
    // connection was made.
    Field field = Simulation.class.getDeclaredField("moodle");
    field.setAccessible(true);
    return field.get(model._simulation);
  }

  @Test
  void theAppletHoldsTheSimulationAndMakesTheMoodleConnectionWithAllSixParameters() throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("locale", "es");
    LauncherApplet applet = new LauncherApplet(parameters);
    zoom1_Montana_Newtoniana model = new zoom1_Montana_Newtoniana(null, null, null, applet, new String[0], false);
    // The model's view ends up inside the applet, not in its own window.
    assertTrue(SwingUtilities.isDescendingFrom(model._view.Play, applet));
    assertFalse(((JFrame) model._view.mainFrame).isShowing());
    // The applet's locale parameter "es" picks the simulation's locale item.
    assertSame(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    assertNull(moodle(model));

    // Only with all six Moodle parameters present does the applet start make a connection; locale
    // alone made none.
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) parameters.put(name, "1");
    assertNotNull(moodle(new zoom1_Montana_Newtoniana(null, null, null, new LauncherApplet(parameters), new String[0], false)));
  }

  @Test
  void descriptionPagesAreFoundByLocale() {
    zoom1_Montana_Newtoniana._addHtmlPageInfo("Intro", "es", "intro_es.html", "Introducción");
    zoom1_Montana_Newtoniana._addHtmlPageInfo("Intro", "default", "intro.html", "Introduction");
    zoom1_Montana_Newtoniana._addHtmlPageInfo("Other", "not a locale", "other.html", "Other");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    // A page is found under its exact locale. fr_FR and null fall back to the default entry. A
    // page with neither the requested locale nor a default entry gives null, and so does a name
    // that was never registered.
    assertSame(spanish, zoom1_Montana_Newtoniana._getHtmlPageClassInfo("Intro", spanish).getLocaleItem());
    assertTrue(zoom1_Montana_Newtoniana._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr_FR")).getLocaleItem().isDefaultItem());
    assertTrue(zoom1_Montana_Newtoniana._getHtmlPageClassInfo("Intro", null).getLocaleItem().isDefaultItem());
    assertNull(zoom1_Montana_Newtoniana._getHtmlPageClassInfo("Other", spanish));
    assertNull(zoom1_Montana_Newtoniana._getHtmlPageClassInfo("Missing", spanish));
  }
}
