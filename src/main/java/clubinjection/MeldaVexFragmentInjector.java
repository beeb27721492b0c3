package clubinjection;

import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;

/**
 * Member injection for MeldaVexFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface MeldaVexFragmentInjector {
    void inject(MeldaVexFragment fragment);
}
