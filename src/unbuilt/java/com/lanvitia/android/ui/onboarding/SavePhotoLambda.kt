/*
 * Uploads the state's photo URI, if set, through the view model's onboarding repository on the IO
 * dispatcher, and stores the request result in state.
 */
package com.lanvitia.android.ui.onboarding

import com.airbnb.mvrx.Success
import kotlinx.coroutines.Dispatchers
import onboarding.AddPhotoViewModel
import onboarding.AddPhotoViewState
import upload.ContentUriRequest

internal class SavePhotoLambda(
    private val viewModel: AddPhotoViewModel,
) : (AddPhotoViewState) -> Unit {
    override fun invoke(state: AddPhotoViewState) {
        state.photoUri?.let {
            with(viewModel) {
                suspend {
                    // didUploadPhoto becomes true only for a Success result; the reducer's it is
                    // the async result, not the URI.
                    viewModel.onboardingRepo.uploadPhoto(ContentUriRequest(viewModel.applicationContext.contentResolver, it))
                }.execute(Dispatchers.IO) { copy(didUploadPhoto = it is Success, uploadPhotoRequest = it) }
            }
        }
    }
}
