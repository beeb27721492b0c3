package twitterinjection;

import com.lanvitia.lib.profile_setup.twitter.ConnectTwitterDialogFragment;

/**
 * Member injection for ConnectTwitterDialogFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ConnectTwitterDialogInjector {
    void inject(ConnectTwitterDialogFragment fragment);
}
