/*
 * Parcelable record of one incident report, holding what kind of thing was reported, who and
 * where, chosen categories, an optional image URI and target-specific ids. The companion factories
 * each fill only the fields their target needs and leave the rest null or empty. Three read-only
 * properties are derived from constructor values when an instance is built.
 */
package com.lanvitia.android.data.models.local.report

import android.net.Uri
import android.os.Parcelable
import com.lanvitia.android.data.models.local.IncidentCategory
import com.lanvitia.android.data.models.local.ReportTarget
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncidentReportDetails(
    val timeCreated: Long,
    val user: User? = null,
    val channel: Channel? = null,
    val reportTarget: ReportTarget,
    val incidentCategories: List<IncidentCategory> = emptyList(),
    val isModerator: Boolean? = null,
    val isSpeaker: Boolean? = null,
    val description: String? = null,
    val reportedChannelId: String? = null,
    val reportedClubId: Int? = null,
    val reportedChatId: String? = null,
    val reportedMessageId: Int? = null,
    val reportedShareId: String? = null,
    val reportedTimeOffsetMs: Long? = null,
    val reportedInReplay: Boolean? = null,
    val reportImageUri: Uri? = null,
    val reportedChatMessageId: String? = null,
    val reportedEvneBexId: String? = null,
    val reportedEvneBexMessageId: String? = null
) : Parcelable {

    /**
     * The first category's name, or "" if the list is empty or that name is null; for categories
     * [A, B] it is A's name. Parcelize writes only constructor parameters, so these body
     * properties are recomputed when an instance is rebuilt from a parcel.
     */
    val categoryName: String = incidentCategories.firstOrNull()?.name.orEmpty()

    /**
     * Copied once from reportTarget; it cannot diverge, because reportTarget is a val.
     */
    val reportTargetName: String = reportTarget.value

    /**
     * Null whenever no user is attached, as with fromChannel.
     */
    val userId: Int? = user?.id

    /**
     * Each factory stamps timeCreated with the wall-clock time in milliseconds at the moment it is
     * called.
     */
    companion object {
        /**
         * channel must be null or a LocalWithAccessChannel: null gives a null reportedChannelId,
         * and any other Channel type makes the cast throw ClassCastException.
         */
        fun fromSpokenUser(
            user: User,
            inReplay: Boolean,
            channel: Channel?,
            isModerator: Boolean?,
            isSpeaker: Boolean?,
            reportedTimeOffsetMs: Long?
        ) = IncidentReportDetails(
            timeCreated = System.currentTimeMillis(),
            user = user,
            channel = channel,
            reportTarget = ReportTarget.USER_SPOKEN,
            isModerator = isModerator,
            isSpeaker = isSpeaker,
            reportedChannelId = (channel as LocalWithAccessChannel?)?.channelId,
            reportedTimeOffsetMs = reportedTimeOffsetMs,
            reportedInReplay = inReplay

        )

        /**
         * Sets no category, so categoryName is "".
         */
        fun fromUserProfile(
            user: User,
            reportImageUri: Uri?
        ) = IncidentReportDetails(
            timeCreated = System.currentTimeMillis(),
            user = user,
            reportTarget = ReportTarget.USER_PROFILE,
            reportImageUri = reportImageUri
        )

        /** A social club message's author, with the club's and the message's ids. */
        fun fromEvneBexMessage(
            user: User,
            messageId: String,
            evneBexId: String,
            reportImageUri: Uri?,
            category: IncidentCategory?
        ) = IncidentReportDetails(
            timeCreated = System.currentTimeMillis(),
            user = user,
            reportTarget = ReportTarget.SOCIAL_CLUB_MESSAGE,
            incidentCategories = listOfNotNull(category),
            reportImageUri = reportImageUri,
            reportedEvneBexId = evneBexId,
            reportedEvneBexMessageId = messageId
        )

        /**
         * Reads channelId from the base Channel type, so any channel works here, unlike
         * fromSpokenUser.
         */
        fun fromChannel(channel: Channel, reportImageUri: Uri?) = IncidentReportDetails(
            timeCreated = System.currentTimeMillis(),
            channel = channel,
            reportTarget = ReportTarget.CHANNEL_TOPIC,
            reportedChannelId = channel.channelId,
            reportImageUri = reportImageUri,
        )
    }
}
