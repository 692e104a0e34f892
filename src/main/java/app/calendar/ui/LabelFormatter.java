/*
 * Packs several one-argument functions into one class, chosen by caseIndex: indices 0 to 3 turn a
 * CalendarDay into a label, 4 passes a string through, and 5 and 6 narrow an ApiResult to its
 * success or error subtype, giving null when it is the other kind.
 */
package app.calendar.ui;

import date.CalendarDay;
import functions.UnaryFunction;
import response.ResponseError;
import response.ResponseSuccess;
import result.ApiResult;
import runtime.FunctionBase;
import runtime.NullChecks;

public final class LabelFormatter extends FunctionBase implements UnaryFunction {
  /**
   * Shared instances exist only for indices 0, 1, 4, 5 and 6; any other index needs a new
   * LabelFormatter.
   */
  public static final LabelFormatter PRIME_TITLE = new LabelFormatter(0);
  public static final LabelFormatter MONTH_TITLE = new LabelFormatter(1);
  public static final LabelFormatter LINE = new LabelFormatter(4);
  public static final LabelFormatter SUCCESS_RESPONSE = new LabelFormatter(5);
  public static final LabelFormatter ERROR_RESPONSE = new LabelFormatter(6);
  public final int caseIndex;

  public LabelFormatter(int i) {
    super(1);
    this.caseIndex = i;
  }

  /**
   * Cases 0 and 2 give the month name, a space and the year; case 1 and every other index give the
   * long date string.
   */
  public final String formatLabel(CalendarDay calendarDay) {
    switch (this.caseIndex) {
      case 0:
        NullChecks.checkParameter(calendarDay, "primeCalendar");
        return calendarDay.getMonthName() + " " + calendarDay.year;
      case 1:
        NullChecks.checkParameter(calendarDay, "primeCalendar");
        return calendarDay.getLongDateString();
      case 2:
        NullChecks.checkParameter(calendarDay, "primeCalendar");
        return calendarDay.getMonthName() + " " + calendarDay.year;
      default:
        NullChecks.checkParameter(calendarDay, "primeCalendar");
        return calendarDay.getLongDateString();
    }
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.caseIndex;
    ResponseSuccess responseSuccess = null;
    switch (i) {
      case 0:
        return formatLabel((CalendarDay) obj);
      case 1:
        return formatLabel((CalendarDay) obj);
      case 2:
        return formatLabel((CalendarDay) obj);
      case 3:
        return formatLabel((CalendarDay) obj);
      case 4:
        String str = (String) obj;
        NullChecks.checkParameter(str, "line");
        return str;
      case 5:
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ResponseSuccess) {
          return (ResponseSuccess) apiResult;
        }
        // responseSuccess stays null, so a result of the other type yields null.
        return responseSuccess;
      case 6:
        ApiResult errorResult = (ApiResult) obj;
        if (errorResult instanceof ResponseError) {
          return (ResponseError) errorResult;
        }
        return responseSuccess;
      // Index 7 and any unknown index return null.
      case 7:
        return null;
      default:
        return null;
    }
  }
}
