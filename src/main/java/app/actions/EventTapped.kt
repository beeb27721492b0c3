/*
 * Action that carries the tapped event item; two instances are equal when their eventItem values
 * are equal.
 */
package app.actions

import app.feed.items2.EventItem
import viewmodel.Action

data class EventTapped(val eventItem: EventItem) : Action
