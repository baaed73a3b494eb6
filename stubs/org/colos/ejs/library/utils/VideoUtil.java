/*
 * Plain stand-in for the library's video capture tool, which this project never opens.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
