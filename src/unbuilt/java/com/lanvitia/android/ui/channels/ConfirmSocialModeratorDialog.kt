/*
 * Configures an AlertDialog.Builder whose title names the channel user, with a fixed explanatory
 * message, a never-mind button and a confirming button.
 */
package com.lanvitia.android.ui.channels

import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.app.R
import app.channel.listeners.CancelDialogListener
import listeners.SocialModeratorConfirmListener

class ConfirmSocialModeratorDialog(
	private val fragment: ChannelFragment,
	private val channel: UserInChannel
) : Function1<AlertDialog.Builder, Unit> {
	override fun invoke(builder: AlertDialog.Builder) {
		builder.setTitle(
			fragment.getString(
				R.string.moderator_social_mode_title,
				channel.username
			)
		)
		builder.setMessage(R.string.moderator_social_mode_explanation)
		builder.setNegativeButton(R.string.never_mind, CancelDialogListener)
		// Only the positive button carries the fragment and channel user, handing both to
		// SocialModeratorConfirmListener for the click.
		builder.setPositiveButton(
			R.string.sounds_good,
			SocialModeratorConfirmListener(
				fragment,
				channel
			)
		)
	}
}
