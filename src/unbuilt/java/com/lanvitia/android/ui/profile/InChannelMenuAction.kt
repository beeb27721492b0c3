/*
 * Handles a profile menu item chosen inside a channel, using both the profile state and the
 * channel state. Each known item id opens a confirmation dialog, starts an incident report or
 * shares the profile. The Boolean result tells the menu whether the item was handled. It is false
 * for unknown ids or when no profile is loaded.
 */
package com.lanvitia.android.ui.profile

import android.view.MenuItem
import app.replay.ChannelState
import l4.LiveChannelState
import app.replay.ReplayChannelState as ReplayControlState
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.app.R
import app.action3.EmptyClose
import app.action3.HalfProfileState2

class InChannelMenuAction(private val item: MenuItem, private val fragment: HalfProfileFragment) : (HalfProfileState2, ChannelState) -> Boolean {
    override fun invoke(state: HalfProfileState2, channelState: ChannelState): Boolean {
        // With no loaded profile nothing is handled, even items such as share or remove that don't
        // read it.
        val profile = state.userProfile ?: return false
        when (item.itemId) {
            R.id.block -> {
                showBlockConfirmationDialog(fragment, profile, fragment.viewModel)
            }
            R.id.remove -> {
                fragment.showRemoveConfirmationDialog(
                    isRemoveAndReport = false,
                    reportIncidentAfterAction = false,
                )
                // Only plain removal dispatches EmptyClose straight after showing the dialog;
                // remove-and-report does not.
                fragment.viewModel.dispatch(EmptyClose)
            }
            R.id.remove_and_report -> {
                fragment.showRemoveConfirmationDialog(
                    isRemoveAndReport = true,
                    reportIncidentAfterAction = true,
                )
            }
            R.id.report_incident -> {
                val user = state.user
                val isMod = channelState.isModerator
                val channel = channelState.channel
                val channelLiveState = channelState.liveState
                // The in-channel flags come only from a live channel, and the replay id only from
                // a replay. Any other liveState leaves them null in the report intent.
                val isUserInDalbeTo = (channelLiveState as? LiveChannelState)?.isUserInDalbeTo(user.id)
                val userInChannel = (channelLiveState as? LiveChannelState)?.hasUserId(user.id)
                val replayId = (channelLiveState as? ReplayControlState)?.replayId
                HalfProfileFragment.startReportIncident(
                    fragment,
                    IncidentReportDetails.createChannelReportIntent(
                        user,
                        isMod,
                        channel,
                        isUserInDalbeTo,
                        userInChannel,
                        replayId,
                    ),
                )
            }
            R.id.share -> {
                HalfProfileFragment.shareProfile(fragment)
            }
            R.id.unblock -> {
                showUnblockConfirmationDialog(fragment, profile, fragment.viewModel)
            }
            else -> return false
        }

        return true
    }
}
