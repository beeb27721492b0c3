/*
 * Action carrying the EventInClub to use as the upcoming event.
 */
package app.action3

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.Action
data class UpdateUpcomingEvent(val event: EventInClub) : Action
