// Plays the browser's part in an applet start: the applet with its parameters (name=value
// arguments), the model built with it, and the applet shown in a frame.
// Run: java -cp target/zoom1_Montana_Newtoniana-1.0.jar examples/AppletPage.java locale=es
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;

import dorderix.zoom1_Montana_Newtoniana.zoom1_Montana_Newtoniana_pkg.zoom1_Montana_Newtoniana;

public class AppletPage {
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    LauncherApplet applet = new LauncherApplet(parameters);
    zoom1_Montana_Newtoniana._common_initialization(new String[0]);
    new zoom1_Montana_Newtoniana(null, null, null, applet, new String[0], false);
    SwingUtilities.invokeLater(() -> {
      JFrame page = new JFrame("Applet page");
      page.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      page.add(applet);
      page.pack();
      page.setVisible(true);
    });
  }
}
