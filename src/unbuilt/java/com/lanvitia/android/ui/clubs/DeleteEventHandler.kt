/*
 * After an event is deleted, removes it from the loaded event list. On failure it sends a mapped
 * error.
 */
package com.lanvitia.android.ui.clubs

import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.remote.response.GetEventsResponse

class DeleteEventHandler(
	private val viewModel: ClubViewModel,
	private val event: EventInClub,
) : (ClubViewState, Async<*>) -> ClubViewState {

	override fun invoke(state: ClubViewState, it: Async<*>): ClubViewState {
		if (it is Success) {
			// With no loaded events response there is nothing to remove from.
			val existingEvents = state.events() ?: return state
			// minus drops only the first equal entry, so [a, b, a] minus a gives [b, a]. A null
			// list stays null.
			val events = existingEvents.events?.minus(event)
			// The shortened list goes in through setState, while this handler still returns the
			// state it was given.
			viewModel.setState {
				copy(
					events = Success(
						GetEventsResponse(
							events = events,
							num_users_watching = existingEvents.num_users_watching,
							show_clubs_event_notice = existingEvents.show_clubs_event_notice,
							show_interested_event_notice = existingEvents.show_interested_event_notice,
						)
					)
				)
			}
		}
		if (it is Fail) {
			viewModel.sendEvent(ShowErrorEvent(viewModel.errorMapper.getErrorMessage(it.error)))
		}
		return state
	}
}
