/*
 * Robolectric tests of CalendarViewBase, set to November 2026 in the US locale, where the month
 * starts on Sunday and so day d sits in cell d-1 of a seven-column grid. They check day colors for
 * each day state, picking a single day, a range or several days through real touch events, and the
 * first weekday for each calendar type. They also cover localized digits, the label formatters,
 * drawing of the picked day, and a saved state round trip through a Parcel into a fresh view.
 */
package app.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import date.CalendarDay;
import response.ResponseError;
import response.ResponseSuccess;
import selection.RangeSelectionState;
import types.CalendarType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarViewTest {
  private CalendarViewBase view;

  @Before
  public void create() {
    view = new CalendarViewBase(RuntimeEnvironment.getApplication(), null);
    view.setLocale(Locale.US);
    // November 2026 starts on a Sunday.
    view.setMonth(2026, 10);
  }

  /**
   * A day of the month under test; CalendarDay equality compares keys, so these equal the view's
   * own picked days.
   */
  private CalendarDay day(int dayOfMonth) {
    return new CalendarDay(2026, 10, dayOfMonth, Locale.US);
  }

  /**
   * The color a day is drawn in: the day's state is resolved first, then mapped to a color.
   */
  private int color(int day) {
    return (Integer) view.dayColor.invoke(day, view.dayState.invoke(day));
  }

  private void layOut() {
    view.measure(700, 0);
    // Fixing the width at 700 gives the 100-pixel columns that tap and the drawing test rely on.
    view.layout(0, 0, 700, view.getMeasuredHeight());
  }

  private void tap(int day) {
    int cell = day - 1;
    // Day 12 is cell 11, which is column 4 (x 450) in row 1, so y lands halfway down the second
    // day row below the week labels.
    float x = (cell % 7 + 0.5f) * 100;
    float y = view.getWeekRowHeight() + (cell / 7 + 0.5f) * view.getDayRowHeight();
    long now = SystemClock.uptimeMillis();
    // A down followed by an up at the same point counts as a tap on that day.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
  }

  @Test
  public void dayColorsFollowEachDayState() {
    view.pickedDay = day(10);
    view.pickedRangeStartDay = day(20);
    view.pickedRangeEndDay = day(22);
    view.disabledDays.add(day(7));
    view.maxDate = day(25);
    // today is a day-of-month number, not a CalendarDay.
    view.today = 5;
    assertEquals(view.pickedDayTextColor, color(10));
    assertEquals(view.pickedDayTextColor, color(20));
    assertEquals(view.inRangeDayTextColor, color(21));
    assertEquals(view.pickedDayTextColor, color(22));
    assertEquals(view.todayTextColor, color(5));
    assertEquals(view.dayTextColor, color(6));
    assertEquals(view.disabledDayTextColor, color(7));
    // Day 26 lies after maxDate, so it counts as disabled.
    assertEquals(view.disabledDayTextColor, color(26));
    // Days 0 and 31 fall outside November's 30 days, one before the month and one after it.
    assertEquals(view.besideMonthDayTextColor, color(0));
    assertEquals(view.besideMonthDayTextColor, color(31));
    view.highlightToday = false;
    // With highlightToday off, day 5 falls back to the plain day color.
    assertEquals(view.dayTextColor, color(5));
  }

  @Test
  public void tapsPickASingleDayARangeOrSeveralDays() {
    layOut();
    assertFalse((Boolean) view.pickedCheck.invoke(12));
    tap(12);
    assertEquals(day(12), view.pickedDay);
    assertTrue((Boolean) view.pickedCheck.invoke(12));
    assertFalse((Boolean) view.pickedCheck.invoke(13));
    // A second tap on the picked day clears it.
    tap(12);
    assertNull(view.pickedDay);
    view.disabledDays.add(day(3));
    tap(3);
    // A tap on a disabled day picks nothing.
    assertNull(view.pickedDay);

    view.pickType = RangeSelectionState.RANGE_START;
    assertTrue((Boolean) view.pickedCheck.invoke(1));
    tap(10);
    assertEquals(RangeSelectionState.RANGE_END, view.pickType);
    // Tapping 5, which comes before the pending start 10, moves the start and keeps RANGE_END; 12
    // then ends the range, so the range 5 to 12 takes in day 10.
    tap(5);
    tap(12);
    assertEquals(RangeSelectionState.RANGE_START, view.pickType);
    assertEquals(DayState.START_OF_RANGE, view.resolveDay(5));
    assertEquals(DayState.IN_RANGE, view.resolveDay(10));
    assertEquals(DayState.END_OF_RANGE, view.resolveDay(12));

    view.pickType = RangeSelectionState.MULTIPLE;
    tap(1);
    tap(2);
    tap(1);
    // Tapping a day already in the list removes it, which leaves only day 2.
    assertEquals(Arrays.asList(day(2)), view.pickedMultipleDays);
  }

  @Test
  public void theCalendarTypeSetsTheFirstWeekday() {
    assertEquals("Sun", view.weekLabelText.invoke(0));
    // With Sunday first, November 1 fills cell 0.
    assertEquals(1, view.dayAt(0));
    view.setCalendarType(CalendarType.PERSIAN);
    // firstDayOfWeek uses Calendar's numbering, in which 7 is Saturday.
    assertEquals(7, view.firstDayOfWeek);
    assertEquals("Sat", view.weekLabelText.invoke(0));
    assertEquals("Fri", view.weekLabelText.invoke(6));
    assertEquals(view.weekLabelTextColor, view.weekLabelColor.invoke(6));
    // With Saturday first, Sunday the 1st moves to cell 1, so cell 0 holds day 0, the day before
    // the month.
    assertEquals(0, view.dayAt(0));
    view.setCalendarType(CalendarType.JAPANESE);
    assertEquals("Sun", view.weekLabelText.invoke(0));
    view.setCalendarType(CalendarType.HIJRI);
    assertEquals(7, view.firstDayOfWeek);
  }

  @Test
  public void dayNumbersUseTheLocalesDigits() {
    assertEquals("12", view.dayNumber.invoke(12));
    view.setLocale(new Locale("fa"));
    // The Persian locale has its own zero digit, and each ASCII digit is shifted from it, so 12
    // becomes two Persian digits.
    assertEquals("\u06f1\u06f2", view.dayNumber.invoke(12));
  }

  @Test
  public void labelsNameTheMonthAndTheLongDate() {
    CalendarDay day = new CalendarDay(2026, 11, 16, Locale.US);
    // PRIME_TITLE gives the month and year and MONTH_TITLE the locale's long date; month 11 is
    // December.
    assertEquals("December 2026", LabelFormatter.PRIME_TITLE.invoke(day));
    assertEquals("December 16, 2026", LabelFormatter.MONTH_TITLE.invoke(day));
  }

  @Test
  public void thePickedDayIsDrawnOnItsBackground() {
    view.pickedDay = day(9);
    layOut();
    Bitmap bitmap = Bitmap.createBitmap(700, view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    // Four pixels into the second day row: day 9 is cell 8, column 1, so x 150 is its center and x
    // 250 falls on day 10.
    int y = view.getWeekRowHeight() + view.getDayRowHeight() + 4;
    assertEquals(view.pickedDayBackgroundColor, bitmap.getPixel(150, y));
    // 0 is a fully transparent pixel, so the unpicked day 10 has no background.
    assertEquals(0, bitmap.getPixel(250, y));
  }

  @Test
  public void aSavedStateRestoresIntoANewView() {
    view.setCalendarType(CalendarType.HIJRI);
    view.pickType = RangeSelectionState.MULTIPLE;
    view.pickedMultipleDays.add(day(4));
    view.pickedRangeStartDay = day(8);
    view.minDate = day(2);
    view.disabledDays.add(day(6));
    view.dayTextColor = 0xFF123456;
    view.showBesideMonthDays = true;
    view.animationDuration = 350;
    Parcel parcel = Parcel.obtain();
    // Writing to a Parcel and reading back through CREATOR runs the same serialization the
    // framework uses for saved state.
    view.onSaveInstanceState().writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    CalendarSavedState state = CalendarSavedState.CREATOR.createFromParcel(parcel);

    CalendarViewBase restored = new CalendarViewBase(RuntimeEnvironment.getApplication(), null);
    // The new view gets no setMonth or setLocale, so its year, month, locale and type come only
    // from the state.
    restored.onRestoreInstanceState(state);
    assertEquals(2026, restored.getYear());
    assertEquals(10, restored.getMonth());
    assertSame(CalendarType.HIJRI, restored.getCalendarType());
    assertEquals(7, restored.firstDayOfWeek);
    // Restoring the calendar type also restores Saturday as the first weekday.
    assertEquals("Sat", restored.weekLabelText.invoke(0));
    assertEquals(RangeSelectionState.MULTIPLE, restored.pickType);
    assertEquals(Locale.US, restored.locale);
    assertEquals(Arrays.asList(day(4)), restored.pickedMultipleDays);
    assertEquals(day(8), restored.pickedRangeStartDay);
    // pickedDay was never set, so it is restored as null.
    assertNull(restored.pickedDay);
    // minDate is day 2, which puts day 1 out of the valid range.
    assertEquals(DayState.OUT_OF_VALID_RANGE, restored.resolveDay(1));
    assertEquals(DayState.DISABLED, restored.resolveDay(6));
    assertEquals(0xFF123456, restored.dayTextColor);
    assertTrue(restored.showBesideMonthDays);
    assertEquals(350, restored.animationDuration);
  }

  @Test
  public void labelFormatterNarrowsAnApiResult() {
    ResponseSuccess success = new ResponseSuccess();
    ResponseError error = new ResponseError();
    // Each of these returns its argument when it has the matching subtype and null otherwise.
    assertSame(success, LabelFormatter.SUCCESS_RESPONSE.invoke(success));
    assertNull(LabelFormatter.SUCCESS_RESPONSE.invoke(error));
    assertSame(error, LabelFormatter.ERROR_RESPONSE.invoke(error));
    assertNull(LabelFormatter.ERROR_RESPONSE.invoke(success));
  }
}
