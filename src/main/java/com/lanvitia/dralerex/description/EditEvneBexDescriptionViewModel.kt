/*
 * Saves a new description through the repository each time a ChangeDescription action arrives,
 * then reports the outcome. The call runs through execute, which toggles the state's loading flag
 * and, once the call finishes, posts either an error message or the DescriptionSaved banner event.
 */
package com.lanvitia.dralerex.description

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponent as EvneDorRepoProvider
import session.SessionComponentHandler
import evnebex.EditEvneBexDescriptionState as EditSocialClubDescriptionState
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class EditEvneBexDescriptionViewModel(
	initialState: EditSocialClubDescriptionState,
	sessionComponentHandler: SessionComponentHandler,
	private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<EditSocialClubDescriptionState>(initialState) {
	/**
	 * Resolved on first access, so the session entry point is looked up only when the first save
	 * runs.
	 */
	private val evneDorRepo: EvneDorRepo by lazy {
		EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo()
	}

	init {
		actions.onEach { action ->
			if (action is ChangeDescription) {
				suspend {
					// The id comes from the state that is current when the call starts.
					evneDorRepo.updateEvneBexDescription(awaitState().evneBexId, action.newDescription)
				}.execute { result ->
					when (result) {
						is Fail -> postEvent(ErrorMessage(errorMessageFactory.getErrorMessage(result.error)))
						is Success -> postEvent(DescriptionSaved)
						else -> {}
					}
					// Only Loading sets the flag, so failure and success both clear it.
					copy(loading = result is Loading)
				}
			}
		}.launchIn(viewModelScope)
	}

	object DescriptionSaved : BannerEvent

	data class ChangeDescription(val newDescription: String) : Action

	companion object : MavericksViewModelFactory<EditEvneBexDescriptionViewModel, EditSocialClubDescriptionState> by HiltMavericksViewModelFactory(EditEvneBexDescriptionViewModel::class.java)
}
