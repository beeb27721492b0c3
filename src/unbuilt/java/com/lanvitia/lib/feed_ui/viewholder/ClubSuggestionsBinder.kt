/*
 * Fills the Epoxy controller with one ClubSuggestionModel per club, keyed by club id. Each club
 * gets its own click action, and all share the model's follow, action, dismiss and shown
 * callbacks. A null club list adds nothing.
 */
package com.lanvitia.lib.feed_ui.viewholder

import app.feed.items3.ClubSuggestionModel

internal class ClubSuggestionsBinder(val clubSuggestions: ClubSuggestionsBaseModel) : kotlin.Function1<com.airbnb.epoxy.EpoxyController, kotlin.Unit> {
  override fun invoke(epoxyController: com.airbnb.epoxy.EpoxyController) {
    clubSuggestions.clubs?.forEach { club ->
      ClubSuggestionModel()
        .id(club.id)
        .onClick(ClubSuggestionClickAction(clubSuggestions, club))
        .club(club)
        .onFollowClicked(clubSuggestions.onFollowClicked)
        .onActionClicked(clubSuggestions.onActionClicked)
        .onDismissClicked(clubSuggestions.onDismissClicked)
        .onShown(clubSuggestions.onShown)
        .let { epoxyController.add(it) }
    }
  }
}
