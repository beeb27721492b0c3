package k7;

import com.lanvitia.android.ui.clubs.description.EditClubDescriptionFragment;

/**
 * Member injection for EditClubDescriptionFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface EditClubDescriptionFragmentComponent {
    void inject(EditClubDescriptionFragment fragment);
}
