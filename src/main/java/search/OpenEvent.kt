package search

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.Action

/** A tap on an event found by search: the view model opens the event's sheet. */
data class OpenEvent(val event: EventInClub) : Action
