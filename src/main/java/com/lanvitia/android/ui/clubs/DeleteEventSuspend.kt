/*
 * Deletes the given club event by its id through the view model's event repository.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub

class DeleteEventSuspend(
	private val viewModel: ClubViewModel,
	private val event: EventInClub
) {
	suspend operator fun invoke() = viewModel.eventRepo.deleteEvent(event.id)
}
