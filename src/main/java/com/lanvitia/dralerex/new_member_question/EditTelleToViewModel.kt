/*
 * Drives a screen that edits one optional question tied to state.evneBexId: it loads the stored
 * question, tracks the typed text and an enabled toggle, and saves them back through the repo.
 * Every event arrives as an Action on the actions flow, which init collects in viewModelScope and
 * dispatches by type. Loads and saves run as suspend blocks through execute, which turns Loading,
 * Success and Fail into new state copies. Failures also post an ErrorMessage event, and a
 * successful save posts a ClubBannerSuccess banner. The remote fields keep the last loaded or
 * saved values, while questionText, isQuestionEnabled and isEditing hold the unsaved form.
 */
package com.lanvitia.dralerex.new_member_question

import viewmodel.Action

import android.content.res.Resources
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.hilt.EntryPoints
import session.SessionComponent as EvneDorRepoProvider
import errors.ErrorMessageFactory
import extensions.orFalse
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.telleto.EditTelleToViewState
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class EditTelleToViewModel(
    initialState: EditTelleToViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources
) : BaseViewModel<EditTelleToViewState>(initialState) {
    /**
     * Resolved once at construction from the session entry point reached through the handler, so
     * every load and save in this view model uses the same repo instance.
     */
    private val evneDorRepo: EvneDorRepo =
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo()

    init {
        actions.onEach { event ->
            when (event) {
                SavePressed -> {
                    withState { state ->
                        suspend {
                            // The question counts as enabled only when the toggle is on and the
                            // text is non-blank. For example, with the toggle on and the text "
                            // ", the call sends a null question with isVisible false, so blank
                            // text hides the question instead of saving it empty.
                            val enabled = state.questionText?.isNotBlank().orFalse() && state.isQuestionEnabled
                            val question = if (enabled) state.questionText else null
                            evneDorRepo.setEvneBexQuestion(
                                evneBexId = state.evneBexId,
                                question = question,
                                isVisible = enabled
                            )
                        }.execute { asyncState ->
                            when (asyncState) {
                                is Loading -> copy(isLoading = true)
                                is Success -> {
                                    val successMessage =
                                        resources.getString(R.string.update_question_success)
                                    postEvent(ClubBannerSuccess(successMessage))
                                    // This is recomputed from the same captured state the request
                                    // used, so the remote fields record exactly what was sent.
                                    val savedEnabled =
                                        state.questionText?.isNotBlank().orFalse() && state.isQuestionEnabled
                                    copy(
                                        remoteQuestionText = if (savedEnabled) state.questionText ?: "" else "",
                                        remoteIsEnabled = savedEnabled,
                                        isLoading = false,
                                        isEditing = false
                                    )
                                }
                                is Fail -> {
                                    // The editing flag stays set after a failure, so the field
                                    // keeps the typed question for saving again.
                                    postEvent(ErrorMessage(errorMessageFactory.create(asyncState.error)))
                                    copy(isLoading = false)
                                }
                                else -> {
                                    // Any other async state leaves the state unchanged.
                                    this
                                }
                            }
                        }
                    }
                }

                is OnTextChanged -> {
                    setState {
                        // Every text change marks the form as being edited, even when the new text
                        // equals the saved question.
                        copy(questionText = event.text, isEditing = true)
                    }
                }

                is Retry -> {
                    setState {
                        // Retry only puts the form back into editing; it does not resend the save.
                        copy(isEditing = true)
                    }
                }

                LoadRequested -> {
                    suspend {
                        // The current state is read inside the coroutine, so the id is the one in
                        // effect when the load actually runs.
                        val state = awaitState()
                        evneDorRepo.getEvneBexQuestion(id = state.evneBexId)
                    }.execute { asyncState ->
                        when (asyncState) {
                            is Success -> {
                                val questionTitle = asyncState().questionTitle
                                val hasQuestionText = questionTitle != null
                                // The form text is cleared rather than prefilled. A null title
                                // gives an empty remote text and disabled flags; "" also gives
                                // disabled flags; only a non-empty title enables both flags.
                                copy(
                                    remoteQuestionText = questionTitle ?: "",
                                    remoteIsEnabled = hasQuestionText && questionTitle!!.isNotEmpty(),
                                    questionText = "",
                                    isLoading = false,
                                    isQuestionEnabled = hasQuestionText && questionTitle!!.isNotEmpty(),
                                    isEditing = false
                                )
                            }
                            is Fail -> {
                                postEvent(ErrorMessage(errorMessageFactory.create(asyncState.error)))
                                copy(isLoading = false)
                            }
                            else -> {
                                // A Loading state sets the flag, and any other remaining state
                                // clears it.
                                copy(isLoading = asyncState is Loading)
                            }
                        }
                    }
                }
                is ToggleIsEnabled -> {
                    withState { state ->
                        // The form is dirty only while the toggle differs from the saved remote value
                        val isNewState = event.isChecked == state.remoteIsEnabled
                        setState {
                            copy(
                                isQuestionEnabled = event.isChecked,
                                isEditing = !isNewState
                            )
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Lets Mavericks create this view model through the Hilt factory, which supplies the
     * constructor dependencies.
     */
    companion object :
        MavericksViewModelFactory<EditTelleToViewModel, EditTelleToViewState> by HiltMavericksViewModelFactory(
            EditTelleToViewModel::class.java
        )

    /**
     * These are the events posted to actions. The objects carry no data, while the two data
     * classes carry the new text or toggle value.
     */
    object LoadRequested : Action
    object SavePressed : Action
    object Retry : Action
    data class OnTextChanged(val text: String) : Action
    data class ToggleIsEnabled(val isChecked: Boolean) : Action
}
