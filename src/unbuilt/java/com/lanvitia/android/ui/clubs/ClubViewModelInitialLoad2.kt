/*
 * Reduces the initial club fetch into state: on success it records the club id, starts loading
 * replays and extras, and on the first load sends at most one prompt, then copies the async result
 * into state.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import club.ShowClubUpsell
import app.club.action.ShowMigrateClubPromptAction
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.lanvitia.android.shared.preferences.NuxKey

internal class ClubViewModelInitialLoad2(private val viewModel: ClubViewModel) : Function2<ClubViewState, Async<GetClubResponse>, ClubViewState> {
    override fun invoke(state: ClubViewState, async: Async<GetClubResponse>): ClubViewState {
        if (async is Success) {
            val clubId = async().club.id
            viewModel.updateClubId(clubId)
            viewModel.loadReplays(clubId)
            viewModel.loadClubExtras(clubId)
            if (state.firstLoad) {
                val clubResponse = async()
                val migrationUpsell = clubResponse.migrationUpsell
                val upsell = clubResponse.upsell
                // The preference holds ids as strings, so club 42 counts as shown only if the set
                // contains "42".
                val shownMigrationPrompt = viewModel.userPrefs.getStringSet(NuxKey.KEY_HAS_BEEN_SHOWN_CLUB_TO_HOUSE_MIGRATION_UPSELL).contains(clubId.toString())
                when {
                    // The migration prompt takes precedence; the upsell is sent only when that
                    // prompt is not.
                    migrationUpsell && !shownMigrationPrompt -> viewModel.sendEvent(ShowMigrateClubPromptAction(clubResponse.club))
                    upsell -> viewModel.sendEvent(ShowClubUpsell)
                }
            }
        }
        // If async yields no value, the previous clubId is kept while clubResponse becomes null.
        return state.copy(clubId = async()?.club?.id ?: state.clubId, clubAsync = async, clubResponse = async())
    }
}
