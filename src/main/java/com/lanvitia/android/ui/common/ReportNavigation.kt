@file:JvmName("ReportNavigation")

package com.lanvitia.android.ui.common

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.asMavericksArgs
import com.lanvitia.android.data.models.local.ReportTarget
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.android.extensions.saveScreenshot
import com.lanvitia.android.ui.channels.users.recent.RecentlyDepartedSpeakersFragment
import com.lanvitia.android.ui.profile.reports.RecentlyDepartedSpeakersArgs
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment

/**
 * Shows the report flow starting from reporting user(s) for the departed recent speakers.
 *
 * @receiver the fragment into which to add the report flow
 * @param channel the [Channel] from which the report originates
 * @param users the users to be reported
 *
 */
fun Fragment.showReportRecentSpeakers(channel: Channel, users: List<UserInChannel>) {
    // The screenshot is taken before the transaction so it captures the current screen, not the
    // report flow that is about to be shown.
    val screenshotUri = saveScreenshot()
    // Done through commitSafe, so the report flow is added the same way in every report entry
    // point here.
    commitSafe {
        // The arguments are passed as MvRx args, so the destination fragment reads users, channel
        // and screenshot from its own arguments.
        add(
            RecentlyDepartedSpeakersFragment::class.java,
            RecentlyDepartedSpeakersArgs(
                recentSpeakers = users,
                channel = channel,
                reportImageUri = screenshotUri
            ).asMavericksArgs(),
            null
        )
    }
}

/**
 * Shows the report flow for an offensive room title.
 *
 * @receiver the fragment into which to add the report flow
 * @param channel the [Channel] containing the title to report
 */
fun Fragment.showReportRoomTitle(channel: Channel) {
    // Captured first, while the room title is still visible on screen, so the report carries it.
    val screenshotUri = saveScreenshot()
    commitSafe {
        // The fragment is built by hand here, unlike the other entry points, because the same
        // instance is passed to both calls below.
        val reportIncidentSelectCategoryContainerFragment = ReportIncidentSelectCategoryContainerFragment().apply {
            arguments = ReportIncidentSelectCategoryArgs(
                incidentReportDetails = IncidentReportDetails.fromChannel(
                    channel = channel,
                    reportImageUri = screenshotUri
                )
            ).asMavericksArgs()
        }

        // Add the report container fragment to this transaction
        add(reportIncidentSelectCategoryContainerFragment, null)
        // This call takes the same instance that was just added, so both steps act on the one
        // container fragment.
        show(reportIncidentSelectCategoryContainerFragment)
    }
}

/**
 * Reports a channel share; the share's user becomes the offending user and the incident time is
 * the moment this is called.
 */
fun Fragment.showReportShare(share: ChannelShare) {
    // Taken before the transaction so the shared item is still on screen when captured.
    val screenshotUri = saveScreenshot()
    commitSafe {
        add(
            ReportIncidentSelectCategoryContainerFragment::class.java,
            ReportIncidentSelectCategoryArgs(
                incidentReportDetails = IncidentReportDetails(
                    timeCreated = System.currentTimeMillis(),
                    user = share.user,
                    reportTarget = ReportTarget.SHARE,
                    reportedShareId = share.id,
                    reportImageUri = screenshotUri
                )
            ).asMavericksArgs(),
            null
        )
    }
}
