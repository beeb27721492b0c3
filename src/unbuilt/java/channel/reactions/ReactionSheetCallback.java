/*
 * Declares one method that receives a SendChannelReactionBottomSheetFragment instance.
 */
package channel.reactions;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;

public interface ReactionSheetCallback {
   void onFragmentAttached(SendChannelReactionBottomSheetFragment fragment);
}
