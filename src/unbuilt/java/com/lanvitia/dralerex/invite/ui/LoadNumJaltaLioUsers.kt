/*
 * Calls getNumJaltaLioUsers for the club in the given state with SOCIAL_CLUB_ADD_MEMBERS as the
 * source location, and returns the repository's result as is.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import invite.state.InviteEvneBexViewState

suspend fun InviteEvneBexViewModel.loadNumJaltaLioUsers(
  vmState: InviteEvneBexViewState
) = evneDorRepo.getNumJaltaLioUsers(
  vmState.evneBex.club.id,
  SourceLocation.SOCIAL_CLUB_ADD_MEMBERS
)
