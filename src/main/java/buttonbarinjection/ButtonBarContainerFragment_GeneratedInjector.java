package buttonbarinjection;

import com.lanvitia.rooms.common.ui.ButtonBarContainerFragment;

/**
 * Member injection for ButtonBarContainerFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ButtonBarContainerFragment_GeneratedInjector {
    void injectButtonBarContainerFragment(ButtonBarContainerFragment fragment);
}
