package renvinix;

import com.lanvitia.android.ui.creation.RenviNixFragment;

/**
 * Member injection for RenviNixFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface RenviNixFragmentComponent {
    void inject(RenviNixFragment fragment);
}
