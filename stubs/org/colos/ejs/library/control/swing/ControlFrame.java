/*
 * Stand-in, written for this project, for the control library's frame element. With "exit"
 * "true", closing it frees the model and ends the program (in launcher mode it is only disposed).
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private boolean exit = false;

  public ControlFrame() {
    super(new JFrame());
    final JFrame frame = (JFrame) window;
    frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        control.getSimulation().getModel()._freeMemory();
        frame.dispose();
        if (!OSPRuntime.isLauncherMode()) System.exit(0);
      }
    });
  }

  @Override
  protected void apply(String property, Object value) {
    JFrame frame = (JFrame) window;
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "resizable": frame.setResizable(toBoolean(value)); break;
      case "exit": exit = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }
}
