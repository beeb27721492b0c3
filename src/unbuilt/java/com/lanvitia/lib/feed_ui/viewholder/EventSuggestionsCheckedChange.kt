package com.lanvitia.lib.feed_ui.viewholder

import app.oblanex.ResourceDimens
import app.feed.items3.RunnableTask
import com.lanvitia.android.data.models.local.EventInClub

internal class EventSuggestionsCheckedChange(
    val suggestions: EventSuggestionsBaseModel,
    val holder: EventSuggestionsBaseModel.EventSuggestionsHolder,
    val events: List<EventInClub>
) : Function2<EventInClub, Boolean, Unit> {

    override fun invoke(event: EventInClub, isChecked: Boolean) {
        // The toggle is reported first, for both checking and unchecking.
        suggestions.onEventToggled?.invoke(event)

        // A checked event that isn't the last one posts a delayed scroll to the next on the view
        if (events.lastOrNull() != event && isChecked) {
            val view = holder.binding.contentView
            val task = RunnableTask(view, events, event, 0)
            // The delay comes from the view's resources, so the task runs after the toggle has
            // been drawn.
            view.postDelayed(task, ResourceDimens.animationDelay(view.resources))
        }
    }
}
