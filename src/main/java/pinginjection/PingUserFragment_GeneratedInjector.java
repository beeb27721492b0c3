package pinginjection;

import com.lanvitia.ping.ui.PingUserFragment;

/**
 * Member injection for PingUserFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface PingUserFragment_GeneratedInjector {
    void injectPingUserFragment(PingUserFragment fragment);
}
