package app.channel.action

import viewmodel.Action
import com.lanvitia.android.data.models.local.club.Club

/**
 * A request to join [club].
 *
 * @param club The club that is requested to be joined
 * @param reason Optional reason given with the request
 */
data class JoinClub(
    val club: Club,
    val reason: String? = null
) : Action
