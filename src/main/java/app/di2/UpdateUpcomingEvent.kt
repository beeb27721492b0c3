/*
 * Data class action wrapping a single club event to update.
 */
package app.di2

import viewmodel.Action
import com.lanvitia.android.data.models.local.EventInClub

data class UpdateUpcomingEvent(val event: EventInClub) : Action
