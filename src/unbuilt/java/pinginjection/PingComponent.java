package pinginjection;

import com.lanvitia.android.ui.channels.users.ping.PingUserFragment;

/**
 * Member injection for PingUserFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface PingComponent {
    void inject(PingUserFragment fragment);
}
