package selection;

/**
 * What a tap on a day picks: nothing, a single day, the start or the end of a range, or one more
 * of several days.
 */
public enum RangeSelectionState {
  NOTHING,
  SINGLE,
  RANGE_START,
  RANGE_END,
  MULTIPLE
}
