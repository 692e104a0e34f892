/*
 * Picks a day's text color from the calendar view's color settings, given the day number and its
 * DayState; it switches on the state's ordinal, so the mapping depends on DayState's declaration
 * order.
 */
package app.calendar.ui;

import kotlin.NoWhenBranchMatchedException;

import functions.BinaryFunction;
import runtime.FunctionBase;
import runtime.NullChecks;

public final class DayColorFunction extends FunctionBase implements BinaryFunction {
  public final CalendarView calendarView;

  public DayColorFunction(CalendarViewBase calendarView) {
    super(2);
    this.calendarView = calendarView;
  }

  @Override
  public final Object invoke(Object day, Object state) {
    int intValue = ((Number) day).intValue();
    DayState dayState = (DayState) state;
    NullChecks.checkParameter(dayState, "dayState");
    CalendarView calendarView = this.calendarView;
    switch (dayState.ordinal()) {
      // These ordinals are PICKED_SINGLE, START_OF_RANGE_SINGLE, START_OF_RANGE and END_OF_RANGE;
      // IN_RANGE has its own color.
      case 0:
      case 1:
      case 2:
      case 4:
        return Integer.valueOf(calendarView.pickedDayTextColor);
      case 3:
        return Integer.valueOf(calendarView.inRangeDayTextColor);
      case 5:
        // A NORMAL day uses todayTextColor only when highlighting is on and the day equals today;
        // for example, day 5 with today 5 gets todayTextColor.
        return Integer.valueOf((calendarView.highlightToday && intValue == calendarView.today) ? calendarView.todayTextColor : calendarView.dayTextColor);
      case 6:
      case 7:
        return Integer.valueOf(calendarView.disabledDayTextColor);
      case 8:
        return Integer.valueOf(calendarView.besideMonthDayTextColor);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
