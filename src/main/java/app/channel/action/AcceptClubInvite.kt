package app.channel.action

import viewmodel.Action
import com.lanvitia.android.data.models.local.club.Club

/**
 * A request to accept the invite to [club].
 *
 * @param club The club whose invite is accepted
 */
data class AcceptClubInvite(
    val club: Club
) : Action
