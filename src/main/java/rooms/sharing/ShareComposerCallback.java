/*
 * Single-method callback that passes a share composer fragment to its implementer.
 */
package rooms.sharing;

import com.lanvitia.rooms.sharing.ShareChannelComposerFragment;

public interface ShareComposerCallback {
    void onComposerRequested(ShareChannelComposerFragment shareChannelComposerFragment);
}
