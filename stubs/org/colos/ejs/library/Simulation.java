/*
 * Stand-in, written for this project, for the library's simulation base: it resets the model and
 * its view, and while playing runs setStepsPerDisplay model steps a frame, then the model's update
 * and the view's, at setFPS frames a second on the Swing event thread.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.net.URL;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  private static final ResourceBundle messages = ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res");
  private static String pathToLibrary = null;
  protected VideoUtil videoUtil;
  protected MoodleConnection moodle;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs = false;
  private boolean ended = false;
  private boolean inFrame = false;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  private final Timer timer = new Timer(100, event -> runFrame());

  /** Where the authoring tool keeps its library; this stand-in reads nothing from it */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** The library's message for that key, or the key itself */
  public static String getEjsString(String key) {
    try {
      return messages.getString(key);
    } catch (MissingResourceException exc) {
      return key;
    }
  }

  public void setUnderEjs(boolean under) { underEjs = under; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int framesPerSecond) {
    timer.setDelay(1000 / framesPerSecond);
    timer.setInitialDelay(1000 / framesPerSecond);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { if (autoplay) play(); }

  public void play() { if (!ended) timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Stops the run for good */
  public void setEnded() {
    ended = true;
    pause();
  }

  /** One frame; a tick that comes while a dialog of this frame waits is skipped */
  private void runFrame() {
    if (inFrame) return;
    inFrame = true;
    try {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      model._updateModel();
      view.update();
    } finally {
      inFrame = false;
    }
  }

  /** Pauses, resets the model and the view, and applies the locale to the view again */
  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    setViewLocale();
    view.update();
  }

  /** Runs after an element's action: the model's update, then the view's */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** Plain stand-in: the library's description window is never opened by this project */
  public void recreateDescriptionPanel() { }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Sets the locale item (null keeps the current one) and applies it to the view */
  public void setLocaleItem(LocaleItem item, boolean recreateDescriptions) {
    if (item != null) localeItem = item;
    setViewLocale();
    if (recreateDescriptions) recreateDescriptionPanel();
  }

  /** Gives the main window the locale of the current item */
  protected void setViewLocale() {
    Component window = view.getComponent(getMainWindow());
    if (window != null) window.setLocale(localeItem.getLocale());
  }

  /** The applet of an applet start, or null */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  /** The options are read by the model's own start; an applet start goes on to initMoodle */
  public void processArguments(String[] arguments) {
    if (model._isApplet()) initMoodle();
  }
}
