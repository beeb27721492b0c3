/*
 * Configures an AlertDialog.Builder about one user in the channel. The title and message are both
 * formatted with that user's name. Cancel uses NoOpDialogListener, and the positive button passes
 * the fragment and the user to RemoveUserDialogListener.
 */
package com.lanvitia.android.ui.channels

import androidx.appcompat.app.AlertDialog
import app.channel.listeners.NoOpDialogListener
import app.channel.listeners.RemoveUserDialogListener
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.app.R

internal class ConfirmModeratorNotFollowingDialog(
    val fragment: ChannelFragment,
    val userInChannel: UserInChannel
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        // The name is a format argument, so the text is resolved through getString here rather
        // than passed as a resource id.
        builder.setTitle(
            fragment.getString(R.string.moderator_not_following_title, userInChannel.name)
        )
        builder.setMessage(
            fragment.getString(R.string.moderator_not_following_explanation, userInChannel.name)
        )
        builder.setNegativeButton(R.string.cancel, NoOpDialogListener)
        builder.setPositiveButton(
            R.string.yes_im_sure,
            RemoveUserDialogListener(fragment, userInChannel)
        )
    }
}
