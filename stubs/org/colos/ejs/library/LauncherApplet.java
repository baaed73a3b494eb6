/*
 * Stand-in for the browser's applet plug-in, which no machine has: a Swing container holding the
 * parameters it is given; captureWindow shows a model's window inside it.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

public class LauncherApplet extends JPanel {
  private final Map<String, String> parameters;

  public LauncherApplet(Map<String, String> parameters) {
    super(new BorderLayout());
    this.parameters = new HashMap<String, String>(parameters);
  }

  /** The parameter of that name, or null */
  public String getParameter(String name) { return parameters.get(name); }

  /** Moves the content of the model's window of that name into this applet; the window stays closed */
  public void captureWindow(Model model, String windowName) {
    ControlWindow window = (ControlWindow) ((EjsControl) model._getView()).getElement(windowName);
    add(window.capture(), BorderLayout.CENTER);
  }
}
