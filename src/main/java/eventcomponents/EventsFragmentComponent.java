package eventcomponents;

import com.lanvitia.android.ui.events.EventsFragment;

/**
 * Member injection for EventsFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface EventsFragmentComponent {
    void inject(EventsFragment fragment);
}
