/*
 * Lets the user change a bio: each UpdateBioAction sends the new text to the session's user
 * repository. On success a dismiss event carrying the text is emitted before the state is replaced
 * with it; on failure the error becomes an ErrorMessage event and the state stays as it was.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.UserRepo
import session.SessionComponent
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.action3.DismissEditBio
import app.action3.EditBioState
import app.action3.UpdateBioAction
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class EditBioViewModel(
    initialState: EditBioState,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<EditBioState>(initialState) {
    /**
     * Looked up once from the session component when the view model is built, tying it to the
     * handler's session at that time.
     */
    private val userRepo: UserRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    init {
        // Handles UI actions for as long as the view model is alive.
        actions.onEach { action ->
            if (action is UpdateBioAction) {
                val newBio = action.bio
                // Each action starts its own request; execute passes every result here, and a
                // loading result hits neither branch.
                suspend { userRepo.updateBio(newBio) }.execute { asyncData ->
                    if (asyncData is Success) {
                        sendEvent(DismissEditBio(newBio))
                        setState { EditBioState(newBio) }
                    } else if (asyncData is Fail) {
                        sendEvent(ErrorMessage(errorMessageFactory.create(asyncData.error)))
                    }
                    this
                }
            }
        }.launchIn(viewModelScope)
    }

    // Creates the view model and its initial state through reflection on the class.
    companion object EditBioViewModelFactory :
        MavericksViewModelFactory<EditBioViewModel, EditBioState> by HiltMavericksViewModelFactory<EditBioViewModel, EditBioState>(
            EditBioViewModel::class.java
        )
}
