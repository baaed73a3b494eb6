/*
 * Stand-in, written for this project, for the physics display library's runtime settings: the
 * Swing look and feel and the launcher mode.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  private static boolean launcherMode = false;

  /**
   * Sets the look and feel: an installed one by its name in any case, else a LookAndFeel class.
   * @param decorateWindows whether the look and feel draws the window decorations
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = lookAndFeel;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      return true;
    } catch (Exception exc) {
      exc.printStackTrace();
      return false;
    }
  }

  /** In launcher mode the program runs inside another and must not end the JVM */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
