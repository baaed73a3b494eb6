/*
 * Stand-in, written for this project, for the control library's image element: the image is found
 * through ResourceLoader's search path, else beside the view's user codebase.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlDrawable {
  public ControlImage() { super(new InteractiveImage()); }

  @Override
  protected void apply(String property, Object value) {
    if ("image".equals(property)) ((InteractiveImage) element).image = load(value.toString());
    else super.apply(property, value);
  }

  private Image load(String name) {
    Image image = ResourceLoader.getImage(name);
    if (image != null || control.getUserCodebase() == null) return image;
    try {
      return new ImageIcon(new URL(control.getUserCodebase(), name)).getImage();
    } catch (MalformedURLException exc) {
      return null;
    }
  }
}
