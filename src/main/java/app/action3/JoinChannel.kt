/*
 * Action naming a channel string, with a source location that defaults to BUDDY_LIST when omitted.
 */
package app.action3

import viewmodel.Action
import com.lanvitia.android.data.models.local.user.SourceLocation

data class JoinChannel(
    val channel: String,
    val sourceLocation: SourceLocation = SourceLocation.BUDDY_LIST
) : Action
