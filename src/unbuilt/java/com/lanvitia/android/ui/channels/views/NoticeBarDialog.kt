/*
 * Fills an AlertDialog builder that describes blocked users: a title chosen from the block state,
 * the blocked users as the message, and a Done button.
 */
package com.lanvitia.android.ui.channels.views

import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.app.R
import app.replay.ChannelState
import l4.LiveChannelState

internal class NoticeBarDialog(
    private val blockState: LiveChannelState,
    private val fragment: ChannelFragment,
    private val channelState: ChannelState
) :
    (AlertDialog.Builder) -> Unit {
    override fun invoke(alertDialog: AlertDialog.Builder) {

        // When there are pending speakers the title is notice_bar_users_blocked; otherwise it is
        // notice_bar_speakers_blocked.
        alertDialog.setTitle(
            if (blockState.hasPendingSpeakers())
                fragment.resources.getString(R.string.notice_bar_users_blocked)
            else
                fragment.resources.getString(
                    R.string.notice_bar_speakers_blocked
                )
        )
        // Puts one label on each line, e.g. "Ann (@ann)\nBo (@bo)"; an empty blocked list gives an
        // empty message.
        alertDialog.setMessage(
            channelState.blockedUsers.joinToString(
                "\n",
                transform = UserLabelFormatter
            )
        )
        // Done only dismisses the dialog.
        alertDialog.setPositiveButton(R.string.done) { dialog, _ -> dialog.dismiss() }
    }
}
