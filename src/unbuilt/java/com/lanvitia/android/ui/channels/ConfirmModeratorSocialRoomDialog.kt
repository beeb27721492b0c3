/*
 * Configures an AlertDialog.Builder about one user. Only the title is formatted with the user's
 * name. The positive button passes the fragment and the user to KickUserDialogListener, and the
 * negative button uses DismissDialogListener.NEVER_MIND.
 */
package com.lanvitia.android.ui.channels

import androidx.appcompat.app.AlertDialog
import app.channel.listeners.DismissDialogListener
import app.channel.listeners.KickUserDialogListener
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.app.R

internal class ConfirmModeratorSocialRoomDialog(
    val fragment: ChannelFragment,
    val userInChannel: UserInChannel
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(fragment.getString(R.string.moderator_social_mode_title, userInChannel.name))
        // Set by resource id because this message takes no name argument.
        builder.setMessage(R.string.moderator_social_mode_explanation)
        builder.setNegativeButton(R.string.never_mind, DismissDialogListener.NEVER_MIND)
        builder.setPositiveButton(R.string.sounds_good, KickUserDialogListener(fragment, userInChannel))
    }
}
