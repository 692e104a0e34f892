package app.calendar.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Draws the shown month as a row of week labels over six rows of seven days, and picks the day
 * under a tap.
 */
public class CalendarViewBase extends CalendarView {
  public String[] weekLabels;
  public int[] internalWeekLabelTextColors;
  public final WeekLabelLambda weekLabelColor = new WeekLabelLambda(this, 0);
  public final WeekLabelLambda weekLabelText = new WeekLabelLambda(this, 1);
  public final DayColorFunction dayColor = new DayColorFunction(this);
  public final CalendarCallbacks dayState = new CalendarCallbacks(this, 1);
  public final CalendarCallbacks dayNumber = new CalendarCallbacks(this, 2);
  public final Paint dayPaint = (Paint) ServiceFactory.PAINT_PLAIN.invoke();
  public final Paint weekLabelPaint = (Paint) ServiceFactory.PAINT_BOLD_CENTERED.invoke();
  public final Paint pickedDayPaint = (Paint) ServiceFactory.PAINT_BOLD_ALT.invoke();
  public final Paint backgroundPaint = (Paint) ServiceFactory.PAINT_BOLD_DEFAULT.invoke();

  public CalendarViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    updateWeekLabels();
  }

  @Override
  protected final void updateWeekLabels() {
    String[] names = DateFormatSymbols.getInstance(this.locale).getShortWeekdays();
    this.weekLabels = new String[7];
    for (int index = 0; index < 7; index++) {
      // Calendar counts the weekdays from 1 (Sunday) to 7 (Saturday).
      this.weekLabels[index] = names[(this.firstDayOfWeek - 1 + index) % 7 + 1];
    }
    this.internalWeekLabelTextColors = new int[7];
    Arrays.fill(this.internalWeekLabelTextColors, this.weekLabelTextColor);
  }

  public final int getWeekRowHeight() {
    return this.weekLabelTextSize + 2 * this.dayLabelVerticalPadding;
  }

  public final int getDayRowHeight() {
    return this.dayLabelTextSize + 2 * this.dayLabelVerticalPadding;
  }

  /**
   * The day number in the grid's cell; below 1 or above the month's days beside the month.
   */
  public final int dayAt(int cell) {
    int firstWeekday = new date.CalendarDay(this.year, this.month, 1, this.locale).toCalendar().get(Calendar.DAY_OF_WEEK);
    return cell - (firstWeekday - this.firstDayOfWeek + 7) % 7 + 1;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getWeekRowHeight() + 6 * getDayRowHeight());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cellWidth = getWidth() / 7f;
    this.weekLabelPaint.setTextSize(this.weekLabelTextSize);
    for (int column = 0; column < 7; column++) {
      this.weekLabelPaint.setColor((Integer) this.weekLabelColor.invoke(column));
      canvas.drawText((String) this.weekLabelText.invoke(column), (column + 0.5f) * cellWidth, this.dayLabelVerticalPadding + this.weekLabelTextSize, this.weekLabelPaint);
    }
    int daysInMonth = getDaysInMonth();
    int daysBefore = new date.CalendarDay(this.year, this.month, 0, this.locale).toCalendar().get(Calendar.DAY_OF_MONTH);
    // The first cell's day number, worked out once; each next cell is one day later.
    int firstCellDay = dayAt(0);
    for (int cell = 0; cell < 42; cell++) {
      int day = firstCellDay + cell;
      DayState state = (DayState) this.dayState.invoke(day);
      if (state == DayState.BESIDE_MONTH && !this.showBesideMonthDays) {
        continue;
      }
      float centerX = (cell % 7 + 0.5f) * cellWidth;
      float top = getWeekRowHeight() + (cell / 7) * getDayRowHeight();
      float centerY = top + getDayRowHeight() / 2f;
      if (state == DayState.IN_RANGE) {
        this.backgroundPaint.setColor(this.inRangeBackgroundColor);
        canvas.drawRect(centerX - cellWidth / 2, top, centerX + cellWidth / 2, top + getDayRowHeight(), this.backgroundPaint);
      } else if (state.ordinal() <= DayState.END_OF_RANGE.ordinal()) {
        this.backgroundPaint.setColor(this.pickedDayBackgroundColor);
        canvas.drawCircle(centerX, centerY, Math.min(cellWidth, getDayRowHeight()) / 2f, this.backgroundPaint);
      }
      int shown = day < 1 ? daysBefore + day : day > daysInMonth ? day - daysInMonth : day;
      Paint paint = state == DayState.NORMAL ? this.dayPaint : this.pickedDayPaint;
      paint.setTextSize(this.dayLabelTextSize);
      paint.setColor((Integer) this.dayColor.invoke(day, state));
      canvas.drawText((String) this.dayNumber.invoke(shown), centerX, centerY + this.dayLabelTextSize / 3f, paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && event.getY() >= getWeekRowHeight()) {
      int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
      int row = Math.min(5, (int) ((event.getY() - getWeekRowHeight()) / getDayRowHeight()));
      pickDay(dayAt(row * 7 + column));
    }
    return isEnabled();
  }
}
