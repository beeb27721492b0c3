package recurrenceinjectors;

import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment;

/**
 * Member injection for EvneBexRecurringRoomSetupFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface EvneBexRecurringRoomSetupFragmentComponent {
    void inject(EvneBexRecurringRoomSetupFragment fragment);
}
