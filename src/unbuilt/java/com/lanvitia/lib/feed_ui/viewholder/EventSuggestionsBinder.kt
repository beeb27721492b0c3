/*
 * Adds one EventSuggestionModel per event from eventsOrPlaceholder, keyed by event id as Long,
 * with the model's accent color and shared dismiss and shown callbacks. Each event gets its own
 * click action. Its checked-change handler receives the holder and the whole list, so checking an
 * event can post a delayed scroll on the holder's content view.
 */
package com.lanvitia.lib.feed_ui.viewholder

internal class EventSuggestionsBinder(val suggestions: EventSuggestionsBaseModel, val holder: EventSuggestionsBaseModel.EventSuggestionsHolder) : kotlin.Function1<com.airbnb.epoxy.EpoxyController, kotlin.Unit> {
    override fun invoke(epoxyController: com.airbnb.epoxy.EpoxyController) {
        val events = suggestions.eventsOrPlaceholder
        events?.forEach { event ->
            EventSuggestionModel()
                .id(event.id.toLong())
                .onClick(EventSuggestionsClickAction(suggestions, event))
                .event(event)
                .accentColor(suggestions.accentColor)
                .onCheckedChange(EventSuggestionsCheckedChange(suggestions, holder, events))
                .onDismissClicked(suggestions.onDismissClicked)
                .onShown(suggestions.onShown)
                .let { epoxyController.add(it) }
        }
    }
}
