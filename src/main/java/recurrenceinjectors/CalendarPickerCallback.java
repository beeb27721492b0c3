package recurrenceinjectors;

import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet;

/**
 * Member injection for CalendarPickerSheet, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface CalendarPickerCallback {
    void onCalendarPickerRequested(CalendarPickerSheet fragment);
}
