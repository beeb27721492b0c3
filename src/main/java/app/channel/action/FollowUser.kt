/*
 * An action pairing a User with its SourceLocation; both are non-null, and data-class equality
 * compares both.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import viewmodel.Action as ChannelAction

data class FollowUser(
    val user: User,
    val source: SourceLocation
) : ChannelAction
