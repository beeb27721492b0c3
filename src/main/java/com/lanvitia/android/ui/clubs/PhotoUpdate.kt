/*
 * Starts a photo change: the state is updated locally first, then the upload is launched with
 * PhotoResult as its reducer.
 */
package com.lanvitia.android.ui.clubs

import android.net.Uri
import app.club.ui.ClubViewState

internal class PhotoUpdate(
    private val viewModel: ClubViewModel,
    private val photoUri: Uri
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        // Show the new photo right away, before the upload finishes
        viewModel.updateState(PhotoStateUpdate(photoUri))
        with(viewModel) {
            // state is the snapshot from before updateState; only its club id is read, and the
            // local update leaves that unchanged.
            suspend { photoRequest(viewModel, state, photoUri) }
                .execute(reducer = PhotoResult(viewModel))
        }
    }
}
