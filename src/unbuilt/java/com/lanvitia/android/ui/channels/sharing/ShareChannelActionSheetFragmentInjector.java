package com.lanvitia.android.ui.channels.sharing;

/**
 * Member injection for ShareChannelActionSheetFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ShareChannelActionSheetFragmentInjector {
    void injectShareChannelActionSheetFragment(ShareChannelActionSheetFragment fragment);
}
