/*
 * Single-method callback that hands an action sheet fragment to its implementer.
 */
package rooms.sharing;

import com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment;

public interface ShareActionSheetListener {
    void onActionSheetRequested(ShareChannelActionSheetFragment actionSheetFragment);
}
