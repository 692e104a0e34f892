package format;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormatter {

  /**
   * Writes each ASCII digit of the text in the locale's own digits.
   */
  public static String localizeDigits(String text, Locale locale) {
    char zero = DecimalFormatSymbols.getInstance(locale).getZeroDigit();
    StringBuilder builder = new StringBuilder(text.length());
    for (int index = 0; index < text.length(); index++) {
      char c = text.charAt(index);
      builder.append(c >= '0' && c <= '9' ? (char) (zero + (c - '0')) : c);
    }
    return builder.toString();
  }
}
