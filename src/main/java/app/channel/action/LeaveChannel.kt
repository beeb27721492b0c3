/*
 * Action carrying a LeaveReason and a nullable SourceLocation; neither has a default, so callers
 * pass both.
 */
package app.channel.action

import viewmodel.Action
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.data.models.local.user.SourceLocation

data class LeaveChannel(
    val reason: LeaveReason,
    val sourceLocation: SourceLocation?
) : Action
