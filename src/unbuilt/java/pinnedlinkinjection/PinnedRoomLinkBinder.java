package pinnedlinkinjection;

import com.lanvitia.android.ui.channels.links.PinnedRoomLinkFragment;

/**
 * Member injection for PinnedRoomLinkFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface PinnedRoomLinkBinder {
    void bind(PinnedRoomLinkFragment fragment);
}
