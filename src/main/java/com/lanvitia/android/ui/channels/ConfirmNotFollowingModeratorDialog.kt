/*
 * Configures an AlertDialog.Builder with a title and a message that both embed the channel user's
 * username, plus a cancel button and a confirming button.
 */
package com.lanvitia.android.ui.channels

import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.app.R
import app.channel.listeners.ChannelUserDialogListener
import app.channel.listeners.CancelDialogOnClickListener

class ConfirmNotFollowingModeratorDialog(
	private val fragment: ChannelFragment,
	private val channel: UserInChannel
) : Function1<AlertDialog.Builder, Unit> {
	override fun invoke(builder: AlertDialog.Builder) {
		builder.setTitle(
			fragment.getString(
				R.string.moderator_not_following_title,
				channel.username
			)
		)
		builder.setMessage(
			fragment.getString(
				R.string.moderator_not_following_explanation,
				channel.username
			)
		)
		builder.setNegativeButton(R.string.cancel, CancelDialogOnClickListener.INSTANCE)
		// The positive listener receives both the fragment and the channel user, so its click
		// handling acts on the same user named in the title and message.
		builder.setPositiveButton(R.string.yes_im_sure, ChannelUserDialogListener(fragment, channel))
	}
}
