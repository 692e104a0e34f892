package app.calendar.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of the calendar view's saved state.
 */
public final class CalendarSavedStateCreator implements Parcelable.Creator<CalendarSavedState> {
  @Override
  public final CalendarSavedState createFromParcel(Parcel parcel) {
    return new CalendarSavedState(parcel);
  }

  @Override
  public final CalendarSavedState[] newArray(int size) {
    return new CalendarSavedState[size];
  }
}
