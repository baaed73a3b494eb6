/*
 * Builds and drives a window showing three moving particles with force arrows and traces, a fixed
 * image, a rotatable ellipse, a horizontal segment and text labels, and keeps it in step with the
 * model object's public fields. The constructor links itself to the model, builds every element on
 * the Swing event dispatch thread through createControl, and then registers fifty variable names
 * as listeners. Values flow both ways: propagateValues copies model fields into the view's named
 * variables, and read(String) copies one changed view variable back into the matching model field.
 * Each variable has a boolean flag; blockVariable clears it so propagateValues stops overwriting
 * that variable, and read or reset sets it again.
 */
package dorderix.zoom1_Montana_Newtoniana.zoom1_Montana_Newtoniana_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Extends EjsControl for its element registry and named-variable table (addElement, getElement,
 * setValue, getDouble), and implements View through the read, propagateValues, blockVariable and
 * reset methods defined below.
 */
class zoom1_Montana_NewtonianaView extends EjsControl implements View{

	/**
	 * Simulation passed to the constructor; propagateValues asks it for its playing and paused
	 * state on every call.
	 */
	private zoom1_Montana_NewtonianaSimulation _simulation;
	/**
	 * Model obtained by casting the simulation's getModel() result; read and propagateValues
	 * access its public fields directly by name, so renaming a model field means changing both
	 * methods.
	 */
	private zoom1_Montana_Newtoniana _model;

	/**
	 * These element fields are assigned only in createControl, from getObject() on each added
	 * element cast to its Swing or drawing type, so they stay null until the constructor's
	 * createControl call has finished.
	 */
	public Component mainFrame;
	public JPanel panel;
	public JPanel b;
	public JPanel a;
	public JTextField tiempo;
	public JPanel d;
	public JButton Play;
	public JButton reset;
	public DrawingPanel2D drawingPanel;
	public InteractiveImage Luna;
	public InteractiveArrow segmentohorizontal;
	public InteractiveParticle proyectil;
	public InteractiveParticle proyectil2;
	public InteractiveParticle proyectil3;
	public InteractiveParticle objetivo;
	public InteractiveArrow Ft;
	public InteractiveArrow Ft2;
	public InteractiveArrow Ft3;
	public InteractiveTrace traza3;
	public InteractiveTrace traza2;
	public InteractiveTrace traza;
	public InteractiveText texto;
	public InteractiveText particula3;
	public InteractiveText particula2;
	public InteractiveText particula;
	public InteractiveText mensajefinal;
	public InteractiveText mensajefinal2;
	public InteractiveText mensajefinal3;

	/**
	 * One flag per listened variable, all starting true; while a flag is false, propagateValues
	 * skips that variable, so the value the view holds is not replaced by the model's until
	 * read(String) or reset sets the flag back to true.
	 */
	private boolean __time_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __G_canBeChanged__ = true;
	private boolean __minimum_canBeChanged__ = true;
	private boolean __maximum_canBeChanged__ = true;
	private boolean __minimumY_canBeChanged__ = true;
	private boolean __maximumY_canBeChanged__ = true;
	private boolean __Ec_canBeChanged__ = true;
	private boolean __Ep_canBeChanged__ = true;
	private boolean __Et_canBeChanged__ = true;
	private boolean __listo_canBeChanged__ = true;
	private boolean __maxDeslizador_canBeChanged__ = true;
	private boolean __minDeslizador_canBeChanged__ = true;
	private boolean __marcasDeslizador_canBeChanged__ = true;
	private boolean __xObjetivo_canBeChanged__ = true;
	private boolean __yObjetivo_canBeChanged__ = true;
	private boolean __giroObjetivo_canBeChanged__ = true;
	private boolean __traza_canBeChanged__ = true;
	private boolean __pararOrbita_canBeChanged__ = true;
	private boolean __mensaje_canBeChanged__ = true;
	private boolean __mensajefinal_canBeChanged__ = true;
	private boolean __masa1_canBeChanged__ = true;
	private boolean __diametro1_canBeChanged__ = true;
	private boolean __masa2_canBeChanged__ = true;
	private boolean __diametro2ampliado_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __vxo_canBeChanged__ = true;
	private boolean __vx_canBeChanged__ = true;
	private boolean __vy_canBeChanged__ = true;
	private boolean __v_canBeChanged__ = true;
	private boolean __x2_canBeChanged__ = true;
	private boolean __y2_canBeChanged__ = true;
	private boolean __vxo2_canBeChanged__ = true;
	private boolean __vx2_canBeChanged__ = true;
	private boolean __vy2_canBeChanged__ = true;
	private boolean __v2_canBeChanged__ = true;
	private boolean __x3_canBeChanged__ = true;
	private boolean __y3_canBeChanged__ = true;
	private boolean __vxo3_canBeChanged__ = true;
	private boolean __vx3_canBeChanged__ = true;
	private boolean __vy3_canBeChanged__ = true;
	private boolean __v3_canBeChanged__ = true;
	private boolean __Ftx_canBeChanged__ = true;
	private boolean __Fty_canBeChanged__ = true;
	private boolean __Ftx2_canBeChanged__ = true;
	private boolean __Fty2_canBeChanged__ = true;
	private boolean __Ftx3_canBeChanged__ = true;
	private boolean __Fty3_canBeChanged__ = true;

	/**
	 * Construction order matters: the model must know its view, the model must be reset and
	 * initialised, and the elements must exist before the listeners are added, because the
	 * listeners refer to variables the elements are bound to.
	 */
	public zoom1_Montana_NewtonianaView(zoom1_Montana_NewtonianaSimulation simulation, String _view, Frame _frame) {
		super(simulation,_view,_frame);
		_simulation = simulation;
		// Throws ClassCastException if the simulation's model is of any other type, since every
		// later step relies on this class's fields.
		_model = (zoom1_Montana_Newtoniana) _simulation.getModel();

		// Set before _resetModel and initialize run, so model code executed during those calls can
		// already reach this view.
		_model._view = this;

		// Registers the simulation and model under the names "_simulation" and "_model", which are
		// the prefixes used by the action and property strings given to elements in createControl,
		// such as "_model._method_for_Play_action()".
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);

		// The model is reset first so that initialize and the first update below work with the
		// model's starting values rather than default field values.
		_model._resetModel();
		initialize();

		// Switched off while the elements are being built and switched back on just before the
		// listeners are added.
		setUpdateSimulation(false);

		// With no jnlp.codebase system property, new URL receives null and throws; the empty catch
		// then leaves the codebase as it was and construction continues.
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {}
		// This first update runs before any element exists; the second update after createControl
		// is the one that reaches the new elements.
		update();

		// Swing components must be built on the event dispatch thread; if the constructor already
		// runs there, createControl is called directly, because invokeAndWait called from that
		// thread would throw an Error.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else try {
			// invokeAndWait blocks until createControl has finished, so the elements exist before
			// addElementsMenuEntries and the second update; if createControl throws or the wait is
			// interrupted, the stack trace is printed and construction carries on with whatever
			// elements were added.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); }
			});
		} catch (InvocationTargetException ITexc) { ITexc.printStackTrace(); } catch (InterruptedException IEexc) { IEexc.printStackTrace(); }

		addElementsMenuEntries();
		update();

		// Each name registered below has a matching branch in read(String), a matching branch in
		// blockVariable, a matching setValue in propagateValues and its own flag field; a new
		// model variable needs all five entries to be kept in sync.
		setUpdateSimulation(true);
		addListener("time");
		addListener("dt");
		addListener("t");
		addListener("G");
		addListener("minimum");
		addListener("maximum");
		addListener("minimumY");
		addListener("maximumY");
		addListener("Ec");
		addListener("Ep");
		addListener("Et");
		addListener("listo");
		addListener("maxDeslizador");
		addListener("minDeslizador");
		addListener("marcasDeslizador");
		addListener("xObjetivo");
		addListener("yObjetivo");
		addListener("giroObjetivo");
		addListener("traza");
		addListener("pararOrbita");
		addListener("mensaje");
		addListener("mensajefinal");
		addListener("masa1");
		addListener("diametro1");
		addListener("masa2");
		addListener("diametro2ampliado");
		addListener("x");
		addListener("y");
		addListener("vxo");
		addListener("vx");
		addListener("vy");
		addListener("v");
		addListener("x2");
		addListener("y2");
		addListener("vxo2");
		addListener("vx2");
		addListener("vy2");
		addListener("v2");
		addListener("x3");
		addListener("y3");
		addListener("vxo3");
		addListener("vx3");
		addListener("vy3");
		addListener("v3");
		addListener("Ftx");
		addListener("Fty");
		addListener("Ftx2");
		addListener("Fty2");
		addListener("Ftx3");
		addListener("Fty3");
	}

	/**
	 * Does nothing; updates from the view reach the model one variable at a time through
	 * read(String).
	 */
	public void read() { }

	/**
	 * Copies the view's current value of the named variable into the model field of the same name
	 * and unblocks it; the branches are separate ifs rather than else-ifs, but because the names
	 * differ at most one branch matches, and an unknown or null name changes nothing.
	 */
	public void read(String _name) {
		if ("time".equals(_name)){
			// The getter must match the model field's type: most variables use getDouble, while
			// giroObjetivo and marcasDeslizador use getInt and listo, traza, pararOrbita, mensaje
			// and mensajefinal use getBoolean.
			_model.time = getDouble("time");
			// Setting the flag here ends any block placed by blockVariable, so from the next
			// propagateValues the model's value is written back to the view again.
			__time_canBeChanged__ = true;
		}
		if ("dt".equals(_name)){
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("t".equals(_name)){
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("G".equals(_name)){
			_model.G = getDouble("G");
			__G_canBeChanged__ = true;
		}
		if ("minimum".equals(_name)){
			_model.minimum = getDouble("minimum");
			__minimum_canBeChanged__ = true;
		}
		if ("maximum".equals(_name)){
			_model.maximum = getDouble("maximum");
			__maximum_canBeChanged__ = true;
		}
		if ("minimumY".equals(_name)){
			_model.minimumY = getDouble("minimumY");
			__minimumY_canBeChanged__ = true;
		}
		if ("maximumY".equals(_name)){
			_model.maximumY = getDouble("maximumY");
			__maximumY_canBeChanged__ = true;
		}
		if ("Ec".equals(_name)){
			_model.Ec = getDouble("Ec");
			__Ec_canBeChanged__ = true;
		}
		if ("Ep".equals(_name)){
			_model.Ep = getDouble("Ep");
			__Ep_canBeChanged__ = true;
		}
		if ("Et".equals(_name)){
			_model.Et = getDouble("Et");
			__Et_canBeChanged__ = true;
		}
		if ("listo".equals(_name)){
			// listo is a boolean because the Play button's enabled property is bound to it in
			// createControl.
			_model.listo = getBoolean("listo");
			__listo_canBeChanged__ = true;
		}
		if ("maxDeslizador".equals(_name)){
			_model.maxDeslizador = getDouble("maxDeslizador");
			__maxDeslizador_canBeChanged__ = true;
		}
		if ("minDeslizador".equals(_name)){
			_model.minDeslizador = getDouble("minDeslizador");
			__minDeslizador_canBeChanged__ = true;
		}
		if ("marcasDeslizador".equals(_name)){
			// One of the two int-typed variables; reading it with getDouble instead would not
			// compile against an int model field without a cast.
			_model.marcasDeslizador = getInt("marcasDeslizador");
			__marcasDeslizador_canBeChanged__ = true;
		}
		if ("xObjetivo".equals(_name)){
			_model.xObjetivo = getDouble("xObjetivo");
			__xObjetivo_canBeChanged__ = true;
		}
		if ("yObjetivo".equals(_name)){
			_model.yObjetivo = getDouble("yObjetivo");
			__yObjetivo_canBeChanged__ = true;
		}
		if ("giroObjetivo".equals(_name)){
			_model.giroObjetivo = getInt("giroObjetivo");
			__giroObjetivo_canBeChanged__ = true;
		}
		if ("traza".equals(_name)){
			_model.traza = getBoolean("traza");
			__traza_canBeChanged__ = true;
		}
		if ("pararOrbita".equals(_name)){
			_model.pararOrbita = getBoolean("pararOrbita");
			__pararOrbita_canBeChanged__ = true;
		}
		if ("mensaje".equals(_name)){
			_model.mensaje = getBoolean("mensaje");
			__mensaje_canBeChanged__ = true;
		}
		if ("mensajefinal".equals(_name)){
			_model.mensajefinal = getBoolean("mensajefinal");
			__mensajefinal_canBeChanged__ = true;
		}
		if ("masa1".equals(_name)){
			_model.masa1 = getDouble("masa1");
			__masa1_canBeChanged__ = true;
		}
		if ("diametro1".equals(_name)){
			_model.diametro1 = getDouble("diametro1");
			__diametro1_canBeChanged__ = true;
		}
		if ("masa2".equals(_name)){
			_model.masa2 = getDouble("masa2");
			__masa2_canBeChanged__ = true;
		}
		if ("diametro2ampliado".equals(_name)){
			_model.diametro2ampliado = getDouble("diametro2ampliado");
			__diametro2ampliado_canBeChanged__ = true;
		}
		if ("x".equals(_name)){
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if ("y".equals(_name)){
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if ("vxo".equals(_name)){
			_model.vxo = getDouble("vxo");
			__vxo_canBeChanged__ = true;
		}
		if ("vx".equals(_name)){
			_model.vx = getDouble("vx");
			__vx_canBeChanged__ = true;
		}
		if ("vy".equals(_name)){
			_model.vy = getDouble("vy");
			__vy_canBeChanged__ = true;
		}
		if ("v".equals(_name)){
			_model.v = getDouble("v");
			__v_canBeChanged__ = true;
		}
		if ("x2".equals(_name)){
			_model.x2 = getDouble("x2");
			__x2_canBeChanged__ = true;
		}
		if ("y2".equals(_name)){
			_model.y2 = getDouble("y2");
			__y2_canBeChanged__ = true;
		}
		if ("vxo2".equals(_name)){
			_model.vxo2 = getDouble("vxo2");
			__vxo2_canBeChanged__ = true;
		}
		if ("vx2".equals(_name)){
			_model.vx2 = getDouble("vx2");
			__vx2_canBeChanged__ = true;
		}
		if ("vy2".equals(_name)){
			_model.vy2 = getDouble("vy2");
			__vy2_canBeChanged__ = true;
		}
		if ("v2".equals(_name)){
			_model.v2 = getDouble("v2");
			__v2_canBeChanged__ = true;
		}
		if ("x3".equals(_name)){
			_model.x3 = getDouble("x3");
			__x3_canBeChanged__ = true;
		}
		if ("y3".equals(_name)){
			_model.y3 = getDouble("y3");
			__y3_canBeChanged__ = true;
		}
		if ("vxo3".equals(_name)){
			_model.vxo3 = getDouble("vxo3");
			__vxo3_canBeChanged__ = true;
		}
		if ("vx3".equals(_name)){
			_model.vx3 = getDouble("vx3");
			__vx3_canBeChanged__ = true;
		}
		if ("vy3".equals(_name)){
			_model.vy3 = getDouble("vy3");
			__vy3_canBeChanged__ = true;
		}
		if ("v3".equals(_name)){
			_model.v3 = getDouble("v3");
			__v3_canBeChanged__ = true;
		}
		if ("Ftx".equals(_name)){
			_model.Ftx = getDouble("Ftx");
			__Ftx_canBeChanged__ = true;
		}
		if ("Fty".equals(_name)){
			_model.Fty = getDouble("Fty");
			__Fty_canBeChanged__ = true;
		}
		if ("Ftx2".equals(_name)){
			_model.Ftx2 = getDouble("Ftx2");
			__Ftx2_canBeChanged__ = true;
		}
		if ("Fty2".equals(_name)){
			_model.Fty2 = getDouble("Fty2");
			__Fty2_canBeChanged__ = true;
		}
		if ("Ftx3".equals(_name)){
			_model.Ftx3 = getDouble("Ftx3");
			__Ftx3_canBeChanged__ = true;
		}
		if ("Fty3".equals(_name)){
			_model.Fty3 = getDouble("Fty3");
			__Fty3_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes the model state into the view's variable table; the two state values are always
	 * written, while each of the fifty model variables is written only when its flag is still
	 * true.
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused come from the simulation rather than the model and have no
		// flags, so they cannot be blocked.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Example: after blockVariable("time") the flag is false, so this line skips "time" and
		// the view keeps its own value even if _model.time changes; a later read("time") copies
		// the view's value into the model and sets the flag true again.
		if (__time_canBeChanged__) setValue("time",_model.time);
		if (__dt_canBeChanged__) setValue("dt",_model.dt);
		if (__t_canBeChanged__) setValue("t",_model.t);
		if (__G_canBeChanged__) setValue("G",_model.G);
		if (__minimum_canBeChanged__) setValue("minimum",_model.minimum);
		if (__maximum_canBeChanged__) setValue("maximum",_model.maximum);
		if (__minimumY_canBeChanged__) setValue("minimumY",_model.minimumY);
		if (__maximumY_canBeChanged__) setValue("maximumY",_model.maximumY);
		if (__Ec_canBeChanged__) setValue("Ec",_model.Ec);
		if (__Ep_canBeChanged__) setValue("Ep",_model.Ep);
		if (__Et_canBeChanged__) setValue("Et",_model.Et);
		if (__listo_canBeChanged__) setValue("listo",_model.listo);
		if (__maxDeslizador_canBeChanged__) setValue("maxDeslizador",_model.maxDeslizador);
		if (__minDeslizador_canBeChanged__) setValue("minDeslizador",_model.minDeslizador);
		if (__marcasDeslizador_canBeChanged__) setValue("marcasDeslizador",_model.marcasDeslizador);
		if (__xObjetivo_canBeChanged__) setValue("xObjetivo",_model.xObjetivo);
		if (__yObjetivo_canBeChanged__) setValue("yObjetivo",_model.yObjetivo);
		if (__giroObjetivo_canBeChanged__) setValue("giroObjetivo",_model.giroObjetivo);
		if (__traza_canBeChanged__) setValue("traza",_model.traza);
		if (__pararOrbita_canBeChanged__) setValue("pararOrbita",_model.pararOrbita);
		if (__mensaje_canBeChanged__) setValue("mensaje",_model.mensaje);
		if (__mensajefinal_canBeChanged__) setValue("mensajefinal",_model.mensajefinal);
		if (__masa1_canBeChanged__) setValue("masa1",_model.masa1);
		if (__diametro1_canBeChanged__) setValue("diametro1",_model.diametro1);
		if (__masa2_canBeChanged__) setValue("masa2",_model.masa2);
		if (__diametro2ampliado_canBeChanged__) setValue("diametro2ampliado",_model.diametro2ampliado);
		if (__x_canBeChanged__) setValue("x",_model.x);
		if (__y_canBeChanged__) setValue("y",_model.y);
		if (__vxo_canBeChanged__) setValue("vxo",_model.vxo);
		if (__vx_canBeChanged__) setValue("vx",_model.vx);
		if (__vy_canBeChanged__) setValue("vy",_model.vy);
		if (__v_canBeChanged__) setValue("v",_model.v);
		if (__x2_canBeChanged__) setValue("x2",_model.x2);
		if (__y2_canBeChanged__) setValue("y2",_model.y2);
		if (__vxo2_canBeChanged__) setValue("vxo2",_model.vxo2);
		if (__vx2_canBeChanged__) setValue("vx2",_model.vx2);
		if (__vy2_canBeChanged__) setValue("vy2",_model.vy2);
		if (__v2_canBeChanged__) setValue("v2",_model.v2);
		if (__x3_canBeChanged__) setValue("x3",_model.x3);
		if (__y3_canBeChanged__) setValue("y3",_model.y3);
		if (__vxo3_canBeChanged__) setValue("vxo3",_model.vxo3);
		if (__vx3_canBeChanged__) setValue("vx3",_model.vx3);
		if (__vy3_canBeChanged__) setValue("vy3",_model.vy3);
		if (__v3_canBeChanged__) setValue("v3",_model.v3);
		if (__Ftx_canBeChanged__) setValue("Ftx",_model.Ftx);
		if (__Fty_canBeChanged__) setValue("Fty",_model.Fty);
		if (__Ftx2_canBeChanged__) setValue("Ftx2",_model.Ftx2);
		if (__Fty2_canBeChanged__) setValue("Fty2",_model.Fty2);
		if (__Ftx3_canBeChanged__) setValue("Ftx3",_model.Ftx3);
		if (__Fty3_canBeChanged__) setValue("Fty3",_model.Fty3);
	}

	/**
	 * Blocks the named variable from being overwritten by propagateValues; a name that matches no
	 * branch, or null, leaves every flag unchanged, and blocking an already blocked variable has
	 * no further effect.
	 */
	public void blockVariable(String _name) {
		if ("time".equals(_name)) { __time_canBeChanged__ = false; }
		if ("dt".equals(_name)) { __dt_canBeChanged__ = false; }
		if ("t".equals(_name)) { __t_canBeChanged__ = false; }
		if ("G".equals(_name)) { __G_canBeChanged__ = false; }
		if ("minimum".equals(_name)) { __minimum_canBeChanged__ = false; }
		if ("maximum".equals(_name)) { __maximum_canBeChanged__ = false; }
		if ("minimumY".equals(_name)) { __minimumY_canBeChanged__ = false; }
		if ("maximumY".equals(_name)) { __maximumY_canBeChanged__ = false; }
		if ("Ec".equals(_name)) { __Ec_canBeChanged__ = false; }
		if ("Ep".equals(_name)) { __Ep_canBeChanged__ = false; }
		if ("Et".equals(_name)) { __Et_canBeChanged__ = false; }
		if ("listo".equals(_name)) { __listo_canBeChanged__ = false; }
		if ("maxDeslizador".equals(_name)) { __maxDeslizador_canBeChanged__ = false; }
		if ("minDeslizador".equals(_name)) { __minDeslizador_canBeChanged__ = false; }
		if ("marcasDeslizador".equals(_name)) { __marcasDeslizador_canBeChanged__ = false; }
		if ("xObjetivo".equals(_name)) { __xObjetivo_canBeChanged__ = false; }
		if ("yObjetivo".equals(_name)) { __yObjetivo_canBeChanged__ = false; }
		if ("giroObjetivo".equals(_name)) { __giroObjetivo_canBeChanged__ = false; }
		if ("traza".equals(_name)) { __traza_canBeChanged__ = false; }
		if ("pararOrbita".equals(_name)) { __pararOrbita_canBeChanged__ = false; }
		if ("mensaje".equals(_name)) { __mensaje_canBeChanged__ = false; }
		if ("mensajefinal".equals(_name)) { __mensajefinal_canBeChanged__ = false; }
		if ("masa1".equals(_name)) { __masa1_canBeChanged__ = false; }
		if ("diametro1".equals(_name)) { __diametro1_canBeChanged__ = false; }
		if ("masa2".equals(_name)) { __masa2_canBeChanged__ = false; }
		if ("diametro2ampliado".equals(_name)) { __diametro2ampliado_canBeChanged__ = false; }
		if ("x".equals(_name)) { __x_canBeChanged__ = false; }
		if ("y".equals(_name)) { __y_canBeChanged__ = false; }
		if ("vxo".equals(_name)) { __vxo_canBeChanged__ = false; }
		if ("vx".equals(_name)) { __vx_canBeChanged__ = false; }
		if ("vy".equals(_name)) { __vy_canBeChanged__ = false; }
		if ("v".equals(_name)) { __v_canBeChanged__ = false; }
		if ("x2".equals(_name)) { __x2_canBeChanged__ = false; }
		if ("y2".equals(_name)) { __y2_canBeChanged__ = false; }
		if ("vxo2".equals(_name)) { __vxo2_canBeChanged__ = false; }
		if ("vx2".equals(_name)) { __vx2_canBeChanged__ = false; }
		if ("vy2".equals(_name)) { __vy2_canBeChanged__ = false; }
		if ("v2".equals(_name)) { __v2_canBeChanged__ = false; }
		if ("x3".equals(_name)) { __x3_canBeChanged__ = false; }
		if ("y3".equals(_name)) { __y3_canBeChanged__ = false; }
		if ("vxo3".equals(_name)) { __vxo3_canBeChanged__ = false; }
		if ("vx3".equals(_name)) { __vx3_canBeChanged__ = false; }
		if ("vy3".equals(_name)) { __vy3_canBeChanged__ = false; }
		if ("v3".equals(_name)) { __v3_canBeChanged__ = false; }
		if ("Ftx".equals(_name)) { __Ftx_canBeChanged__ = false; }
		if ("Fty".equals(_name)) { __Fty_canBeChanged__ = false; }
		if ("Ftx2".equals(_name)) { __Ftx2_canBeChanged__ = false; }
		if ("Fty2".equals(_name)) { __Fty2_canBeChanged__ = false; }
		if ("Ftx3".equals(_name)) { __Ftx3_canBeChanged__ = false; }
		if ("Fty3".equals(_name)) { __Fty3_canBeChanged__ = false; }
	}

	/**
	 * Adds every element to the registry; a parent is always added before any element that names
	 * it as "parent", and each element carries the same second action "updateAfterModelAction()".
	 * Property values that are model variable names, such as "x" or "listo", bind the property to
	 * that variable, while "%...%" values call a model method.
	 */
	private void createControl() {
		// --- Create the elements 
		addElement(new ControlFrame()  ,"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Main window with a border layout: the control column goes to the west and the drawing
		// panel to the centre; exit is true and it cannot be resized.
		mainFrame = (Component) addElement(new ControlFrame()  ,"mainFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","ZOOM en la Montaña Newtoniana Lunar - demo-site.example").setProperty("layout","border").setProperty("visible","true").setProperty("location","30,13").setProperty("size","614,174").setProperty("resizable","false").getObject();
		// Left column 90 pixels wide; it holds b at its south, which in turn holds panel a at its
		// north for the time field and panel d at its south for the two buttons.
		panel = (JPanel) addElement(new ControlPanel()  ,"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","mainFrame").setProperty("layout","border:0,0").setProperty("size","90,170").setProperty("border","0,0,0,0").getObject();
		b = (JPanel) addElement(new ControlPanel()  ,"b").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","panel").setProperty("layout","border:0,0").getObject();
		a = (JPanel) addElement(new ControlPanel()  ,"a").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","b").setProperty("layout","border:1,1").setProperty("size","90,40").setProperty("border","0,0,0,0").getObject();
		// Read-only field bound to the model variable t, formatted with the pattern "tiempo= 0 s".
		tiempo = (JTextField) addElement(new ControlParsedNumberField()  ,"tiempo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","a").setProperty("variable","t").setProperty("format","tiempo= 0 s").setProperty("editable","false").setProperty("background","WHITE").getObject();
		// A grid of one column, so Play and reset are stacked vertically, each 90 by 30 inside the
		// 90 by 60 panel.
		d = (JPanel) addElement(new ControlPanel()  ,"d").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","b").setProperty("layout","grid:0,1,0,0").setProperty("size","90,60").setProperty("border","0,0,0,0").getObject();
		// The button is enabled only while the model's listo is true; clicking it calls the
		// model's Play action method.
		Play = (JButton) addElement(new ControlButton()  ,"Play").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","d").setProperty("text","lanzar").setProperty("enabled","listo").setProperty("action","_model._method_for_Play_action()").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20").getObject();
		reset = (JButton) addElement(new ControlButton()  ,"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","d").setProperty("text","reset").setProperty("action","_model._method_for_reset_action()").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20").getObject();
		// World bounds come from the model variables minimum, maximum, minimumY and maximumY with
		// autoscaling off, and square true keeps one world unit the same length on both axes.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel()  ,"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","mainFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","minimum").setProperty("maximumX","maximum").setProperty("minimumY","minimumY").setProperty("maximumY","maximumY").setProperty("square","true").setProperty("size","520,170").setProperty("background","black").getObject();
		// Fixed image centred at (13000, 38000) whose width and height are computed by two model
		// methods each time the property is evaluated.
		Luna = (InteractiveImage) addElement(new ControlImage()  ,"Luna").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","13000").setProperty("y","38000").setProperty("sizex","%_model._method_for_Luna_sizex()%").setProperty("sizey","%_model._method_for_Luna_sizey()%").setProperty("enabled","false").setProperty("image","./LunaNewtoniana.png").getObject();
		// Drawn as a plain segment with sizey 0, so it is horizontal: it runs from x = -1.15e6 to
		// -1.15e6 + 1e6 = -0.15e6 at y = 1.696e6, and is visible only while mensajefinal is true.
		segmentohorizontal = (InteractiveArrow) addElement(new ControlArrow()  ,"segmentohorizontal").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-1.15e6").setProperty("y","1.696e6").setProperty("sizex","1000000").setProperty("sizey","0").setProperty("visible","mensajefinal").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","YELLOW").setProperty("secondaryColor","YELLOW").setProperty("stroke","1").getObject();
		// The three particles follow (x, y), (x2, y2) and (x3, y3) respectively and all share the
		// diameter diametro2ampliado, so changing that one variable resizes all three.
		proyectil = (InteractiveParticle) addElement(new ControlParticle()  ,"proyectil").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","diametro2ampliado").setProperty("sizey","diametro2ampliado").setProperty("enabled","false").setProperty("color","white").getObject();
		proyectil2 = (InteractiveParticle) addElement(new ControlParticle()  ,"proyectil2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","diametro2ampliado").setProperty("sizey","diametro2ampliado").setProperty("enabled","false").setProperty("color","WHITE").getObject();
		proyectil3 = (InteractiveParticle) addElement(new ControlParticle()  ,"proyectil3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x3").setProperty("y","y3").setProperty("sizex","diametro2ampliado").setProperty("sizey","diametro2ampliado").setProperty("enabled","false").setProperty("color","WHITE").getObject();
		// Ellipse of 40000 by 100000 world units centred at (xObjetivo, yObjetivo) and rotated by
		// the int giroObjetivo.
		objetivo = (InteractiveParticle) addElement(new ControlParticle()  ,"objetivo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xObjetivo").setProperty("y","yObjetivo").setProperty("sizex","40000").setProperty("sizey","100000").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("angle","giroObjetivo").setProperty("secondaryColor","red").setProperty("color","red").getObject();
		// Each arrow starts at its particle's position and has components (Ftx, Fty), (Ftx2, Fty2)
		// and (Ftx3, Fty3), so its drawn length scales directly with those model values in world
		// units.
		Ft = (InteractiveArrow) addElement(new ControlArrow()  ,"Ft").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","Ftx").setProperty("sizey","Fty").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","1").getObject();
		Ft2 = (InteractiveArrow) addElement(new ControlArrow()  ,"Ft2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","Ftx2").setProperty("sizey","Fty2").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("stroke","1").getObject();
		Ft3 = (InteractiveArrow) addElement(new ControlArrow()  ,"Ft3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x3").setProperty("y","y3").setProperty("sizex","Ftx3").setProperty("sizey","Fty3").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("stroke","1").getObject();
		// Each trace records its particle's coordinates, keeping up to 1000 points, and draws them
		// connected only while the model's traza is true; colours pair traces with labels: traza
		// white, traza2 yellow, traza3 green.
		traza3 = (InteractiveTrace) addElement(new ControlTrace()  ,"traza3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x3").setProperty("y","y3").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("connected","traza").setProperty("color","GREEN").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","GREEN").getObject();
		traza2 = (InteractiveTrace) addElement(new ControlTrace()  ,"traza2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("connected","traza").setProperty("color","YELLOW").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","YELLOW").getObject();
		traza = (InteractiveTrace) addElement(new ControlTrace()  ,"traza").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("connected","traza").setProperty("color","white").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","white").getObject();
		// Heading of the speed labels; its x comes from a model method while its y is fixed at
		// 1.87e6, the same height as the three speed labels, and it shows only while mensaje is
		// true.
		texto = (InteractiveText) addElement(new ControlText()  ,"texto").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_texto_x()%").setProperty("y","1.87e6").setProperty("visible","mensaje").setProperty("enabled","false").setProperty("text","velocidades en el lanzamiento:").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,10").getObject();
		// The three speed labels use the same colours as the traces, so the green 9 000 label
		// belongs to traza3 and particle 3, yellow 6 000 to particle 2 and white 3 000 to particle
		// 1; they are placed left to right at x = -800000, -500000 and -200000.
		particula3 = (InteractiveText) addElement(new ControlText()  ,"particula3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-800000").setProperty("y","1.87e6").setProperty("visible","mensaje").setProperty("enabled","false").setProperty("text","9 000 Km/h").setProperty("color","GREEN").setProperty("font","Dialog,PLAIN,11").getObject();
		particula2 = (InteractiveText) addElement(new ControlText()  ,"particula2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-500000").setProperty("y","1.87e6").setProperty("visible","mensaje").setProperty("enabled","false").setProperty("text","6 000 Km/h").setProperty("color","YELLOW").setProperty("font","Dialog,PLAIN,11").getObject();
		particula = (InteractiveText) addElement(new ControlText()  ,"particula").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-200000").setProperty("y","1.87e6").setProperty("visible","mensaje").setProperty("enabled","false").setProperty("text","3 000 Km/h").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,11").getObject();
		// Three lines of text anchored on their west side at x = -1584500 and spaced 0.07e6 apart
		// in y (1.67e6, 1.60e6, 1.53e6), shown together with the segment only while mensajefinal
		// is true.
		mensajefinal = (InteractiveText) addElement(new ControlText()  ,"mensajefinal").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-1584500").setProperty("y","1.67e6").setProperty("visible","mensajefinal").setProperty("enabled","false").setProperty("text","Observa que").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,14").getObject();
		mensajefinal2 = (InteractiveText) addElement(new ControlText()  ,"mensajefinal2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-1584500").setProperty("y","1.60e6").setProperty("visible","mensajefinal").setProperty("enabled","false").setProperty("text","no tocan el segmento").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,14").getObject();
		mensajefinal3 = (InteractiveText) addElement(new ControlText()  ,"mensajefinal3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-1584500").setProperty("y","1.53e6").setProperty("visible","mensajefinal").setProperty("enabled","false").setProperty("text","todos los proyectiles").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,14").getObject();
	}

	/**
	 * Puts the literal values from createControl back, such as text, colour, font, size and
	 * border; it leaves out parent, position and layout and every property tied to a model
	 * variable or model method, since propagateValues and the bindings supply those.
	 */
	public void reset() {
		getElement("mainFrame").setProperty("title","ZOOM en la Montaña Newtoniana Lunar - demo-site.example").setProperty("visible","true").setProperty("resizable","false");
		getElement("panel").setProperty("size","90,170").setProperty("border","0,0,0,0");
		// b has only structural properties, so nothing is re-applied to it.
		getElement("b");
		getElement("a").setProperty("size","90,40").setProperty("border","0,0,0,0");
		getElement("tiempo").setProperty("format","tiempo= 0 s").setProperty("editable","false").setProperty("background","WHITE");
		getElement("d").setProperty("size","90,60").setProperty("border","0,0,0,0");
		getElement("Play").setProperty("text","lanzar").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
		getElement("reset").setProperty("text","reset").setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
		getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("size","520,170").setProperty("background","black");
		// The image's sizex and sizey are not repeated here because they come from model methods
		// rather than literals.
		getElement("Luna").setProperty("x","13000").setProperty("y","38000").setProperty("enabled","false").setProperty("image","./LunaNewtoniana.png");
		getElement("segmentohorizontal").setProperty("x","-1.15e6").setProperty("y","1.696e6").setProperty("sizex","1000000").setProperty("sizey","0").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","YELLOW").setProperty("secondaryColor","YELLOW").setProperty("stroke","1");
		getElement("proyectil").setProperty("enabled","false").setProperty("color","white");
		getElement("proyectil2").setProperty("enabled","false").setProperty("color","WHITE");
		getElement("proyectil3").setProperty("enabled","false").setProperty("color","WHITE");
		getElement("objetivo").setProperty("sizex","40000").setProperty("sizey","100000").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","red").setProperty("color","red");
		getElement("Ft").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","1");
		getElement("Ft2").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("stroke","1");
		getElement("Ft3").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("color","RED").setProperty("secondaryColor","RED").setProperty("stroke","1");
		getElement("traza3").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("color","GREEN").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","GREEN");
		getElement("traza2").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("color","YELLOW").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","YELLOW");
		getElement("traza").setProperty("visible","true").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("color","white").setProperty("style","ELLIPSE").setProperty("markersize","1").setProperty("secondaryColor","white");
		// The heading's x is left out because it is computed by a model method; only its fixed y
		// and appearance are restored.
		getElement("texto").setProperty("y","1.87e6").setProperty("enabled","false").setProperty("text","velocidades en el lanzamiento:").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,10");
		getElement("particula3").setProperty("x","-800000").setProperty("y","1.87e6").setProperty("enabled","false").setProperty("text","9 000 Km/h").setProperty("color","GREEN").setProperty("font","Dialog,PLAIN,11");
		getElement("particula2").setProperty("x","-500000").setProperty("y","1.87e6").setProperty("enabled","false").setProperty("text","6 000 Km/h").setProperty("color","YELLOW").setProperty("font","Dialog,PLAIN,11");
		getElement("particula").setProperty("x","-200000").setProperty("y","1.87e6").setProperty("enabled","false").setProperty("text","3 000 Km/h").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,11");
		getElement("mensajefinal").setProperty("x","-1584500").setProperty("y","1.67e6").setProperty("enabled","false").setProperty("text","Observa que").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,14");
		getElement("mensajefinal2").setProperty("x","-1584500").setProperty("y","1.60e6").setProperty("enabled","false").setProperty("text","no tocan el segmento").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,14");
		getElement("mensajefinal3").setProperty("x","-1584500").setProperty("y","1.53e6").setProperty("enabled","false").setProperty("text","todos los proyectiles").setProperty("elementposition","WEST").setProperty("color","WHITE").setProperty("font","Dialog,PLAIN,14");
		// Every flag is set back to true, so no variable blocked before the reset stays blocked
		// and the next propagateValues writes all fifty model values again.
		__time_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__G_canBeChanged__ = true;
		__minimum_canBeChanged__ = true;
		__maximum_canBeChanged__ = true;
		__minimumY_canBeChanged__ = true;
		__maximumY_canBeChanged__ = true;
		__Ec_canBeChanged__ = true;
		__Ep_canBeChanged__ = true;
		__Et_canBeChanged__ = true;
		__listo_canBeChanged__ = true;
		__maxDeslizador_canBeChanged__ = true;
		__minDeslizador_canBeChanged__ = true;
		__marcasDeslizador_canBeChanged__ = true;
		__xObjetivo_canBeChanged__ = true;
		__yObjetivo_canBeChanged__ = true;
		__giroObjetivo_canBeChanged__ = true;
		__traza_canBeChanged__ = true;
		__pararOrbita_canBeChanged__ = true;
		__mensaje_canBeChanged__ = true;
		__mensajefinal_canBeChanged__ = true;
		__masa1_canBeChanged__ = true;
		__diametro1_canBeChanged__ = true;
		__masa2_canBeChanged__ = true;
		__diametro2ampliado_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__vxo_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__vxo2_canBeChanged__ = true;
		__vx2_canBeChanged__ = true;
		__vy2_canBeChanged__ = true;
		__v2_canBeChanged__ = true;
		__x3_canBeChanged__ = true;
		__y3_canBeChanged__ = true;
		__vxo3_canBeChanged__ = true;
		__vx3_canBeChanged__ = true;
		__vy3_canBeChanged__ = true;
		__v3_canBeChanged__ = true;
		__Ftx_canBeChanged__ = true;
		__Fty_canBeChanged__ = true;
		__Ftx2_canBeChanged__ = true;
		__Fty2_canBeChanged__ = true;
		__Ftx3_canBeChanged__ = true;
		__Fty3_canBeChanged__ = true;
		// Runs after the element properties and flags have been restored, so the superclass reset
		// works with the unblocked state.
		super.reset();
	}

}
