/*
 * Action pairing an event item with whether the user is attending.
 */
package app.ui.events

import v5.EventItem
import viewmodel.Action

data class RSVPEvent(val event: EventItem, val isAttending: Boolean) : Action
