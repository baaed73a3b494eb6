/*
 * Stand-in, written for this project, for the library's locale items: one item per name,
 * "default" for the default locale, "ll" or "ll_CC" for a locale whose ll is an ISO 639 code.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();
  private final Locale locale; // null for the default item

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** The item of that name, or null if the name is no locale */
  public static synchronized LocaleItem getLocaleItem(String name) {
    if (name == null) return null;
    LocaleItem item = items.get(name);
    if (item != null) return item;
    if ("default".equals(name)) item = new LocaleItem(null);
    else {
      String[] parts = name.split("_");
      if (parts.length > 2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
      item = new LocaleItem(parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]));
    }
    items.put(name, item);
    return item;
  }

  public boolean isDefaultItem() { return locale == null; }

  public Locale getLocale() { return locale == null ? Locale.getDefault() : locale; }
}
