package app.di.generated.ui.hallway;

import com.lanvitia.android.ui.hallway.HallwayFragment;

/**
 * Member injection for HallwayFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface HallwayFragmentInjector {
    void injectHallwayFragment(HallwayFragment fragment);
}
