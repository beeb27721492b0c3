/*
 * Action carrying a leave reason and a source location, which may be null.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.data.models.local.user.SourceLocation

data class LeaveChannel(val reason: LeaveReason, val sourceLocation: SourceLocation?):Action
