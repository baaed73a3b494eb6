package dorderix.zoom1_Montana_Newtoniana.zoom1_Montana_Newtoniana_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * zoom1_Montana_Newtoniana simulation
 */
public class zoom1_Montana_Newtoniana extends Model {

  // Static Variables
  public static boolean _sSwingView = true;
  public static int  _sServerPort = -1;
  
  /**
   * Gets the server port to use to find the server controller.
   * @return the port (or -1 if it has not been assigned)
   */  
  public static int  _getServerPort() { return _sServerPort; }

  // Simulation variable
  public zoom1_Montana_NewtonianaSimulation _simulation = null;

  // View variable
  public zoom1_Montana_NewtonianaView _view = null;

  // Model Variables
  
  public zoom1_Montana_Newtoniana _model = this;
  
  // Html Pages
  private static Map<String, Set<HtmlPageInfo>>  __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  
  /**
   * Static method to add one html page.
   * @param pageName  a tooltip name, which does not need to exist in the translation file yet
   * @param localeName the locale name, with the usual format (fr_FR, en_UK, ...)
   * @param url the html location
   * @param description the page description
   */
  public static void _addHtmlPageInfo(String pageName, String localeName, String url, String description)
  {
    // The set is created even when the locale is unknown. In that case the page name maps to an
    // empty set, and the lookup returns null.
    Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
    if(set==null) { set=new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(pageName,set); }
    LocaleItem loc = LocaleItem.getLocaleItem(localeName);
    if(loc!=null) 
      set.add( new HtmlPageInfo(loc,url,description) );
  }

  /**
   * Static method to select one html page.
   * @param pageName  a tooltip name, which does not need to exist in the translation file yet
   * @return the page for the preferred locale, else the default one (or null if none exists)
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem prefered) 
  {
    Set<HtmlPageInfo> set=__htmlPagesMap.get(pageName);
    if(set==null) return null;
    HtmlPageInfo defaultItem = null;
    // An exact locale match returns at once. Otherwise the last default-locale entry seen is
    // returned, and HashSet iteration order decides which one that is when there are several. A
    // null preferred locale never matches, so only a default can be returned.
    for(HtmlPageInfo info : set) {
      if(info.getLocaleItem().isDefaultItem()) defaultItem = info;
      if(info.getLocaleItem().equals(prefered)) return info; // finished
    }
    return defaultItem;
  }
  
  /**
   * Obtains the info for the displayed html page.
   * @param pageName  a tooltip name, which does not need to exist in the translation file yet
   * @param prefered the prefered locale item
   * @return the page info if any (or null if none exists)
   */
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem prefered) 
  {
    return _getHtmlPageClassInfo(pageName,prefered);    
  }
  

  // Class methods / Instance methods / Shared Constructor / Main
  
  /**
   * Gets the Ejs Model attribute.
   * @return the path of the ejs file of the model
   */
  public static String _getEjsModel() { return "/dorderix/zoom1_Montana_Newtoniana/zoom1_Montana_Newtoniana.ejs"; }
  
  /**
   * Gets the model directory
   * @return the directory in the class path used to search any resources needed
   * <br>e.g., "org/opensourcephysics/resources/controls", or null if none is needed
   */
  public static String _getModelDirectory() { return "dorderix/zoom1_Montana_Newtoniana/"; }
  
  /**
   * Gets the preferred applet size
   * @return the dimension, or null if none is needed
   * <br>e.g., new Dimension(600,400), or null if none is needed
   */
  public static Dimension _getEjsAppletDimension() { return new Dimension(614,174); }

  /**
   * Gets the resources needed for this model
   * @return the resources names
   */
  public static Set<String> _getEjsResources() { 
    Set<String> m = new HashSet<String>();
    m.add("/dorderix/zoom1_Montana_Newtoniana/LunaNewtoniana.png");
    return m;
  }

  /**
   * Processes the command line arguments and sets up the execution environment
   * @param args
   * @return always true
   */
  public static boolean _common_initialization(String[] args) {
    // Manage input arguments, if any
    String _lookAndFeelId = null;
    boolean                   decorateWindows = true; // by default window decorations are "on"
    if (args!=null) for(int i=0; i<args.length; i++) { 
      // -_lookAndFeel and -_serverPort consume the following argument. A port that does not parse
      // resets _sServerPort to -1.
      if(args[i].equals("-_lookAndFeel")) { i++; _lookAndFeelId = args[i]; }
      else if(args[i].equals("-_decorateWindows")) decorateWindows=true;
      else if(args[i].equals("-_doNotDecorateWindows")) decorateWindows=false;
      else if(args[i].equals("-_noSwingView")) _sSwingView = false;
      else if(args[i].equals("-_serverPort")) { try {i++; _sServerPort=Integer.parseInt(args[i]);} catch(Exception exc) {_sServerPort=-1; exc.printStackTrace();}
      }
    }
    // The decoration flags only have an effect together with -_lookAndFeel, since this is the only
    // place they are used.
    if(_lookAndFeelId!=null) OSPRuntime.setLookAndFeel(decorateWindows,_lookAndFeelId);
    ResourceLoader.addSearchPath("dorderix/zoom1_Montana_Newtoniana/");
    int modeInOSP = 0;
    // Figure out the execution mode
    try {
      String launcherProperty = System.getProperty("org.osp.launcher");
      if( "true".equals(launcherProperty)) {
        OSPRuntime.setLauncherMode(true);
      }
    } catch(Exception exc) {}
    try {
      // When the osp_ejs property is set, modeInOSP becomes 1 and the library path set below is
      // skipped. Otherwise the same path is set there.
      if(System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/Users/sampleuser/Desktop/EjsS_5.2/bin/config/"); modeInOSP = 1; }
    } catch(Exception exc) { modeInOSP = 0; }
    // A missing or non-numeric screen property throws inside the try and leaves the default screen
    // unchanged.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) { }
    if(modeInOSP==0) { Simulation.setPathToLibrary("C:/Users/sampleuser/Desktop/EjsS_5.2/bin/config/"); }
    return true;
  }

  /**
   * Main method
   * @param args
   */
  public static void main(String[] args) {
    if(!_common_initialization(args)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new zoom1_Montana_Newtoniana(args);
  }

  /**
   * Gets the model pane
   * @param args
   * @return the JComponent that shows the model (drawing panel, model panel and controls if any)
   */
  public static JComponent getModelPane(String[] args, JFrame frame) {
    if(!_common_initialization(args)) { return null; }
    zoom1_Montana_Newtoniana sim = new zoom1_Montana_Newtoniana("mainFrame",frame,null,null,args,true);
    return (JComponent) sim._getView().getComponent("mainFrame");
  }

  /**
   * Constructs the zoom1_Montana_Newtoniana simulation
   */
  public zoom1_Montana_Newtoniana() {
    this(null,null,null,null,null,false);
  }
  
  /**
   * Constructs the simulation with a list of arguments
   * @param arguments
   */
  public zoom1_Montana_Newtoniana(String[] arguments) {
    this(null,null,null,null,arguments,true);
  }

  /**
   * Constructs and displays the zoom1_Montana_Newtoniana simulation
   * @param viewName String - the name of the main view window
   * @param _frame Frame - passed on to the simulation
   * @param codeBase URL - passed on to the simulation
   * @param _applet LauncherApplet - the launching applet, if any
   * @param _arguments String[] - the arguments to process
   * @param _isStandAlone boolean - true if this is executed as a stand alone, false if this is a panel
  */
  public zoom1_Montana_Newtoniana(String viewName, Frame _frame,URL codeBase, LauncherApplet _applet, String[] _arguments, final boolean _isStandAlone) {
    // Control windows stay hidden while the simulation and view are built. They are released only
    // when a Swing view is wanted, so -_noSwingView keeps them hidden.
    ControlWindow.setKeepHidden(true); 
    __theArguments = _arguments;
    __theApplet = _applet;
    { // Ensure international format numbers. This works only in some libraries
      NumberFormat nf = NumberFormat.getInstance();
      if ( nf instanceof DecimalFormat) {
        java.text.DecimalFormatSymbols symbols = ((DecimalFormat) nf).getDecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
      }
    }
    _simulation = new zoom1_Montana_NewtonianaSimulation(this, viewName,_frame,codeBase,_isStandAlone);
    // Arguments are processed only after the simulation object exists, because processArguments is
    // called on it.
    _simulation.processArguments(_arguments); // Necessary to control what to do with the arguments
    if(_sSwingView) ControlWindow.setKeepHidden(false); 
  }
  
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  /**
   * One model step per display refresh.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  // Methods
  
  public void
  _resetModel () {
    //=== Reset code ===
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_evolution2 = true;
    _isEnabled_evolution3 = true;
    _isEnabled_constraints1 = true;
    time = 0.0;
    dt = 6.0;
    G = 0.0000000000667300000;
    minimum = -1600000.0;
    maximum = 200000.0;
    minimumY = 1320000.0;
    maximumY = 1908000.0;
    xObjetivo = -980380.191;
    yObjetivo = 1408734.243;
    giroObjetivo = -59;
    traza = false;
    pararOrbita = false;
    mensaje = true;
    mensajefinal = false;
    masa1 = 7.3482660000000006E22;
    diametro1 = 3475882.44;
    masa2 = 5000.0;
    diametro2ampliado = 19000.0;
    x = 0.0;
    vxo = 3000.0;
    vx = 0.0;
    vy = 0.0;
    x2 = 0.0;
    vxo2 = 6000.0;
    vx2 = 0.0;
    vy2 = 0.0;
    v2 = 0.0;
    x3 = 0.0;
    vxo3 = 9000.0;
    vx3 = 0.0;
    vy3 = 0.0;
    v3 = 0.0;
    // The ODE objects are rebuilt after the variables are reset, because each constructor pushes
    // the current model values into its new state array. Each also replaces its previous entry in
    // _privateOdesList under the same page name.
    _ODEi_evolution1 = new _ODE_evolution1();
    _ODEi_evolution2 = new _ODE_evolution2();
    _ODEi_evolution3 = new _ODE_evolution3();
  }
  
  public void
  _initializeSolvers() {
    for(EjsS_ODE ode : _privateOdesList.values()) {
      ode.initializeSolver();
    }
  }
  
  public void
  _initializeModel () {
    __shouldBreak = false;
    // Initial conditions are set before the solvers are initialized, so each state array starts
    // from the values assigned in _initialization1.
    if(_isEnabled_initialization1) {
      _initialization1();
    }
    // If the initialization page requested a break, the solvers are left uninitialized; each ODE
    // then initializes lazily on its first step.
    if(__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
    _ODEi_evolution2.automaticResetSolver();
    _ODEi_evolution3.automaticResetSolver();
  }

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _ODEi_evolution2.resetSolver();
    _ODEi_evolution3.resetSolver();
  }

  public void
  _stepModel() {
    __shouldBreak = false;
    // The enabled flags are read once before stepping, so a page switched on or off during this
    // step only takes effect on the next call.
    boolean doIt_evolution1 = _isEnabled_evolution1;
    boolean doIt_evolution2 = _isEnabled_evolution2;
    boolean doIt_evolution3 = _isEnabled_evolution3;
    if(doIt_evolution1) {
      _ODEi_evolution1.step();
    }
    // Checked after each page, so a break requested while one ODE steps skips the pages that
    // follow in this step.
    if(__shouldBreak) return;
    if(doIt_evolution2) {
      _ODEi_evolution2.step();
    }
    if(__shouldBreak) return;
    if(doIt_evolution3) {
      _ODEi_evolution3.step();
    }
    if(__shouldBreak) return;
  }

  public void
  _updateModel () {
    __shouldBreak = false;
    if(_isEnabled_constraints1) {
      _constraints1();
    }
    if(__shouldBreak) return;
  }

  public void _readFromViewAfterUpdate() {
  }
  
  public void _freeMemory () {
    // The run is ended before the ODE references are dropped, so no step can reach a nulled solver
    // afterwards.
    getSimulation().setEnded(); // Stops any ejsRunning program
    _ODEi_evolution1 = null;
    _ODEi_evolution2 = null;
    _ODEi_evolution3 = null;
    System.gc();
  }

  protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>();

  /**
   * Gets the ODE object with the given name. Returns null if there is no such object
   * @param odeName String
   * @return EjsS_ODE
   */
  public EjsS_ODE _getODE(String odeName) {
    try {
      // Hashtable rejects a null key with an exception, so a null name returns null here. An
      // unknown name also returns null.
      return _privateOdesList.get(odeName);
    } catch(Exception exc) {
      return null;
    }
  }
  
  /**
   * Returns event solver corresponding to a given ODE, null if none
   *
   * @param odeName the ODE object.
   * @return InterpolatorEventSolver
   */
  public InterpolatorEventSolver _getEventSolver (String odeName) {
    try {
      // An unknown or null name fails on the null entry and returns null.
      return _privateOdesList.get(odeName).getEventSolver();
    } catch(Exception exc) {
      return null;
    }
  }

  /**
   * Changes the ODE solver of a given ODE with a new solver
   * @param odeName the ODE object.
   * @param solverClass a Class that defines the new SolverEngine (with no arguments in the constructor)
   */
  public void _setSolverClass(String odeName, Class<?> solverClass) {
    try {
      // Any exception, including one raised while swapping the solver, is reported as an unknown
      // ODE name.
      _privateOdesList.get(odeName).setSolverClass(solverClass);
    } catch(Exception exc) {
      System.err.println("There is no ODE with this name "+odeName);
    }
  }

  /**
   * Changes the ODE solver of a given ODE with a new solver
   * @param odeName the ODE object.
   * @param solverClassName a class name that defines the new SolverEngine (with no arguments in the constructor)
   * @return the full solver class name (e.g. "org.opensourcephysics.numerics.ode_solvers.rk.RK4" instead of "rk.RK4")
   */
  public String _setSolverClass(String odeName, String solverClassName) {
    // Null is rejected here because the inner setSolverClass(String) would throw on trim().
    if(solverClassName==null) { System.err.println("Null solver class name!"); return null; }
    try {
      return _privateOdesList.get(odeName).setSolverClass(solverClassName);
    } catch(Exception exc) {
      System.err.println("There is no ODE with this name "+odeName);
      return null;
    }
  }

  public double  time  =  0.0;
  public double  dt  =  6.0;
  public double  t;
  public double  G  =  0.0000000000667300000;
  public double  minimum  =  -1600000.0;
  public double  maximum  =  200000.0;
  public double  minimumY  =  1320000.0;
  public double  maximumY  =  1908000.0;
  public double  Ec;
  public double  Ep;
  public double  Et;
  public boolean  listo;
  public double  maxDeslizador;
  public double  minDeslizador;
  public int  marcasDeslizador;
  public double  xObjetivo  =  -980380.191;
  public double  yObjetivo  =  1408734.243;
  public int  giroObjetivo  =  -59;
  public boolean  traza  =  false;
  public boolean  pararOrbita  =  false;
  public boolean  mensaje  =  true;
  public boolean  mensajefinal  =  false;
  public double  masa1  =  7.3482660000000006E22;
  public double  diametro1  =  3475882.44;
  public double  masa2  =  5000.0;
  public double  diametro2ampliado  =  19000.0;
  public double  x  =  0.0;
  public double  y;
  public double  vxo  =  3000.0;
  public double  vx  =  0.0;
  public double  vy  =  0.0;
  public double  v;
  public double  x2  =  0.0;
  public double  y2;
  public double  vxo2  =  6000.0;
  public double  vx2  =  0.0;
  public double  vy2  =  0.0;
  public double  v2  =  0.0;
  public double  x3  =  0.0;
  public double  y3;
  public double  vxo3  =  9000.0;
  public double  vx3  =  0.0;
  public double  vy3  =  0.0;
  public double  v3  =  0.0;
  public double  Ftx;
  public double  Fty;
  public double  Ftx2;
  public double  Fty2;
  public double  Ftx3;
  public double  Fty3;

  // Auxiliary vars
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_evolution2 = true;
  private boolean _isEnabled_evolution3 = true;
  private boolean _isEnabled_constraints1 = true;

  // private _ODE_evolution1 class

  private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy{
    private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    
    _ODE_evolution1() {
      __solverClass = EulerRichardson.class;
      __instantiateSolver();
      _privateOdesList.put("Equations",this);
    }
    
    public InterpolatorEventSolver getEventSolver() { return __eventSolver; }
    
    public void setSolverClass(Class<?> aClass) {
      __solverClass = aClass;
      __instantiateSolver();
    }

    public String setSolverClass(String aName) {
      String packName = "org.opensourcephysics.numerics.ode_solvers.";
      String className = aName.trim().toLowerCase();
      // The name is matched by lowercase substrings in this order, so the first keyword found
      // wins. For example "Euler-Richardson" maps to rk.EulerRichardson, "fehlberg78" to
      // rk.Fehlberg78, "fehlberg8" to rk.Fehlberg8, and "dopri853" to rk.Dopri853. A null name
      // throws here, outside the try.
      if(className.indexOf("euler") >= 0) {
        if(className.indexOf("rich") >= 0) className = packName+"rk.EulerRichardson";
        else className = packName+"rk.Euler";
      } else if(className.indexOf("verlet") >= 0) className = packName+"symplectic.VelocityVerlet";
      else if(className.indexOf("runge") >= 0) className = packName+"rk.RK4";
      else if(className.indexOf("rk4") >= 0) className = packName+"rk.RK4";
      else if(className.indexOf("boga") >= 0) className = packName+"rk.BogackiShampine23";
      else if(className.indexOf("cash") >= 0) className = packName+"rk.CashKarp45";
      else if(className.indexOf("fehl") >= 0) {
        if(className.indexOf("7") >= 0) className = packName+"rk.Fehlberg78";
        else className = packName+"rk.Fehlberg8";
      } else if(className.indexOf("dorm") >= 0 || className.indexOf("dopri") >= 0) {
        if(className.indexOf("8") >= 0) className = packName+"rk.Dopri853";
        else className = packName+"rk.Dopri5";
      } else if(className.indexOf("radau") >= 0) className = packName+"rk.Radau5";
      else {
        // An unrecognised name leaves the current solver in place and returns null.
        System.err.println("There is no solver with this name "+className);
        return null;
      }
      try {
        setSolverClass(Class.forName(className));
      } catch(Exception exc) { exc.printStackTrace(); }
      return className;
    }
    
    private void __instantiateSolver() {
      // A new zeroed state array plus __mustInitialize means the next step fully initializes the
      // new solver from the current model variables.
      __state = new double[5];
      __pushState();
      try {
        // The solver class must have a no-argument constructor. If reflection fails, the exception
        // is printed and __solver keeps its previous value.
        Constructor<?> theConstructor = __solverClass.getDeclaredConstructor();
        __solver = (SolverEngine) theConstructor.newInstance();
      } catch(Exception exc) { exc.printStackTrace(); }
      __eventSolver = new InterpolatorEventSolver(__solver,this);
      __mustInitialize = true;
    }

    public void setEnabled(boolean isEnabled) { __isEnabled = isEnabled; }
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    
    public void initializeSolver() {
      // Copy the model variables into the state array
      __pushState();
      // Initialize the ODE event solver
      __eventSolver.initialize(zoom1_Montana_Newtoniana.this.dt); // initialize
      // The solver runs with a fixed internal step equal to dt and no first-step estimate.
      // Exceptions are disabled, so failures surface only through getErrorCode and __errorAction.
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      // Initialize the solver and associated events if needed
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    
    private void __pushState() {
      int i = 0;
      // Each slot is compared before it is overwritten, so an outside change to x, y, vx, vy or
      // time forces a solver reinitialize on the next step. A freshly allocated array is all
      // zeros, so any nonzero variable also sets the flag.
      if(__state[i]!=x) __mustReinitialize = true; __state[i++] = x;
      if(__state[i]!=y) __mustReinitialize = true; __state[i++] = y;
      if(__state[i]!=vx) __mustReinitialize = true; __state[i++] = vx;
      if(__state[i]!=vy) __mustReinitialize = true; __state[i++] = vy;
      if(__state[i]!=time) __mustReinitialize = true; __state[i++] = time;
    }
    
    /**
     * resetSolver requests the user reinitialize path in __privateStep, and automaticResetSolver
     * the plain reinitialize path. Neither acts until the next step.
     */
    public void resetSolver() { __mustUserReinitialize = true; }
    public void automaticResetSolver() { __mustReinitialize = true; }
    
    private void __errorAction() {
      if ( __ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      // The dialog blocks the caller. YES suppresses further dialogs for this ODE object until it
      // is rebuilt on reset, CANCEL pauses the simulation, and NO just continues. The solver is
      // reinitialized on the next step in every case that reaches this line.
      int n = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if (n == JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (n == JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }

    public double step() { return __privateStep(false); }

    public double solverStep() { return __privateStep(true); }

    /**
     * Moves one step of the solver and copies the resulting state back into the model variables.
     * @param useMaxStep whether to take the maximum step instead of a normal one
     */
    private double __privateStep(boolean useMaxStep) {
      if (!__isEnabled) return 0;                 // ignore if not enabled
      // A step of zero skips the ODE entirely, leaving the model variables and the solver state
      // untouched.
      if (zoom1_Montana_Newtoniana.this.dt == 0) return 0; // Ignore the ode if step=0
      if (__mustInitialize) initializeSolver();    // initialize if needed
      // Step sizes are set again on every call, so a change to dt during a run is picked up on the
      // next step.
      __eventSolver.setStepSize(zoom1_Montana_Newtoniana.this.dt);
      __eventSolver.setInternalStepSize(zoom1_Montana_Newtoniana.this.dt);
      __eventSolver.setMaximumInternalSteps(10000);

      // Push before the reinitialize checks: __pushState sets __mustReinitialize when any model
      // variable differs from the stored state, for example after a reset or a value typed into
      // the view. The solver then restarts from the new values instead of continuing from the old
      // ones.
      __pushState();
      // Reinitialize if required (by user action, a reset, or a parameter change)
      if (__mustUserReinitialize) {
        // A user reset takes precedence and clears both flags, so an automatic reinitialize queued
        // at the same time is not run separately.
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction ();
      } else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
  	if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction ();
      }
      double result = (useMaxStep ? __eventSolver.maxStep() : __eventSolver.step());             // take a step
      int i=0;
      // The copy-back order must match __pushState and getRate: state[0..4] holds x, y, vx, vy,
      // time. All three ODEs write the shared time field here, so the order in _stepModel decides
      // which time value the next ODE pushes.
      x = __state[i++];    y = __state[i++];    vx = __state[i++];    vy = __state[i++];    time = __state[i++];
      if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction ();
      return result;
    } // __privateStep
    
    public double[] getState() { return __state; }

    /**
     * Sets the derivatives value for the current state
     */
    public void getRate(double[] state, double[] _rates_) {
      // The last rate slot is the time variable. It is cleared here and then set to 1 below, so
      // time grows at the same rate as the solver's independent variable.
      _rates_[_rates_.length-1] = 0; // Time variable
      // Pulls in the state values

      int i0 =0;
      double x = state[i0++];
      double y = state[i0++];
      double vx = state[i0++];
      double vy = state[i0++];
      double time = state[i0++];
      // Computes the derivatives
      i0 =0;
      // Rates follow the state layout: dx/dt = vx, dy/dt = vy, dvx/dt = Fx/masa2, dvy/dt =
      // Fy/masa2, dtime/dt = 1. Reordering either array without the other mixes up position and
      // velocity.
      _rates_[i0++] = vx;	/*x*/
      _rates_[i0++] = vy;
      _rates_[i0++] = Fx(x,y )/masa2;
      _rates_[i0++] = Fy(x,y)/masa2;
      _rates_[i0++] = 1;
    } // getRate
  } // _ODE_evolution1

  // private _ODE_evolution2 class

  private class _ODE_evolution2 implements EjsS_ODE, VelocityVerletSavvy{
    private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    
    _ODE_evolution2() {
      __solverClass = EulerRichardson.class;
      __instantiateSolver();
      _privateOdesList.put("Equations 2",this);
    }
    
    public InterpolatorEventSolver getEventSolver() { return __eventSolver; }
    
    public void setSolverClass(Class<?> aClass) {
      __solverClass = aClass;
      __instantiateSolver();
    }

    public String setSolverClass(String aName) {
      String packName = "org.opensourcephysics.numerics.ode_solvers.";
      String className = aName.trim().toLowerCase();
      if(className.indexOf("euler") >= 0) {
        if(className.indexOf("rich") >= 0) className = packName+"rk.EulerRichardson";
        else className = packName+"rk.Euler";
      } else if(className.indexOf("verlet") >= 0) className = packName+"symplectic.VelocityVerlet";
      else if(className.indexOf("runge") >= 0) className = packName+"rk.RK4";
      else if(className.indexOf("rk4") >= 0) className = packName+"rk.RK4";
      else if(className.indexOf("boga") >= 0) className = packName+"rk.BogackiShampine23";
      else if(className.indexOf("cash") >= 0) className = packName+"rk.CashKarp45";
      else if(className.indexOf("fehl") >= 0) {
        if(className.indexOf("7") >= 0) className = packName+"rk.Fehlberg78";
        else className = packName+"rk.Fehlberg8";
      } else if(className.indexOf("dorm") >= 0 || className.indexOf("dopri") >= 0) {
        if(className.indexOf("8") >= 0) className = packName+"rk.Dopri853";
        else className = packName+"rk.Dopri5";
      } else if(className.indexOf("radau") >= 0) className = packName+"rk.Radau5";
      else {
        System.err.println("There is no solver with this name "+className);
        return null;
      }
      try {
        setSolverClass(Class.forName(className));
      } catch(Exception exc) { exc.printStackTrace(); }
      return className;
    }
    
    private void __instantiateSolver() {
      __state = new double[5];
      __pushState();
      try {
        Constructor<?> theConstructor = __solverClass.getDeclaredConstructor();
        __solver = (SolverEngine) theConstructor.newInstance();
      } catch(Exception exc) { exc.printStackTrace(); }
      __eventSolver = new InterpolatorEventSolver(__solver,this);
      __mustInitialize = true;
    }

    public void setEnabled(boolean isEnabled) { __isEnabled = isEnabled; }
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    
    public void initializeSolver() {
      // Copy the model variables into the state array
      __pushState();
      // Initialize the ODE event solver
      __eventSolver.initialize(zoom1_Montana_Newtoniana.this.dt); // initialize
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      // Initialize the solver and associated events if needed
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    
    private void __pushState() {
      int i = 0;
      // Same slot layout and change detection as _ODE_evolution1, for x2, y2, vx2, vy2 and the
      // shared time.
      if(__state[i]!=x2) __mustReinitialize = true; __state[i++] = x2;
      if(__state[i]!=y2) __mustReinitialize = true; __state[i++] = y2;
      if(__state[i]!=vx2) __mustReinitialize = true; __state[i++] = vx2;
      if(__state[i]!=vy2) __mustReinitialize = true; __state[i++] = vy2;
      if(__state[i]!=time) __mustReinitialize = true; __state[i++] = time;
    }
    
    public void resetSolver() { __mustUserReinitialize = true; }
    public void automaticResetSolver() { __mustReinitialize = true; }
    
    private void __errorAction() {
      if ( __ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int n = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if (n == JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (n == JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }

    public double step() { return __privateStep(false); }

    public double solverStep() { return __privateStep(true); }

    /**
     * Moves one step of the solver and copies the resulting state back into the model variables.
     * @param useMaxStep whether to take the maximum step instead of a normal one
     */
    private double __privateStep(boolean useMaxStep) {
      if (!__isEnabled) return 0;                 // ignore if not enabled
      if (zoom1_Montana_Newtoniana.this.dt == 0) return 0; // Ignore the ode if step=0
      if (__mustInitialize) initializeSolver();    // initialize if needed
      __eventSolver.setStepSize(zoom1_Montana_Newtoniana.this.dt);
      __eventSolver.setInternalStepSize(zoom1_Montana_Newtoniana.this.dt);
      __eventSolver.setMaximumInternalSteps(10000);

      __pushState();
      // Reinitialize if required (by user action, a reset, or a parameter change)
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction ();
      } else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
  	if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction ();
      }
      double result = (useMaxStep ? __eventSolver.maxStep() : __eventSolver.step());             // take a step
      int i=0;
      x2 = __state[i++];    y2 = __state[i++];    vx2 = __state[i++];    vy2 = __state[i++];    time = __state[i++];
      if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction ();
      return result;
    } // __privateStep
    
    public double[] getState() { return __state; }

    /**
     * Sets the derivatives value for the current state
     */
    public void getRate(double[] state, double[] _rates_) {
      _rates_[_rates_.length-1] = 0; // Time variable
      // Pulls in the state values

      int i0 =0;
      double x2 = state[i0++];
      double y2 = state[i0++];
      double vx2 = state[i0++];
      double vy2 = state[i0++];
      double time = state[i0++];
      // Computes the derivatives
      i0 =0;
      _rates_[i0++] = vx2;	/*x2*/
      _rates_[i0++] = vy2;
      _rates_[i0++] = Fx2(x2,y2 )/masa2;
      _rates_[i0++] = Fy2(x2,y2)/masa2;
      _rates_[i0++] = 1;
    } // getRate
  } // _ODE_evolution2

  // private _ODE_evolution3 class

  private class _ODE_evolution3 implements EjsS_ODE, VelocityVerletSavvy{
    private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    
    _ODE_evolution3() {
      __solverClass = EulerRichardson.class;
      __instantiateSolver();
      _privateOdesList.put("Equations 3",this);
    }
    
    public InterpolatorEventSolver getEventSolver() { return __eventSolver; }
    
    public void setSolverClass(Class<?> aClass) {
      __solverClass = aClass;
      __instantiateSolver();
    }

    public String setSolverClass(String aName) {
      String packName = "org.opensourcephysics.numerics.ode_solvers.";
      String className = aName.trim().toLowerCase();
      if(className.indexOf("euler") >= 0) {
        if(className.indexOf("rich") >= 0) className = packName+"rk.EulerRichardson";
        else className = packName+"rk.Euler";
      } else if(className.indexOf("verlet") >= 0) className = packName+"symplectic.VelocityVerlet";
      else if(className.indexOf("runge") >= 0) className = packName+"rk.RK4";
      else if(className.indexOf("rk4") >= 0) className = packName+"rk.RK4";
      else if(className.indexOf("boga") >= 0) className = packName+"rk.BogackiShampine23";
      else if(className.indexOf("cash") >= 0) className = packName+"rk.CashKarp45";
      else if(className.indexOf("fehl") >= 0) {
        if(className.indexOf("7") >= 0) className = packName+"rk.Fehlberg78";
        else className = packName+"rk.Fehlberg8";
      } else if(className.indexOf("dorm") >= 0 || className.indexOf("dopri") >= 0) {
        if(className.indexOf("8") >= 0) className = packName+"rk.Dopri853";
        else className = packName+"rk.Dopri5";
      } else if(className.indexOf("radau") >= 0) className = packName+"rk.Radau5";
      else {
        System.err.println("There is no solver with this name "+className);
        return null;
      }
      try {
        setSolverClass(Class.forName(className));
      } catch(Exception exc) { exc.printStackTrace(); }
      return className;
    }
    
    private void __instantiateSolver() {
      __state = new double[5];
      __pushState();
      try {
        Constructor<?> theConstructor = __solverClass.getDeclaredConstructor();
        __solver = (SolverEngine) theConstructor.newInstance();
      } catch(Exception exc) { exc.printStackTrace(); }
      __eventSolver = new InterpolatorEventSolver(__solver,this);
      __mustInitialize = true;
    }

    public void setEnabled(boolean isEnabled) { __isEnabled = isEnabled; }
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    
    public void initializeSolver() {
      // Copy the model variables into the state array
      __pushState();
      // Initialize the ODE event solver
      __eventSolver.initialize(zoom1_Montana_Newtoniana.this.dt); // initialize
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      // Initialize the solver and associated events if needed
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    
    private void __pushState() {
      int i = 0;
      // Same slot layout and change detection as _ODE_evolution1, for x3, y3, vx3, vy3 and the
      // shared time.
      if(__state[i]!=x3) __mustReinitialize = true; __state[i++] = x3;
      if(__state[i]!=y3) __mustReinitialize = true; __state[i++] = y3;
      if(__state[i]!=vx3) __mustReinitialize = true; __state[i++] = vx3;
      if(__state[i]!=vy3) __mustReinitialize = true; __state[i++] = vy3;
      if(__state[i]!=time) __mustReinitialize = true; __state[i++] = time;
    }
    
    public void resetSolver() { __mustUserReinitialize = true; }
    public void automaticResetSolver() { __mustReinitialize = true; }
    
    private void __errorAction() {
      if ( __ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int n = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if (n == JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (n == JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }

    public double step() { return __privateStep(false); }

    public double solverStep() { return __privateStep(true); }

    /**
     * Moves one step of the solver and copies the resulting state back into the model variables.
     * @param useMaxStep whether to take the maximum step instead of a normal one
     */
    private double __privateStep(boolean useMaxStep) {
      if (!__isEnabled) return 0;                 // ignore if not enabled
      if (zoom1_Montana_Newtoniana.this.dt == 0) return 0; // Ignore the ode if step=0
      if (__mustInitialize) initializeSolver();    // initialize if needed
      __eventSolver.setStepSize(zoom1_Montana_Newtoniana.this.dt);
      __eventSolver.setInternalStepSize(zoom1_Montana_Newtoniana.this.dt);
      __eventSolver.setMaximumInternalSteps(10000);

      __pushState();
      // Reinitialize if required (by user action, a reset, or a parameter change)
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction ();
      } else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
  	if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction ();
      }
      double result = (useMaxStep ? __eventSolver.maxStep() : __eventSolver.step());             // take a step
      int i=0;
      x3 = __state[i++];    y3 = __state[i++];    vx3 = __state[i++];    vy3 = __state[i++];    time = __state[i++];
      if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction ();
      return result;
    } // __privateStep
    
    public double[] getState() { return __state; }

    /**
     * Sets the derivatives value for the current state
     */
    public void getRate(double[] state, double[] _rates_) {
      _rates_[_rates_.length-1] = 0; // Time variable
      // Pulls in the state values

      int i0 =0;
      double x3 = state[i0++];
      double y3 = state[i0++];
      double vx3 = state[i0++];
      double vy3 = state[i0++];
      double time = state[i0++];
      // Computes the derivatives
      i0 =0;
      _rates_[i0++] = vx3;	/*x3*/
      _rates_[i0++] = vy3;
      _rates_[i0++] = Fx3(x3,y3 )/masa2;
      _rates_[i0++] = Fy3(x3,y3)/masa2;
      _rates_[i0++] = 1;
    } // getRate
  } // _ODE_evolution3

  private _ODE_evolution1 _ODEi_evolution1;
  private _ODE_evolution2 _ODEi_evolution2;
  private _ODE_evolution3 _ODEi_evolution3;

  // Translation Object
  static {
    __translatorUtil = new TranslatorUtil();
  }
  
  // Methods for _setPageEnabled
  public void _setPageEnabled(String pageName, boolean status) {
    boolean isIn = false;
    if("Generic Initial Conditions".equals(pageName)) { isIn=true; _isEnabled_initialization1 = status; }
    // Switching any evolution page queues an automatic reinitialize for all three ODEs, not just
    // the one named. Page names must match exactly, and the equation page names are the keys used
    // in _privateOdesList.
    if("Equations".equals(pageName)) { isIn=true; _isEnabled_evolution1 = status; _automaticResetSolvers(); }
    if("Equations 2".equals(pageName)) { isIn=true; _isEnabled_evolution2 = status; _automaticResetSolvers(); }
    if("Equations 3".equals(pageName)) { isIn=true; _isEnabled_evolution3 = status; _automaticResetSolvers(); }
    if("Cons Page".equals(pageName)) { isIn=true; _isEnabled_constraints1 = status; }
    // An unknown page name changes nothing and only prints a warning.
    if(!isIn) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // Methods for initialization
  public void _initialization1 () {
    y  =  1818000.0;
    x  =  0.0;
    vy  =  0.0;
    // The three launches differ only in horizontal speed. With the defaults vx, vx2 and vx3 are
    // -833.33, -1666.67 and -2500. The circular speed sqrt(G*masa1/r) at r = 1818000 is about
    // 1642, and sqrt(2*G*masa1/r) is about 2322.
    vx  =  -vxo/3.6;
    y2  =  1818000.0;
    x2  =  0.0;
    vy2  =  0.0;
    vx2  =  -vxo2/3.6;
    y3  =  1818000.0;
    x3  =  0.0;
    vy3  =  0.0;
    vx3  =  -vxo3/3.6;
    listo  =  true;
    v  =  Math.sqrt(vx*vx+vy*vy);
    v2  =  Math.sqrt(vx2*vx2+vy2*vy2);
    v3  =  Math.sqrt(vx3*vx3+vy3*vy3);
    Ec  =  0.5*masa2*v*v;
    double r = Math.sqrt(x*x + y*y);
    // Ep, Ec and Et are computed for the first trajectory only. With the defaults Ep is about
    // -1.349e10, Ec about 1.736e9, and Et about -1.175e10.
    Ep = -G*masa1*masa2/r;
    Et = Ec + Ep;
  }

  // Methods for constraints1
  public void _constraints1 () {
    // This is a fixed linear rescale of the model time, for example time 1224 gives t 406, and one
    // step of dt = 6 gives t of about 1.99.
    t = time/1224.0*406.0;
    double r = Math.sqrt(x*x + y*y);
    // Only the first trajectory's radius is tested. Once r drops below 1737941, mensajefinal is
    // raised and the run pauses; the remaining lines of this method still execute on this pass.
    if( r < 1737941.0) {mensajefinal = true; _pause();}
    v = Math.sqrt(vx*vx+vy*vy);
    v2 = Math.sqrt(vx2*vx2+vy2*vy2);
    v3 = Math.sqrt(vx3*vx3+vy3*vy3);
    Ec = 0.5*masa2*v*v;
    // The force components are multiplied by 30 here and stored separately from Fx..Fy3. At the
    // start point, Fty is therefore about -222540.
    Ftx = 30*Fx(x,y);
    Fty = 30*Fy(x,y);
    Ftx2 = 30*Fx2(x2,y2);
    Fty2 = 30*Fy2(x2,y2);
    Ftx3 = 30*Fx3(x3,y3);
    Fty3 = 30*Fy3(x3,y3);
    Ep = -G*masa1*masa2/r;
    Et = Ec + Ep;
  }

  // Methods for Functions
  public void play2 () {mensaje = true;_play(); listo  =  false;}

  public double Fx (double x,double y) {
    double r = Math.sqrt(x*x + y*y);
    // This is an inverse-square pull toward the origin, F = -G*masa1*masa2*(x, y)/r^3. At the
    // start point (0, 1818000) with the defaults, Fy is about -7418 and Fx is 0, which gives an
    // acceleration of about -1.484 for masa2 = 5000. At r = 0 the division is by zero.
    return -G*masa1*masa2*x/Math.pow(r,3);}

  public double Fy (double x,double y) {
    double r = Math.sqrt(x*x + y*y);
    return -G*masa1*masa2*y/Math.pow(r,3);}

  public double Fx2 (double x,double y) {
    double r = Math.sqrt(x*x + y*y);
    return -G*masa1*masa2*x/Math.pow(r,3);}

  public double Fy2 (double x,double y) {
    double r = Math.sqrt(x*x + y*y);
    return -G*masa1*masa2*y/Math.pow(r,3);}

  public double Fx3 (double x,double y) {
    double r = Math.sqrt(x*x + y*y);
    return -G*masa1*masa2*x/Math.pow(r,3);}

  public double Fy3 (double x,double y) {
    double r = Math.sqrt(x*x + y*y);
    return -G*masa1*masa2*y/Math.pow(r,3);}

  // Methods for Actions
  public void _method_for_Play_action  () {play2();}
  public void _method_for_reset_action  () {_reset();}

  // Methods for Dynamic Vars
  public double _method_for_Luna_sizex () {return 3654416.0;}
  public double _method_for_Luna_sizey () {return 3728492.0;}
  public double _method_for_texto_x () {return -1584500.0;}

}
