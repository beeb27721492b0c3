package com.lanvitia.android.ui.channels

import android.os.Bundle
import app.replay.ChannelState
import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment
import nullsafe.orZero

/**
 * Long-press handler. It returns true (consumed) only when the pressed user is the current user,
 * and false otherwise.
 */
class ChannelFragmentUserLongClick(
    private val userId: Int,
    private val fragment: ChannelFragment
) : Function1<ChannelState, Boolean> {
    override fun invoke(state: ChannelState): Boolean {
        val user = state.session.currentUser

        return if (user?.id == userId) {
            // The emoji reaction sheet takes priority over the gif action sheet, which takes
            // priority over photo editing.
            if (state.emojis.isNotEmpty()) {
                // A missing current user becomes 0, though in this branch the current user's id
                // already equals userId.
                val selfUserId = state.session.currentUser?.id.orZero()
                val reactionSheet = SendChannelReactionBottomSheetFragment()
                val bundle = Bundle()
                bundle.putInt("user_id", selfUserId)
                bundle.putString("channel", state.channelId)
                bundle.putStringArrayList("emojis", arrayListOf(*state.emojis.toTypedArray()))
                bundle.putBoolean("gifs_enabled", state.gifsEnabled)
                // waits for the room's sound reactions: the sheet shows its visual tab alone.
                bundle.putStringArrayList("audio_reactions", arrayListOf())
                reactionSheet.arguments = bundle
                reactionSheet.show(fragment.childFragmentManager, "emoji_reactions")
            } /* waits for the GIF action sheet and the room's edit-photo sheet:
            else if (state.gifsEnabled) {
                fragment.actionSheet(ChannelFragmentShowGifReactionAndPhotoActionSheet(fragment, state))
            } else {
                val photoUrl = state.channel.currentUser()?.photoUrl
                fragment.navigateTo(ChannelNavigationShowEditPhotoFragment(photoUrl))
            } */
            true
        } else {
            false
        }
    }
}
