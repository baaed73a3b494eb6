/*
 * Stand-in, written for this project, for the control library's view base: it keeps the values
 * that the view pushes (setValue), hands them to the elements on update(), and runs the elements'
 * actions and "%target.method()%" values on the targets that addTarget names.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;

public class EjsControl {
  private static int defaultScreen = 0;
  private final Simulation simulation;
  private final String viewName;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /**
   * @param simulation the simulation that runs the actions
   * @param viewName the window that a caller takes as a component instead of opening it, or null
   * @param frame the caller's frame that holds that component; nothing of it is needed here
   */
  public EjsControl(Simulation simulation, String viewName, Frame frame) {
    this.simulation = simulation;
    this.viewName = viewName;
  }

  /** The screen where windows open, where there is one */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public Simulation getSimulation() { return simulation; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Initializes the model behind the view */
  public void initialize() { simulation.getModel()._initializeModel(); }

  /** While false, the elements' actions do not reach the simulation */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public URL getUserCodebase() { return userCodebase; }

  /** Pushes the model's values and hands them to the elements */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Overridden by the view to push the model's values through setValue */
  public void propagateValues() { }

  /** Stand-in: the library's element menus are never opened by this project */
  public void addElementsMenuEntries() { }

  /** Stand-in: no element of this project edits a variable, so no change is ever read back */
  public void addListener(String variable) { }

  public void setValue(String variable, Object value) { values.put(variable, value); }

  public boolean hasVariable(String name) { return values.containsKey(name); }

  public Object getValue(String variable) { return values.get(variable); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }

  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    element.setControl(this);
    elements.put(name, element);
    if (name.equals(viewName) && element instanceof ControlWindow) ((ControlWindow) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  /** Resets every element (traces lose their points) */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Runs an element's action, then its second action, a method of the simulation */
  public void invokeAction(String action, String secondAction) {
    if (!updateSimulation) return;
    call(action);
    if (secondAction != null) call(secondAction);
  }

  /** Calls "target.method()" on a target of addTarget, or "method()" on the simulation */
  public Object call(String expression) {
    String name = expression.trim();
    name = name.substring(0, name.indexOf('('));
    int dot = name.lastIndexOf('.');
    Object target = dot < 0 ? simulation : targets.get(name.substring(0, dot));
    try {
      return target.getClass().getMethod(name.substring(dot + 1)).invoke(target);
    } catch (InvocationTargetException exc) {
      throw new IllegalStateException(expression, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot call " + expression, exc);
    }
  }
}
