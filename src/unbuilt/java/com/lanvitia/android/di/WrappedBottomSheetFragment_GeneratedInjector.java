package com.lanvitia.android.di;

import com.lanvitia.android.ui.profile.WrappedBottomSheetFragment;

/**
 * Member injection for WrappedBottomSheetFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface WrappedBottomSheetFragment_GeneratedInjector {
    void injectWrappedBottomSheetFragment(WrappedBottomSheetFragment fragment);
}
