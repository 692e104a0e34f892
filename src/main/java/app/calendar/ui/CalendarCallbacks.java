/*
 * Bundles four callbacks for a calendar view in one class, chosen by caseIndex: 0 tells whether a
 * day number counts as selected, 1 resolves a day through the view, 2 turns a day number into
 * locale digits, and any other index sets the view's first day of the week from its calendar type.
 */
package app.calendar.ui;

import kotlin.NoWhenBranchMatchedException;

import java.util.Locale;

import core.UnitValue;
import date.CalendarDay;
import format.NumberFormatter;
import functions.UnaryFunction;
import runtime.FunctionBase;
import runtime.NullChecks;
import selection.RangeSelectionState;
import types.CalendarType;

public final class CalendarCallbacks extends FunctionBase implements UnaryFunction {
  public final int caseIndex;
  public final CalendarView calendarView;

  public CalendarCallbacks(CalendarView calendarView, int i) {
    super(1);
    this.caseIndex = i;
    this.calendarView = calendarView;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.caseIndex;
    // result is the boolean for case 0 and the first-day value for the default case, where it
    // starts at 1.
    int result = 1;
    CalendarView calendarView = this.calendarView;
    switch (i) {
      case 0:
        int intValue = ((Number) obj).intValue();
        CalendarDay selectedDate = calendarView.pickedDay;
        Boolean bool = null;
        if (selectedDate != null) {
          bool = Boolean.valueOf(selectedDate.year == calendarView.getYear() && selectedDate.month == calendarView.getMonth() && selectedDate.dayOfMonth == intValue);
        }
        // With no picked day, every day counts as selected while the pick type is RANGE_START or
        // RANGE_END, and no day counts as selected otherwise.
        if (bool == null) {
          RangeSelectionState rangeSelectionState = calendarView.pickType;
          if (rangeSelectionState != RangeSelectionState.RANGE_START && rangeSelectionState != RangeSelectionState.RANGE_END) {
            result = 0;
          }
        } else {
          result = bool.booleanValue() ? 1 : 0;
        }
        return result != 0;
      case 1:
        return calendarView.resolveDay(((Number) obj).intValue());
      case 2:
        Integer day = Integer.valueOf(((Number) obj).intValue());
        Locale locale = calendarView.locale;
        NullChecks.checkParameter(day, "<this>");
        NullChecks.checkParameter(locale, "locale");
        return NumberFormatter.localizeDigits(String.valueOf(day), locale);
      default:
        // The argument is only null-checked; the view used is the one captured in the constructor.
        NullChecks.checkParameter((CalendarView) obj, "it");
        CalendarType calendarType = calendarView.getCalendarType();
        NullChecks.checkParameter(calendarType, "calendarType");
        // Ordinals 1 and 2 give 7, ordinals 0 and 3 keep 1, and any other ordinal throws.
        switch (calendarType.ordinal()) {
          case 0:
            break;
          case 1:
          case 2:
            result = 7;
            break;
          case 3:
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        calendarView.setFirstDayOfWeek(result);
        return UnitValue.INSTANCE;
    }
  }
}
