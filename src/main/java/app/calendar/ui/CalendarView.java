package app.calendar.ui;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import date.CalendarDay;
import selection.RangeSelectionState;
import types.CalendarType;

/**
 * A month of days: which month is shown, what is picked and how each day is coloured. Drawing and
 * taps are CalendarViewBase's.
 */
public abstract class CalendarView extends View {
  public int year;
  public int month;
  public int today;
  public CalendarType calendarType = CalendarType.CIVIL;
  public int firstDayOfWeek = Calendar.SUNDAY;
  public RangeSelectionState pickType = RangeSelectionState.SINGLE;
  public Locale locale = Locale.getDefault();
  public CalendarDay pickedDay;
  public CalendarDay pickedRangeStartDay;
  public CalendarDay pickedRangeEndDay;
  public CalendarDay minDate;
  public CalendarDay maxDate;
  public List<CalendarDay> pickedMultipleDays = new ArrayList<>();
  public List<CalendarDay> disabledDays = new ArrayList<>();
  public int weekLabelTextColor = 0xFF616161;
  public int dayTextColor = 0xFF212121;
  public int todayTextColor = 0xFFE53935;
  public int pickedDayTextColor = 0xFFFFFFFF;
  public int inRangeDayTextColor = 0xFF0D47A1;
  public int pickedDayBackgroundColor = 0xFF1E88E5;
  public int inRangeBackgroundColor = 0xFFBBDEFB;
  public int disabledDayTextColor = 0xFFBDBDBD;
  public int besideMonthDayTextColor = 0xFF9E9E9E;
  public int dayLabelTextSize;
  public boolean highlightToday = true;
  public boolean showBesideMonthDays;
  public int weekLabelTextSize;
  public int dayLabelVerticalPadding;
  public boolean animateSelection;
  public int animationDuration = 200;
  public final CalendarCallbacks pickedCheck = new CalendarCallbacks(this, 0);
  public final CalendarCallbacks firstDayOfWeekSetter = new CalendarCallbacks(this, 3);

  public CalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    this.dayLabelTextSize = (int) (14 * scaledDensity);
    this.weekLabelTextSize = (int) (12 * scaledDensity);
    this.dayLabelVerticalPadding = (int) (8 * scaledDensity);
    Calendar now = Calendar.getInstance();
    setMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH));
  }

  /**
   * Rebuilds the week labels after the first weekday, the locale or their colour changed.
   */
  protected abstract void updateWeekLabels();

  public final int getYear() {
    return this.year;
  }

  public final int getMonth() {
    return this.month;
  }

  public final CalendarType getCalendarType() {
    return this.calendarType;
  }

  /**
   * Shows the month (0 to 11) of the year; today is its day number there, or -1.
   */
  public final void setMonth(int year, int month) {
    this.year = year;
    this.month = month;
    Calendar now = Calendar.getInstance();
    this.today = now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) == month ? now.get(Calendar.DAY_OF_MONTH) : -1;
    invalidate();
  }

  public final void setCalendarType(CalendarType calendarType) {
    this.calendarType = calendarType;
    this.firstDayOfWeekSetter.invoke(this);
  }

  public final void setFirstDayOfWeek(int firstDayOfWeek) {
    this.firstDayOfWeek = firstDayOfWeek;
    updateWeekLabels();
    invalidate();
  }

  public final void setLocale(Locale locale) {
    this.locale = locale;
    updateWeekLabels();
    invalidate();
  }

  public final int getDaysInMonth() {
    return new CalendarDay(this.year, this.month, 1, this.locale).toCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
  }

  public final DayState resolveDay(int day) {
    if (day < 1 || day > getDaysInMonth()) {
      return DayState.BESIDE_MONTH;
    }
    CalendarDay calendarDay = new CalendarDay(this.year, this.month, day, this.locale);
    int key = calendarDay.key();
    if ((this.minDate != null && key < this.minDate.key()) || (this.maxDate != null && key > this.maxDate.key())) {
      return DayState.OUT_OF_VALID_RANGE;
    }
    if (this.disabledDays.contains(calendarDay)) {
      return DayState.DISABLED;
    }
    if (calendarDay.equals(this.pickedDay) || this.pickedMultipleDays.contains(calendarDay)) {
      return DayState.PICKED_SINGLE;
    }
    if (this.pickedRangeStartDay != null) {
      int start = this.pickedRangeStartDay.key();
      int end = this.pickedRangeEndDay == null ? start : this.pickedRangeEndDay.key();
      if (key == start) {
        return key == end ? DayState.START_OF_RANGE_SINGLE : DayState.START_OF_RANGE;
      }
      if (key == end) {
        return DayState.END_OF_RANGE;
      }
      if (key > start && key < end) {
        return DayState.IN_RANGE;
      }
    }
    return DayState.NORMAL;
  }

  /**
   * Picks the day of the shown month as pickType says; beside the month, outside min/max and
   * disabled days are not picked.
   */
  public final void pickDay(int day) {
    DayState state = resolveDay(day);
    if (state == DayState.BESIDE_MONTH || state == DayState.OUT_OF_VALID_RANGE || state == DayState.DISABLED) {
      return;
    }
    CalendarDay picked = new CalendarDay(this.year, this.month, day, this.locale);
    switch (this.pickType) {
      case SINGLE:
        // A tap on the picked day takes the pick back.
        this.pickedDay = (Boolean) this.pickedCheck.invoke(day) ? null : picked;
        break;
      case RANGE_START:
        this.pickedRangeStartDay = picked;
        this.pickedRangeEndDay = null;
        this.pickType = RangeSelectionState.RANGE_END;
        break;
      case RANGE_END:
        if (picked.key() < this.pickedRangeStartDay.key()) {
          this.pickedRangeStartDay = picked;
        } else {
          this.pickedRangeEndDay = picked;
          this.pickType = RangeSelectionState.RANGE_START;
        }
        break;
      case MULTIPLE:
        if (!this.pickedMultipleDays.remove(picked)) {
          this.pickedMultipleDays.add(picked);
        }
        break;
      default:
        return;
    }
    invalidate();
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    CalendarSavedState state = new CalendarSavedState(super.onSaveInstanceState());
    state.year = this.year;
    state.month = this.month;
    state.calendarType = this.calendarType.name();
    state.firstDayOfWeek = this.firstDayOfWeek;
    state.pickType = this.pickType.ordinal();
    state.localeTag = this.locale.toLanguageTag();
    state.pickedSingleDay = text(this.pickedDay);
    state.pickedRangeStartDay = text(this.pickedRangeStartDay);
    state.pickedRangeEndDay = text(this.pickedRangeEndDay);
    state.minDate = text(this.minDate);
    state.maxDate = text(this.maxDate);
    state.pickedMultipleDays = texts(this.pickedMultipleDays);
    state.disabledDays = texts(this.disabledDays);
    state.weekLabelTextColor = this.weekLabelTextColor;
    state.dayTextColor = this.dayTextColor;
    state.todayTextColor = this.todayTextColor;
    state.pickedDayTextColor = this.pickedDayTextColor;
    state.inRangeDayTextColor = this.inRangeDayTextColor;
    state.pickedDayBackgroundColor = this.pickedDayBackgroundColor;
    state.inRangeBackgroundColor = this.inRangeBackgroundColor;
    state.disabledDayTextColor = this.disabledDayTextColor;
    state.besideMonthDayTextColor = this.besideMonthDayTextColor;
    state.dayLabelTextSize = this.dayLabelTextSize;
    state.highlightToday = this.highlightToday;
    state.showBesideMonthDays = this.showBesideMonthDays;
    state.weekLabelTextSize = this.weekLabelTextSize;
    state.dayLabelVerticalPadding = this.dayLabelVerticalPadding;
    state.animateSelection = this.animateSelection;
    state.animationDuration = this.animationDuration;
    return state;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable parcelable) {
    CalendarSavedState state = (CalendarSavedState) parcelable;
    super.onRestoreInstanceState(state.getSuperState());
    this.locale = Locale.forLanguageTag(state.localeTag);
    this.calendarType = CalendarType.valueOf(state.calendarType);
    this.pickType = RangeSelectionState.values()[state.pickType];
    this.pickedDay = CalendarDay.parse(state.pickedSingleDay, this.locale);
    this.pickedRangeStartDay = CalendarDay.parse(state.pickedRangeStartDay, this.locale);
    this.pickedRangeEndDay = CalendarDay.parse(state.pickedRangeEndDay, this.locale);
    this.minDate = CalendarDay.parse(state.minDate, this.locale);
    this.maxDate = CalendarDay.parse(state.maxDate, this.locale);
    this.pickedMultipleDays = days(state.pickedMultipleDays);
    this.disabledDays = days(state.disabledDays);
    this.weekLabelTextColor = state.weekLabelTextColor;
    this.dayTextColor = state.dayTextColor;
    this.todayTextColor = state.todayTextColor;
    this.pickedDayTextColor = state.pickedDayTextColor;
    this.inRangeDayTextColor = state.inRangeDayTextColor;
    this.pickedDayBackgroundColor = state.pickedDayBackgroundColor;
    this.inRangeBackgroundColor = state.inRangeBackgroundColor;
    this.disabledDayTextColor = state.disabledDayTextColor;
    this.besideMonthDayTextColor = state.besideMonthDayTextColor;
    this.dayLabelTextSize = state.dayLabelTextSize;
    this.highlightToday = state.highlightToday;
    this.showBesideMonthDays = state.showBesideMonthDays;
    this.weekLabelTextSize = state.weekLabelTextSize;
    this.dayLabelVerticalPadding = state.dayLabelVerticalPadding;
    this.animateSelection = state.animateSelection;
    this.animationDuration = state.animationDuration;
    setMonth(state.year, state.month);
    setFirstDayOfWeek(state.firstDayOfWeek);
  }

  private static String text(CalendarDay day) {
    return day == null ? null : day.toString();
  }

  private static List<String> texts(List<CalendarDay> days) {
    List<String> texts = new ArrayList<>();
    for (CalendarDay day : days) {
      texts.add(day.toString());
    }
    return texts;
  }

  private List<CalendarDay> days(List<String> texts) {
    List<CalendarDay> days = new ArrayList<>();
    for (String text : texts) {
      days.add(CalendarDay.parse(text, this.locale));
    }
    return days;
  }
}
