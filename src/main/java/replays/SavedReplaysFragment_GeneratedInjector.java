package replays;

import com.lanvitia.android.ui.profile.branoRen.BranoRenFragment;

/**
 * Member injection for BranoRenFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface SavedReplaysFragment_GeneratedInjector {
    void injectBranoRenFragment(BranoRenFragment fragment);
}
