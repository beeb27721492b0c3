/*
 * Holds the photo-editing screen state and reacts to actions from the shared action flow. AddPhoto
 * only records the picked content URI, and EmptyRefresh uploads that URI on the IO dispatcher. A
 * successful upload writes the returned URL into the current user in both the user store and the
 * user manager, then sends PhotoUpdated. A failed upload sends an error message instead. AddPhoto
 * must therefore arrive before EmptyRefresh, or there is nothing to upload.
 */
package com.lanvitia.android.ui.profile

import android.content.Context
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.shared.auth.UserManager
import errors.ErrorMessageFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.action3.AddPhoto
import app.action3.EditPhotoState
import app.action3.EmptyRefresh
import profile.PhotoUpdated
import upload.ContentUriBody
import factory.HiltMavericksViewModelFactory

class EditPhotoViewModel(
    initialState: EditPhotoState,
    val repo: OnboardingRepo,
    val applicationContext: Context,
    val errorMessageFactory: ErrorMessageFactory,
    var userManager: UserManager
) : BaseViewModel<EditPhotoState>(initialState) {

    init {
        actions
            .onEach { action ->
                when (action) {
                    is AddPhoto -> {
                        // A later pick replaces an earlier one, and no network call happens here.
                        setState { copy(localPhotoUri = action.uri) }
                    }
                    is EmptyRefresh -> {
                        // Upload the locally picked photo, if any
                        withState { state ->
                            state.localPhotoUri?.let { uri ->
                                suspend {
                                    // The request body reads the picked content through the app's
                                    // content resolver, so the URI must still be readable when the
                                    // upload runs.
                                    repo.uploadPhoto(ContentUriBody(applicationContext.contentResolver, uri))
                                }.execute(Dispatchers.IO) { result ->
                                    if (result is Success) {
                                        val photoUrl = result().photoUrl
                                        // Update the current user object and cache entry
                                        userManager.userFlow.value?.copy(photoUrl = photoUrl)?.let {
                                            userManager.userStore.setCurrentUser(it)
                                            userManager.setCurrentUser(it)
                                        }
                                        sendEvent(PhotoUpdated(photoUrl = photoUrl))
                                    } else if (result is Fail) {
                                        sendEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                                    }
                                    // Every result handed to this reducer is stored, whatever its
                                    // outcome.
                                    copy(updatePhotoRequest = result)
                                }
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Mavericks builds this view model through the Hilt factory, which supplies the constructor
     * dependencies.
     */
    companion object :
        MavericksViewModelFactory<EditPhotoViewModel, EditPhotoState> by HiltMavericksViewModelFactory<EditPhotoViewModel, EditPhotoState>(
            EditPhotoViewModel::class.java
        )
}
