/*
 * Sends an analytics event when the user leaves club creation, tagged with the current step.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState

fun MeldaVexViewModel.trackBottomSheetDismissal(state: MeldaVexViewState) {
  // Any state outside the name step counts as add_member.
  val creationStep = when {
    state.isNameStep -> "naming_club"
    else -> "add_member"
  }
  actionTrailRecorder.uploader.trackEvent(
    "EXIT_SOCIAL_CLUB_CREATION",
    mapOf("creation_step" to creationStep)
  )
}
