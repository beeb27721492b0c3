/*
 * Click callback that forwards its captured club to the model's onClubClicked handler when one is
 * set.
 */
package com.lanvitia.lib.feed_ui.viewholder

import com.lanvitia.android.data.models.local.club.Club

internal class ClubSuggestionClickAction(
  val clubSuggestions: ClubSuggestionsBaseModel,
  val club: Club
) : Function0<kotlin.Unit> {

  override fun invoke() {
    clubSuggestions.onClubClicked?.invoke(club)
  }
}
