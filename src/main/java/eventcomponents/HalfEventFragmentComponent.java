package eventcomponents;

import com.lanvitia.android.ui.events.HalfEventFragment;

/**
 * Member injection for HalfEventFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface HalfEventFragmentComponent {
    void inject(HalfEventFragment fragment);
}
