/*
 * Callback contract that receives a backchannel bottom sheet fragment from its caller.
 */
package app.backchannel;

import com.lanvitia.backchannel.container.BackchannelBottomSheetFragment;

public interface BackchannelSheetCallback {
    void onBackchannelSheet(BackchannelBottomSheetFragment backchannelBottomSheetFragment);
}
