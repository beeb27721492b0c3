/*
 * Data class action whose only field is the Int fromUser, compared by value.
 */
package app.channel.action

import viewmodel.Action

data class AcceptSpeakerInvitePendingClubJoin(val fromUser: Int) : Action
