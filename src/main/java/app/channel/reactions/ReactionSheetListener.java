/*
 * Callback interface that hands a SendChannelReactionBottomSheetFragment to its implementer
 * through onSheetReady.
 */
package app.channel.reactions;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;

public interface ReactionSheetListener {
    void onSheetReady(SendChannelReactionBottomSheetFragment fragment);
}
