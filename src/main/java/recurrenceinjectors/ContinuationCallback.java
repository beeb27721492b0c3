package recurrenceinjectors;

import com.lanvitia.dralerex.creation.recurrence.TimeOfDayPickerSheet;

/**
 * Member injection for TimeOfDayPickerSheet, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ContinuationCallback {
    void onTimeOfDayPickerRequested(TimeOfDayPickerSheet fragment);
}
