/*
 * Uploads the photo at the given Uri for the state's club; a null club id throws.
 */
package com.lanvitia.android.ui.clubs

import android.net.Uri
import app.club.ui.ClubViewState

internal suspend fun photoRequest(
    viewModel: ClubViewModel,
    currentState: ClubViewState,
    photoUri: Uri
) = viewModel.clubRepo.updatePhoto(requireNotNull(currentState.clubId), photoUri)
