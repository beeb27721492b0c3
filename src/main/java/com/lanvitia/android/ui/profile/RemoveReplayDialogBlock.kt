/*
 * Builds the confirm dialog for taking a replay off the profile. The dialog has a question title,
 * an explanatory message, a cancel button, and a remove button bound to this replay id.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import app.action3.ChannelConfirmListener

internal class RemoveReplayDialogBlock(private val fragment: ProfileFragment, private val replayId: String) :
    Function1<AlertDialog.Builder, Unit> {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(R.string.remove_replay_from_profile_q)
        builder.setMessage(R.string.this_replay_will_no_longer_appear)

        // The negative button reuses a shared fallback listener from WarningDialogClickListener
        // instead of building one for each dialog.
        builder.setNegativeButton(R.string.cancel, WarningDialogClickListener.cancelActionFallback)

        // The full profile's confirm button (ChannelConfirmListener) takes the replay off the profile.
        builder.setPositiveButton(R.string.remove, ChannelConfirmListener(fragment, replayId))
    }
}
