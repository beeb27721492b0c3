/*
 * Filters a channel's users by a case-insensitive substring match on name or username. A null or
 * empty query returns the full user list.
 */
package com.lanvitia.android.shared.data

import app.replay.ChannelState
import com.lanvitia.android.data.models.local.channel.UserInChannel

class ChannelUsersFilter(private val query: String?) :
    (ChannelState) -> List<UserInChannel> {
    override fun invoke(state: ChannelState): List<UserInChannel> {
        val query = query
        return if (query == null || query.isEmpty()) {
            state.channel().users
        } else {
            // A user whose name and username are both null never matches, because each == true
            // check treats null as false.
            state.channel().users.filter { user ->
                user.name?.contains(query, true) == true || user.username?.contains(
                    query,
                    true
                ) == true
            }
        }
    }
}
