/*
 * Derives the two-letter initials shown on the image placeholder.
 */
package com.evdano.mobile.posui.widgets.msimage;

public class MsImageUtils {

  /**
   * Uppercases the first character and lowercases the second: "hello" gives "He", "a" gives "A",
   * and null gives an empty string.
   */
  static public String getFirstTwoChars(String str) {
    if (str == null) {
      return "";
    }
    else if (str.length() >= 2) {
      String firstTwo = str.substring(0, 2);
      return firstTwo.substring(0, 1).toUpperCase() + firstTwo.substring(1, 2).toLowerCase();
    }
    else {
      return str.toUpperCase();
    }
  }

}
