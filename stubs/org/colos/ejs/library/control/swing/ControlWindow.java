/*
 * Stand-in, written for this project, for the control library's windows. While setKeepHidden is
 * true, a window asked to show waits until it is set false. A captured window never opens: its
 * content is shown by whoever captured it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.EjsControl;

public abstract class ControlWindow extends ControlSwingElement {
  private static boolean keepHidden = false;
  private static final List<ControlWindow> windows = new ArrayList<ControlWindow>();
  protected final Window window;
  private boolean wantsVisible = false;
  private JComponent captured = null;

  protected ControlWindow(Window window) {
    this.window = window;
    windows.add(this);
  }

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    for (ControlWindow each : windows) each.showAsWanted();
  }

  private void showAsWanted() {
    if (captured == null && (!keepHidden || !wantsVisible)) window.setVisible(wantsVisible);
  }

  /** Keeps the window closed and gives its content to the caller */
  public JComponent capture() {
    captured = (JComponent) getContainer();
    window.setVisible(false);
    return captured;
  }

  @Override
  public Component getComponent() { return captured != null ? captured : window; }

  @Override
  public Container getContainer() { return ((RootPaneContainer) window).getContentPane(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "visible": wantsVisible = toBoolean(value); showAsWanted(); break;
      case "size": int[] size = toInts(value); window.setSize(size[0], size[1]); break;
      case "background": getContainer().setBackground(toColor(value)); break;
      case "location":
        int[] location = toInts(value);
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        Rectangle bounds = screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
        window.setLocation(bounds.x + location[0], bounds.y + location[1]);
        break;
      default: super.apply(property, value);
    }
  }
}
