package backchannel.inbox;

import com.lanvitia.backchannel.inbox.BackchannelInboxFragment;

/**
 * Member injection for BackchannelInboxFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface BackchannelInboxInjector {
    void injectBackchannelInboxFragment(BackchannelInboxFragment fragment);
}
