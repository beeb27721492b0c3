package p0.clubhouse.rooms.creation.ui;

import com.lanvitia.rooms.creation.ui.CreateChannelFragmentV2;

/**
 * Member injection for CreateChannelFragmentV2, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface CreateChannelFragmentV2ComponentBuilder {
    void injectCreateChannelFragmentV2(CreateChannelFragmentV2 fragment);
}
