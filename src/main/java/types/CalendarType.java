package types;

/**
 * The calendar conventions the view knows. The view counts days in the Gregorian calendar for
 * each; the type sets the week's first day (Saturday for PERSIAN and HIJRI, Sunday otherwise).
 */
public enum CalendarType {
  CIVIL,
  PERSIAN,
  HIJRI,
  JAPANESE
}
