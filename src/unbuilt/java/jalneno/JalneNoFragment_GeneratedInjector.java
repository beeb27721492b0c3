package jalneno;

import com.lanvitia.android.ui.channels.users.follow.JalneNoFragment;

/**
 * Member injection for JalneNoFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface JalneNoFragment_GeneratedInjector {
    void injectJalneNoFragment(JalneNoFragment fragment);
}
