/*
 * Lets the user change a display name: each UpdateAlias action sends the new value to the
 * session's user repository. Only a successful save emits a dismiss event carrying that value and
 * replaces the state with it; a failure becomes an ErrorMessage event and leaves the state
 * unchanged.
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
import app.action3.DismissEditAlias
import app.action3.EditAliasState
import app.action3.UpdateAlias
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class EditAliasViewModel(
    initialState: EditAliasState,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<EditAliasState>(initialState) {
    /**
     * Resolved once at construction from the session component, so the repository belongs to the
     * session held by the handler at that moment.
     */
    private val userRepo: UserRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    init {
        // Handles UI actions for as long as the view model is alive.
        actions.onEach { action ->
            if (action is UpdateAlias) {
                val newAlias = action.alias
                // Execute calls this block for each result, including loading, which matches
                // neither branch, and returning this keeps the block from altering state itself.
                suspend { userRepo.updateDisplayName(newAlias) }.execute { asyncData ->
                    if (asyncData is Success) {
                        sendEvent(DismissEditAlias(newAlias))
                        setState { EditAliasState(newAlias) }
                    }

                    if (asyncData is Fail) {
                        sendEvent(ErrorMessage(errorMessageFactory.create(asyncData.error)))
                    }
                    this
                }
            }
        }.launchIn(viewModelScope)
    }

    // Creates the view model and its initial state through reflection on the class.
    companion object EditAliasViewModelFactory :
        MavericksViewModelFactory<EditAliasViewModel, EditAliasState> by HiltMavericksViewModelFactory<EditAliasViewModel, EditAliasState>(
            EditAliasViewModel::class.java
        )
}
