/*
 * Loads a club question and submits an answer to it, driving Mavericks state from actions posted
 * to the view model. In init, each action from eventFlow is handled: GetQuestionEvent fetches the
 * question title for the club id held in state. SubmitAnswerEvent sends that title, the answer and
 * the id to the repository. Results update isLoading and questionTitle, and failures and
 * successful submits are reported as posted events.
 */
package com.lanvitia.dralerex.onboarding.question

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.hilt.EntryPoints
import di.EvneDorRepoProvider
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import state.SocialClubAnswerQuestionState
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

internal class EvneBexAnswerQuestionViewModel(
    initialState: SocialClubAnswerQuestionState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<SocialClubAnswerQuestionState>(initialState) {
    /**
     * The repository is resolved lazily, so the session entry point is looked up only when the
     * first request needs it, not at construction.
     */
    private val evneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).provideRepo()
    }

    /**
     * Mavericks calls this companion to build the view model and its first state, and both calls
     * are passed through to viewModelFactory.
     */
    companion object : MavericksViewModelFactory<EvneBexAnswerQuestionViewModel, SocialClubAnswerQuestionState> {
        private val viewModelFactory = HiltMavericksViewModelFactory(EvneBexAnswerQuestionViewModel::class.java)

        override fun create(viewModelContext: ViewModelContext, state: SocialClubAnswerQuestionState): EvneBexAnswerQuestionViewModel {
            return viewModelFactory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): SocialClubAnswerQuestionState {
            return viewModelFactory.initialState(viewModelContext)
        }
    }

    object GetQuestionEvent : Action

    init {
        // Handle each incoming event for as long as the view model lives
        eventFlow.onEach { event ->
            when (event) {
                is GetQuestionEvent -> {
                    // awaitState reads the current state once, so the request uses whatever club
                    // id the state holds at that moment.
                    suspend {
                        awaitState().let {
                            evneDorRepo.getEvneBexQuestion(it.evneBexId)
                        }
                    }.execute {
                        // execute runs this reducer for each async state. Success stores the
                        // title, or an empty string when it is null, and clears loading. Fail
                        // posts an error and clears loading. Any other state sets isLoading to
                        // true only when it is Loading.
                        when (it) {
                            is Success -> {
                                copy(
                                    isLoading = false,
                                    questionTitle = it().questionTitle ?: ""
                                )
                            }
                            is Fail -> {
                                postEvent(ErrorMessage(errorMessageFactory.create(it.error)))
                                copy(isLoading = false)
                            }
                            else -> copy(isLoading = it is Loading)
                        }
                    }
                }
                is SubmitAnswerEvent -> {
                    val answer = event.answer
                    suspend {
                        awaitState().let {
                            evneDorRepo.setEvneBexQuestionAnswer(
                                questionTitle = it.questionTitle,
                                answer = answer,
                                clubId = it.evneBexId
                            )
                        }
                    }.execute {
                        // Submitting never changes state. It posts SubmitSucceededEffect on
                        // success, an error message on failure, and nothing while loading.
                        if (it is Success) {
                            postEvent(SubmitSucceededEffect)
                        }
                        if (it is Fail) postEvent(ErrorMessage(errorMessageFactory.create(it.error)))
                        this
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    data class SubmitAnswerEvent(val answer: String) : Action {
        // Printed in the form "OnPost(answer=...)"
        override fun toString(): String = "OnPost(answer=$answer)"
    }

    /**
     * Posted after a submit completes successfully, so the screen can react to it.
     */
    object SubmitSucceededEffect : BannerEvent
}
