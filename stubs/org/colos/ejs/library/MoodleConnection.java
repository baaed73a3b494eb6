/*
 * Plain stand-in for the link to a Moodle server, which no machine here has: it keeps the applet
 * and the simulation it was made from.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
