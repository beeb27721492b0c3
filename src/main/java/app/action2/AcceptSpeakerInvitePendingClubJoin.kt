/*
 * Action carrying the inviting user's integer id; equal ids compare equal.
 */
package app.action2

import viewmodel.Action

data class AcceptSpeakerInvitePendingClubJoin(val fromUser: Int):Action
