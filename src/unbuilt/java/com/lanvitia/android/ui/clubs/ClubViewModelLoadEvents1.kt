/*
 * Fetches the club's events; a null clubId throws before the repository is called.
 */
package com.lanvitia.android.ui.clubs

internal class ClubViewModelLoadEvents1(private val viewModel: ClubViewModel, private val clubId: Int?) : suspend () -> List<Event> {
    override suspend fun invoke(): List<Event> {
        return viewModel.eventRepo.getEvents(clubId!!)
    }
}
