/*
 * Pushes the state's paged feed into the fragment's data controller, then asks for a model
 * rebuild.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal suspend fun submitClubFeed(
    state: ClubViewState,
    fragment: ClubFragment
) {
    // Does nothing while the club is still null.
    if (state.club != null) {
        fragment.dataItemController.submitData(state.pagingData)
        fragment.dataItemController.requestModelBuild()
    }
}
