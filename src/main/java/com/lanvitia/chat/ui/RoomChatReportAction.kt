/*
 * Opens the incident-report category screen for one chat message, given the current ChannelState.
 * It takes a screenshot of the fragment, then builds report details from the message's author and
 * id, the channel and its id, the screenshot uri and the current time. It returns null when there
 * is no channel and nothing was opened, and Unit once the report screen has been added.
 */
package com.lanvitia.chat.ui

import com.lanvitia.android.data.models.local.ReportTarget
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.addFragment
import com.lanvitia.android.extensions.saveScreenshot
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import app.chat.ChatMessageViewState
import app.replay.ChannelState

internal class RoomChatReportAction(
    private val fragment: RoomChatFragment,
    private val message: ChatMessageViewState
) : Function1<ChannelState, Unit?> {
    override fun invoke(it: ChannelState): Unit? {
        // Without a channel, no screenshot is taken and no screen is added.
        val channel = it.channel ?: return null
        // This runs before addFragment, so the capture is made before the report screen is added.
        val uri = fragment.saveScreenshot()
        fragment.addFragment(
            FragmentName.REPORT_INCIDENT_SELECT_CATEGORY,
            ReportIncidentSelectCategoryArgs(
                incidentReportDetails = IncidentReportDetails(
                    timeCreated = System.currentTimeMillis(),
                    user = message.messageDetail.user,
                    channel = channel,
                    reportTarget = ReportTarget.CHANNEL_MESSAGE,
                    reportedChannelId = channel.channelId,
                    reportImageUri = uri,
                    reportedChatMessageId = message.messageDetail.messageId
                )
            )
        )
        return Unit
    }
}
