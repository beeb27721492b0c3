package maininjectors;

import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment;

/**
 * Member injection for MainTabBottomSheetAccessoryToolbarFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface MainTabBottomSheetAccessoryToolbarFragmentComponent {
    void inject(MainTabBottomSheetAccessoryToolbarFragment fragment);
}
