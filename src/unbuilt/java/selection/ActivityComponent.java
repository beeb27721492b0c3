package selection;

import com.lanvitia.android.ui.selection.SelectionFragment;

/**
 * Member injection for SelectionFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ActivityComponent {
    void injectSelectionFragment(SelectionFragment fragment);
}
