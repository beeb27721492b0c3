/*
 * Sends an analytics event when the user declines auto invite for the new club.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState

fun MeldaVexViewModel.trackAutoInviteDeclined(state: MeldaVexViewState) {
  // requireNotNull throws if no club has been created yet.
  actionTrailRecorder.uploader.trackEvent("HOUSE_CREATION_AUTO_INVITE_SCREEN_NO",
      mapOf("social_club_id" to requireNotNull(state.createdEvneBex).evneBexId))
}
