/*
 * Holds a calendar view's year and month, selection, date limits, locale and styling values across
 * a save and restore by writing them into a Parcel and reading them back. The Parcel constructor
 * must read the fields in exactly the order writeToParcel writes them, because a Parcel stores
 * values by position with no names. Adding, removing or reordering a field means changing both
 * sequences the same way.
 */
package app.calendar.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.List;

import runtime.NullChecks;

public final class CalendarSavedState extends View.BaseSavedState {
  /**
   * Android rebuilds the state through this static CREATOR, which the Parcelable contract
   * requires.
   */
  public static final Parcelable.Creator<CalendarSavedState> CREATOR = new CalendarSavedStateCreator();
  public List pickedMultipleDays;
  public List disabledDays;
  public int year;
  public int month;
  public String calendarType;
  public int firstDayOfWeek;
  public int pickType;
  public String localeTag;
  public String pickedSingleDay;
  public String pickedRangeStartDay;
  public String pickedRangeEndDay;
  public String minDate;
  public String maxDate;
  public int weekLabelTextColor;
  public int dayTextColor;
  public int todayTextColor;
  public int pickedDayTextColor;
  public int inRangeDayTextColor;
  public int pickedDayBackgroundColor;
  public int inRangeBackgroundColor;
  public int disabledDayTextColor;
  public int besideMonthDayTextColor;
  public int dayLabelTextSize;
  public boolean highlightToday;
  public boolean showBesideMonthDays;
  public int weekLabelTextSize;
  public int dayLabelVerticalPadding;
  public boolean animateSelection;
  public int animationDuration;

  /**
   * Used when saving; every field keeps its Java default (0, null or false) until set.
   */
  public CalendarSavedState(Parcelable superState) {
    super(superState);
  }

  /**
   * Used when restoring; super reads the parent state first because writeToParcel writes it first.
   * The read order differs from the field declaration order (the two lists come after maxDate),
   * and only the read order has to match the write order.
   */
  public CalendarSavedState(Parcel parcel) {
    super(parcel);
    this.year = parcel.readInt();
    this.month = parcel.readInt();
    this.calendarType = parcel.readString();
    this.firstDayOfWeek = parcel.readInt();
    this.pickType = parcel.readInt();
    this.localeTag = parcel.readString();
    this.pickedSingleDay = parcel.readString();
    this.pickedRangeStartDay = parcel.readString();
    this.pickedRangeEndDay = parcel.readString();
    this.minDate = parcel.readString();
    this.maxDate = parcel.readString();
    // Both lists come back as ArrayLists of strings, matching writeStringList on the write side.
    this.pickedMultipleDays = parcel.createStringArrayList();
    this.disabledDays = parcel.createStringArrayList();
    this.weekLabelTextColor = parcel.readInt();
    this.dayTextColor = parcel.readInt();
    this.todayTextColor = parcel.readInt();
    this.pickedDayTextColor = parcel.readInt();
    this.inRangeDayTextColor = parcel.readInt();
    this.pickedDayBackgroundColor = parcel.readInt();
    this.inRangeBackgroundColor = parcel.readInt();
    this.disabledDayTextColor = parcel.readInt();
    this.besideMonthDayTextColor = parcel.readInt();
    this.dayLabelTextSize = parcel.readInt();
    // Booleans travel as ints, 1 for true and 0 for false, so any other int read here becomes
    // false.
    this.highlightToday = parcel.readInt() == 1;
    this.showBesideMonthDays = parcel.readInt() == 1;
    this.weekLabelTextSize = parcel.readInt();
    this.dayLabelVerticalPadding = parcel.readInt();
    this.animateSelection = parcel.readInt() == 1;
    this.animationDuration = parcel.readInt();
  }

  @Override
  public final void writeToParcel(Parcel out, int i) {
    NullChecks.checkParameter(out, "out");
    // The parent state goes first, ahead of year, to match the read in the Parcel constructor.
    super.writeToParcel(out, i);
    out.writeInt(this.year);
    out.writeInt(this.month);
    out.writeString(this.calendarType);
    out.writeInt(this.firstDayOfWeek);
    out.writeInt(this.pickType);
    out.writeString(this.localeTag);
    out.writeString(this.pickedSingleDay);
    out.writeString(this.pickedRangeStartDay);
    out.writeString(this.pickedRangeEndDay);
    out.writeString(this.minDate);
    out.writeString(this.maxDate);
    out.writeStringList(this.pickedMultipleDays);
    out.writeStringList(this.disabledDays);
    out.writeInt(this.weekLabelTextColor);
    out.writeInt(this.dayTextColor);
    out.writeInt(this.todayTextColor);
    out.writeInt(this.pickedDayTextColor);
    out.writeInt(this.inRangeDayTextColor);
    out.writeInt(this.pickedDayBackgroundColor);
    out.writeInt(this.inRangeBackgroundColor);
    out.writeInt(this.disabledDayTextColor);
    out.writeInt(this.besideMonthDayTextColor);
    out.writeInt(this.dayLabelTextSize);
    out.writeInt(this.highlightToday ? 1 : 0);
    out.writeInt(this.showBesideMonthDays ? 1 : 0);
    out.writeInt(this.weekLabelTextSize);
    out.writeInt(this.dayLabelVerticalPadding);
    out.writeInt(this.animateSelection ? 1 : 0);
    out.writeInt(this.animationDuration);
  }
}
