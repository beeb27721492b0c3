/*
 * Callback contract with a single method that receives a ShareChannelClipDialogFragment.
 */
package app.clips.share;

import com.lanvitia.rooms.clips.ShareChannelClipDialogFragment;

public interface ShareClipDialogCallback {
    void bindFragment(ShareChannelClipDialogFragment shareChannelClipDialogFragment);
}
