package hallwaytab;

import com.lanvitia.android.ui.hallway.HallwayTabFragment;

/**
 * Member injection for HallwayTabFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface HallwayTabInjector {
    void inject(HallwayTabFragment fragment);
}
