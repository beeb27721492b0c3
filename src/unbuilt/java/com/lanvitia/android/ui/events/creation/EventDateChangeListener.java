/*
 * Handles a day picked in a CalendarView for one of two fragments, chosen by type. Type 0 forwards
 * the picked date to the event editor's view model. Any other value records weekday, week of month
 * and epoch seconds on a calendar picker sheet and reports them through its onDateSelected
 * callback.
 */
package com.lanvitia.android.ui.events.creation;

import a20.q_2;

import android.widget.CalendarView;

import androidx.fragment.app.Fragment;

import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet;

import h20.k_2;

import java.time.DayOfWeek;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class EventDateChangeListener implements CalendarView.OnDateChangeListener {
  /**
   * Selects the branch. Any value but 0 requires fragment to be a CalendarPickerSheet, or the cast
   * throws ClassCastException.
   */
  public final int type;

  public final Fragment fragment;

  public EventDateChangeListener(Fragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
    switch (this.type) {
      case 0: {
        AddEditEventFragment addEditEventFragment = (AddEditEventFragment)this.fragment;
        k_2<Object>[] delegatedProperties = AddEditEventFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        xm.d_2.E0(addEditEventFragment.getViewModel(), new AddEditEventFragment$createDateChangedListener$1$1(year, month, dayOfMonth, addEditEventFragment));
        return;
      }
      default: {
        CalendarPickerSheet calendarPickerSheet = (CalendarPickerSheet)this.fragment;
        CalendarPickerSheet.Companion companion = CalendarPickerSheet.Companion;
        Intrinsics.checkNotNullParameter(calendarPickerSheet, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        // getInstance keeps the current time of day and set only replaces year, month and day, so
        // the stored epoch seconds include the current clock time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        // Calendar counts weekdays from Sunday (1), DayOfWeek from Monday (1)
        int calendarDay = calendar.get(7);
        // Example: Sunday gives 1 and maps to 7, Monday gives 2 and maps to 1, Saturday gives 7
        // and maps to 6.
        calendarPickerSheet.selectedDayOfWeek = DayOfWeek.of(((calendarDay != 1) ? calendarDay - 1 : 7));
        // Week of month depends on the default locale's first day of the week.
        calendarPickerSheet.selectedWeekOfMonth = calendar.get(4);
        // Milliseconds are truncated to whole seconds.
        Long epochSeconds = TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
        calendarPickerSheet.selectedEpochSeconds = epochSeconds;
        DayOfWeek dayOfWeek = calendarPickerSheet.selectedDayOfWeek;
        if (dayOfWeek != null && epochSeconds != null) {
          Integer weekOfMonth = calendarPickerSheet.selectedWeekOfMonth;
          if (weekOfMonth != null) {
            q_2 onDateSelected = calendarPickerSheet.onDateSelected;
            if (onDateSelected != null) {
              onDateSelected.invoke(dayOfWeek, weekOfMonth, epochSeconds);
            } 
          } 
        } 
        return;
      }
    } 
  }
}
