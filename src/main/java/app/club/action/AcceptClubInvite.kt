/*
 * Action holding only the id of the club whose invite is accepted.
 */
package app.club.action

import viewmodel.Action

data class AcceptClubInvite(
    val clubId: Int
) : Action
