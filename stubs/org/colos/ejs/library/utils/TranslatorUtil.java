/*
 * Plain stand-in for the library's translation tool, which this project never opens.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
