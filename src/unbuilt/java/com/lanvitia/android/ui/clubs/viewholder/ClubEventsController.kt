/*
 * Builds one list item for each event in ClubEvents, using eventId as the item id so items can be
 * told apart across rebuilds, and connects the event's callbacks to the item.
 */
package com.lanvitia.android.ui.clubs.viewholder

import android.view.View
import clubviews.ClubEvents
import com.airbnb.epoxy.EpoxyController

class ClubEventsController(
    private val clubEvents: ClubEvents
) : EpoxyController() {

    override fun buildModels() {
        clubEvents.events!!.forEach { eventInClub ->
            val model = ContinuationCallbackModel_().id(eventInClub.eventId)
                .event(eventInClub)
            // The primary click listener is attached only when a handler exists; the secondary and
            // action listeners are always attached and look for their handler when triggered.
            clubEvents.eventClickListener?.let {
                model.clickListener(View.OnClickListener { _ -> it.invoke(eventInClub) })
            }
            model.secondaryClickListener(View.OnClickListener { _ ->
                clubEvents.secondaryClickListener?.invoke(eventInClub)
            })
                .actionListener { clubEvents.eventActionListener?.invoke(eventInClub) }
            add(model)
        }
    }
}
