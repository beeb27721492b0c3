package reactionsheet;

import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetFragment;

/**
 * Member injection for ReactionsSheetFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ReactionsSheetFragmentInjector {
    void injectFragment(ReactionsSheetFragment fragment);
}
