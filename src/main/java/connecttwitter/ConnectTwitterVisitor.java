package connecttwitter;

import com.lanvitia.android.ui.setup.twitter.ConnectTwitterDialogFragment;

/**
 * Member injection for ConnectTwitterDialogFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ConnectTwitterVisitor {
    void inject(ConnectTwitterDialogFragment fragment);
}
