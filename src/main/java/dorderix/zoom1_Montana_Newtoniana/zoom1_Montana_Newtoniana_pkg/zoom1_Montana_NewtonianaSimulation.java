/*
 * Connects a model to its generated view as an EJS Simulation. The constructor registers the
 * model, builds the main view, sets the frame rate and steps per display, resets with autoplay off
 * and then applies a locale. setViewLocale pushes titles, sizes, an image and Spanish captions
 * onto named view elements before the superclass locale handling runs. getWindowsList and
 * getMainWindow both report the single "mainFrame" window, and initMoodle opens a Moodle
 * connection only when the applet supplies every required parameter.
 */
package dorderix.zoom1_Montana_Newtoniana.zoom1_Montana_Newtoniana_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class zoom1_Montana_NewtonianaSimulation extends Simulation {
  private zoom1_Montana_NewtonianaView mMainView;
    
  
  public zoom1_Montana_NewtonianaSimulation(zoom1_Montana_Newtoniana _model, String name, Frame frame, URL _codebase, boolean invokedByBrowser) {
    videoUtil = new VideoUtil();
    // If reading the osp_ejs property throws, the simulation is treated as not running under EJS
    // instead of failing construction.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model's back-reference is set before the view is built, because the view is constructed
    // with this simulation.
    _model._simulation = this;
    // --- CREATE THE MAIN VIEW ---
    mMainView = _model._view = new zoom1_Montana_NewtonianaView(this,name,frame);
    setView(_model._view);
    if(_model._isApplet()) { _model._getApplet().captureWindow(_model,"mainFrame"); }

    setFPS(24);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset with autoplay off and differ only in order: a browser launch disables
    // autoplay before the reset.
    if(invokedByBrowser) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence; otherwise the current locale item is
    // reapplied.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
        setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);    
  }

  @Override
  public List<String> getWindowsList() { 
    // "mainFrame" must match the name captured in the constructor and returned by getMainWindow().
    List<String> list = new ArrayList<String>();
    list.add("mainFrame");
    return list; 
    } 

  @Override
  public String getMainWindow() { return "mainFrame"; } 

  @Override
  protected void setViewLocale() {
    mMainView.getConfigurableElement("mainFrame").setProperty("title", "ZOOM en la Montaña Newtoniana Lunar - sim-lessons.example")
      .setProperty("size", "614,174");
    mMainView.getConfigurableElement("panel").setProperty("size", "90,170");
    // Lookups with no setProperty only fetch the element and change none of its properties.
    mMainView.getConfigurableElement("b");
    mMainView.getConfigurableElement("a").setProperty("size", "90,40");
    mMainView.getConfigurableElement("tiempo").setProperty("format", "tiempo= 0 s");
    mMainView.getConfigurableElement("d").setProperty("size", "90,60");
    mMainView.getConfigurableElement("Play").setProperty("text", "lanzar").setProperty("size", "90,30");
    mMainView.getConfigurableElement("reset").setProperty("text", "reset").setProperty("size", "90,30");
    mMainView.getConfigurableElement("drawingPanel").setProperty("size", "520,170");
    mMainView.getConfigurableElement("Luna").setProperty("image", "./LunaNewtoniana.png");
    mMainView.getConfigurableElement("segmentohorizontal");
    mMainView.getConfigurableElement("proyectil");
    mMainView.getConfigurableElement("proyectil2");
    mMainView.getConfigurableElement("proyectil3");
    mMainView.getConfigurableElement("objetivo");
    mMainView.getConfigurableElement("Ft");
    mMainView.getConfigurableElement("Ft2");
    mMainView.getConfigurableElement("Ft3");
    mMainView.getConfigurableElement("traza3");
    mMainView.getConfigurableElement("traza2");
    mMainView.getConfigurableElement("traza");
    mMainView.getConfigurableElement("texto").setProperty("text", "velocidades en el lanzamiento:");
    mMainView.getConfigurableElement("particula3").setProperty("text", "9 000 Km/h");
    mMainView.getConfigurableElement("particula2").setProperty("text", "6 000 Km/h");
    mMainView.getConfigurableElement("particula").setProperty("text", "3 000 Km/h");
    mMainView.getConfigurableElement("mensajefinal").setProperty("text", "Observa que");
    mMainView.getConfigurableElement("mensajefinal2").setProperty("text", "no tocan el segmento");
    mMainView.getConfigurableElement("mensajefinal3").setProperty("text", "todos los proyectiles");

    

    // The superclass step runs only after all element properties above have been set.
    super.setViewLocale();
  } 

  @Override
  public LauncherApplet initMoodle() {
    LauncherApplet applet = super.initMoodle();
    // All six parameters must be non-null; if any is missing, no connection is created here and
    // the applet is returned as is.
    if(applet!=null && applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null && 
       applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null && 
       applet.getParameter("language")!=null && applet.getParameter("username")!=null)
        this.moodle = new MoodleConnection(applet,this);    
    return applet;
  }
  
  
}
