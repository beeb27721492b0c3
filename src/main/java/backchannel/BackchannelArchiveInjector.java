package backchannel;

import com.lanvitia.backchannel.archive.BackchannelArchiveFragment;

/**
 * Member injection for BackchannelArchiveFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface BackchannelArchiveInjector {
    void injectBackchannelArchiveFragment(BackchannelArchiveFragment fragment);
}
