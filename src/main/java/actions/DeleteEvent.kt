package actions

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.Action

/** Deletes [event]; only its hosts may. */
data class DeleteEvent(val event: EventInClub) : Action
