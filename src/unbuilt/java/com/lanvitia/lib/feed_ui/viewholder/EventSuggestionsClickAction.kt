/*
 * Click callback that forwards its captured event to the model's onEventClicked handler when one
 * is set.
 */
package com.lanvitia.lib.feed_ui.viewholder

import com.lanvitia.android.data.models.local.EventInClub

internal class EventSuggestionsClickAction(val suggestions: EventSuggestionsBaseModel, val event: EventInClub) :
    Function0<kotlin.Unit> {

    override fun invoke() {
        suggestions.onEventClicked?.invoke(event)
    }
}
