/*
 * Configures the confirmation dialog for removing a replay from the profile. Cancel uses the
 * shared default listener, and remove hands the fragment and the channel to ChannelBlockListener.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import app.action3.CancelDefaultListener
import app.action3.ChannelBlockListener
import kotlin.jvm.internal.Lambda

internal class ShowRemoveReplayFromProfileLambda(
    private val fragment: HalfProfileFragment,
    private val channel: String
) : Lambda<Unit>(1),
    Function1<AlertDialog.Builder, Unit> {
    override fun invoke(alertDialog: AlertDialog.Builder) {
        with(alertDialog) {
            setTitle(R.string.remove_replay_from_profile_q)
            setMessage(R.string.this_replay_will_no_longer_appear)
            setNegativeButton(R.string.cancel, CancelDefaultListener)
            setPositiveButton(R.string.remove, ChannelBlockListener(fragment, channel))
        }
    }
}
