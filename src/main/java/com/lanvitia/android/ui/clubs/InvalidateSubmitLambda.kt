package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal class InvalidateSubmitLambda(
    private val state: ClubViewState,
    private val fragment: ClubFragment,
) {
    // Submits the paged club data once the club response has loaded.
    suspend fun invoke() {
        val resp = state.clubResponse
        // While the club response is null, paging data is neither submitted nor rebuilt.
        if (resp != null) {
            fragment.dataItemController.submitData(state.pagingData)
            // The rebuild is requested after the data is submitted, so it uses the new pages.
            fragment.dataItemController.requestModelBuild()
        }
    }
}
