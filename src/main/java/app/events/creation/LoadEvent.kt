/*
 * Action carrying the numeric id of the event to load.
 */
package app.events.creation

import viewmodel.Action

data class LoadEvent(val eventId: Int): Action
