package maininjectors;

import com.lanvitia.android.ui.main.MainTabFragment;

/**
 * Member injection for MainTabFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface MainTabFragmentComponent {
    void inject(MainTabFragment fragment);
}
