package date;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One day of the Gregorian calendar (month 0 to 11, as java.util.Calendar counts), named in its
 * locale.
 */
public final class CalendarDay {
  public final int year;
  public final int month;
  public final int dayOfMonth;
  public final Locale locale;

  public CalendarDay(int year, int month, int dayOfMonth, Locale locale) {
    this.year = year;
    this.month = month;
    this.dayOfMonth = dayOfMonth;
    this.locale = locale;
  }

  public final Calendar toCalendar() {
    Calendar calendar = Calendar.getInstance(this.locale);
    calendar.clear();
    calendar.set(this.year, this.month, this.dayOfMonth);
    return calendar;
  }

  public final String getMonthName() {
    return toCalendar().getDisplayName(Calendar.MONTH, Calendar.LONG_STANDALONE, this.locale);
  }

  public final String getLongDateString() {
    return DateFormat.getDateInstance(DateFormat.LONG, this.locale).format(toCalendar().getTime());
  }

  /**
   * Orders days by date: year, then month, then day.
   */
  public final int key() {
    return (this.year * 12 + this.month) * 32 + this.dayOfMonth;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof CalendarDay && ((CalendarDay) other).key() == key();
  }

  @Override
  public final int hashCode() {
    return key();
  }

  /**
   * The day as yyyy-MM-dd, the form in which the view's saved state keeps it.
   */
  @Override
  public final String toString() {
    return String.format(Locale.ROOT, "%04d-%02d-%02d", this.year, this.month + 1, this.dayOfMonth);
  }

  public static CalendarDay parse(String text, Locale locale) {
    if (text == null) {
      return null;
    }
    String[] parts = text.split("-");
    return new CalendarDay(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]), locale);
  }
}
