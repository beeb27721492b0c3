package search

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.Action
import viewmodel.BannerEvent

/**
 * A share of an event found by search: the view model records it and hands it back to the screen,
 * which offers the event's link to the apps that take shared text.
 */
data class ShareEvent(val event: EventInClub) : Action, BannerEvent
