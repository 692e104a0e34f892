package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.calendar.ui.CalendarSavedState;

/**
 * The Parcelable.Creator of the calendar view's saved state (kind 27).
 */
public final class a_2 implements Parcelable.Creator<CalendarSavedState> {
  public final int kind;

  public a_2(int kind) {
    this.kind = kind;
  }

  @Override
  public final CalendarSavedState createFromParcel(Parcel parcel) {
    return new CalendarSavedState(parcel);
  }

  @Override
  public final CalendarSavedState[] newArray(int size) {
    return new CalendarSavedState[size];
  }
}
