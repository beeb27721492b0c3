package app.di.generated.ui.channels;

import com.lanvitia.android.ui.channels.ChannelHostFragment;

/**
 * Member injection for ChannelHostFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ChannelHostFragmentInjector {
    void injectChannelHostFragment(ChannelHostFragment fragment);
}
