package generated.hilt.components.injectors.creation;

import com.lanvitia.android.ui.creation.CreateChannelFragment;

/**
 * Member injection for CreateChannelFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface CreateChannelFragmentInjector {
    void injectCreateChannelFragment(CreateChannelFragment fragment);
}
