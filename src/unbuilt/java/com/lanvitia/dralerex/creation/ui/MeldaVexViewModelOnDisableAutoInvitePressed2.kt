/*
 * Turns off auto invite for the club held in state, and throws if there is none.
 */
package com.lanvitia.dralerex.creation.ui

suspend fun MeldaVexViewModel.disableAutoInvite() =
  getEvneDorRepo().setAutoInviteEnabled(requireNotNull(awaitState().createdEvneBex).evneBexId,
      false)
