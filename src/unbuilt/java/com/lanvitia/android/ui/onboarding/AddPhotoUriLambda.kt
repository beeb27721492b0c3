/*
 * Reducer that copies the add-photo state with its photo URI set to the constructor's URI.
 */
package com.lanvitia.android.ui.onboarding

import android.net.Uri
import onboarding.AddPhotoViewState

internal class AddPhotoUriLambda(private val uri: Uri) : (AddPhotoViewState) -> AddPhotoViewState {
    override fun invoke(state: AddPhotoViewState): AddPhotoViewState {
        return state.copy(photoUri = uri)
    }
}
