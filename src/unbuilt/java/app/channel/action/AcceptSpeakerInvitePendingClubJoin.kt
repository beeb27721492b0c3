package app.channel.action

import app.channel.events.Action2

/**
 * Only an Int identifies the sending user here.
 */
data class AcceptSpeakerInvitePendingClubJoin(val fromUser: Int) : Action2
