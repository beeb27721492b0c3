package app.ui.events

import app.feed.items2.EventItem
import viewmodel.Action

/** Taps the RSVP button of an event in the search results; [attending] is the state before the tap. */
data class RsvpEvent(val item: EventItem, val attending: Boolean) : Action
