/*
 * Stand-in, written for this project, for the control library's Swing elements: the properties
 * that every element here shares (parent, position, size, colours, font, border, layout).
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
  private String position = BorderLayout.CENTER;

  @Override
  public Object getObject() { return getComponent(); }

  @Override
  protected void apply(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "parent":
        control.getElement(value.toString()).getContainer().add(component, position);
        break;
      case "position":
        String name = value.toString().trim().toLowerCase();
        position = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        break;
      case "size":
        int[] size = toInts(value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "background": component.setBackground(toColor(value)); break;
      case "font": component.setFont(Font.decode(value.toString().replace(',', '-'))); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "border":
        int[] border = toInts(value);
        ((JComponent) component).setBorder(new EmptyBorder(border[0], border[1], border[2], border[3]));
        break;
      case "layout": getContainer().setLayout(toLayout(value.toString())); break;
      default: super.apply(property, value);
    }
  }

  /** "border", "border:h,v" or "grid:rows,columns,h,v" */
  static LayoutManager toLayout(String layout) {
    int colon = layout.indexOf(':');
    int[] numbers = colon < 0 ? new int[] { 0, 0 } : toInts(layout.substring(colon + 1));
    if (layout.startsWith("grid")) return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
    return new BorderLayout(numbers[0], numbers[1]);
  }

  @Override
  public Container getContainer() { return (Container) getComponent(); }
}
