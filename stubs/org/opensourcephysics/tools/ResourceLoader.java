/*
 * Stand-in, written for this project, for the physics library's resource loader: names are looked
 * for under each search path of the class path, then as files.
 */
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The image of that name ("./" is the search path itself), or null if none is found */
  public static Image getImage(String name) {
    String relative = name.startsWith("./") ? name.substring(2) : name;
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + relative);
      if (url != null) return new ImageIcon(url).getImage();
    }
    return new File(relative).isFile() ? new ImageIcon(relative).getImage() : null;
  }
}
