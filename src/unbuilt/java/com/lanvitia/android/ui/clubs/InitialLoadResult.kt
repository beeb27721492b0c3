/*
 * Reduces the initial club load into state, storing every Async result as the club request. On
 * success it also refreshes the club, launches replay loading in the view model scope, tracks the
 * club, and may send a migration prompt or a dismiss event.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import app.club.ui.DismissSheet
import app.club.ui.ShowMigrateClubToEvneBexPrompt
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.lanvitia.android.shared.preferences.NuxKey
import kotlinx.coroutines.launch

class InitialLoadResult(
    private val viewModel: ClubViewModel,
) : (ClubViewState, Async<GetClubResponse>) -> ClubViewState {
    override fun invoke(state: ClubViewState, result: Async<GetClubResponse>): ClubViewState {
        if (result is Success) {
            val clubId = result()!!.club.id

            viewModel.refreshClub(clubId)

            viewModel.scope.launch {
                loadReplays(viewModel, clubId)
            }

            viewModel.trackClub(clubId)

            val response = result()!!
            val showMigrationPrompt = response.showMigrationPrompt
            val dismissSheet = response.dismissSheet ?: false
            val shownIds = viewModel.httpClientProvider.getShown(NuxKey.KEY_HAS_BEEN_SHOWN_CLUB_TO_HOUSE_MIGRATION_UPSELL)
            // Shown ids are matched as strings.
            val alreadyShownMigrationToHousePromptForClub = shownIds.contains(clubId.toString())

            // The prompt wins over dismissing: dismissSheet is checked only when the prompt is not
            // due.
            if (showMigrationPrompt && !alreadyShownMigrationToHousePromptForClub) {
                viewModel.sendEvent(ShowMigrateClubToEvneBexPrompt(response.club))
            } else if (dismissSheet) {
                viewModel.sendEvent(DismissSheet)
            }
        }

        val clubResponse = result()
        // Without a response, as while loading or after a failure, the club id already in state is
        // kept.
        val clubId = clubResponse?.club?.id ?: state.clubId
        return state.copy(
            clubId = clubId,
            clubRequest = result,
            clubResponse = clubResponse
        )
    }
}
