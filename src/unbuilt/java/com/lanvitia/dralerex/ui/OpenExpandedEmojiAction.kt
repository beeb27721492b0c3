/*
 * Asks the navigation view model to go to the "activity" destination, handing over a provider that
 * builds the expanded emoji fragment rather than the fragment itself.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage

internal class OpenExpandedEmojiAction(
  private val fragment: EvneBexWallFragment,
  private val clubId: Long,
  private val message: EvneBexChatMessage,
) : () -> Unit {
  override fun invoke() {
    fragment.navigationViewModel.navigate(
      "activity",
      ExpandedEmojiFragmentProvider(clubId, message)
    )
  }
}
