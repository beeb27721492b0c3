/*
 * Adds one EventUserSuggestionModel per event speaker to the Epoxy controller, and adds nothing
 * when speakers is null. An id is the speaker id as Int plus the event id, so speaker 7 in event
 * 100 gets 107.
 */
package com.lanvitia.lib.feed_ui.viewholder

import app.feed.items3.ClubClickListener
import app.feed.items3.EventUserSuggestionModel
import com.lanvitia.android.data.models.local.EventInClub

internal class EventSuggestionUsersBinder(val event: EventInClub, val callbacks: EventSuggestionBaseModel) : kotlin.Function1<com.airbnb.epoxy.EpoxyController, kotlin.Unit> {
  override fun invoke(epoxyController: com.airbnb.epoxy.EpoxyController) {
    event.speakers?.forEach { resolvedSpeaker ->
      EventUserSuggestionModel()
        .id(resolvedSpeaker.id.toInt() + event.id)
        .user(resolvedSpeaker)
        .onClick(ClubClickListener(callbacks, event, 0))
        .let { epoxyController.add(it) }
    }
  }
}
