/*
 * Reads week-label data from a CalendarViewBase by index: caseIndex 0 returns the label text color
 * at that index, and any other caseIndex returns the label string.
 */
package app.calendar.ui;

import functions.UnaryFunction;
import runtime.FunctionBase;
import runtime.NullChecks;

public final class WeekLabelLambda extends FunctionBase implements UnaryFunction {
  public final int caseIndex;
  public final CalendarViewBase calendarView;

  public WeekLabelLambda(CalendarViewBase calendarViewBase, int i) {
    super(1);
    this.caseIndex = i;
    this.calendarView = calendarViewBase;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.caseIndex;
    CalendarViewBase calendarViewBase = this.calendarView;
    switch (i) {
      case 0:
        int intValue = ((Number) obj).intValue();
        int[] colors = calendarViewBase.internalWeekLabelTextColors;
        if (colors != null) {
          // An index outside the array throws ArrayIndexOutOfBoundsException.
          return colors[intValue];
        }
        // A null array is reported through throwUninitialized; throw null ends the path for the
        // compiler and throws a NullPointerException if it is ever reached.
        NullChecks.throwUninitialized("internalWeekLabelTextColors");
        throw null;
      default:
        int labelIndex = ((Number) obj).intValue();
        String[] labels = calendarViewBase.weekLabels;
        if (labels != null) {
          return labels[labelIndex];
        }
        NullChecks.throwUninitialized("weekLabels");
        throw null;
    }
  }
}
