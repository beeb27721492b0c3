/*
 * Runs the onboarding step where the user picks a username. On creation it launches a collector
 * over `actions`, records an action-trail entry and requests suggested usernames from the repo,
 * filling state with the result. `SelectedUsername` only stores the choice. `UpdateUsername`
 * checks the name locally, sends it to the repo, then shows an error on failure or emits one of
 * three navigation events on success. Both repo calls go through `execute`, whose reducers keep
 * `isFetchingSuggestions` in step with the request.
 */
package com.lanvitia.android.ui.onboarding

import android.content.res.Resources
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import com.lanvitia.app.R
import com.lanvitia.data_core.models.remote.response.error.UpdateUsernameErrorResponse
import com.lanvitia.data_core.network.exception.ErrorResponseException
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import onboarding.CollectUsernameState
import onboarding.GoToDobCollection
import onboarding.GoToDobRequired
import onboarding.GoToNextStep
import onboarding.SelectedUsername
import onboarding.SetLoading
import onboarding.UpdateUsername
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import session.SessionComponent
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import factory.HiltMavericksViewModelFactory

class CollectUsernameViewModel(
    initialState: CollectUsernameState,
    private val repo: OnboardingRepo,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources,
    sessionComponentHandler: SessionComponentHandler,
    actionTrailRecorder: ActionTrailRecorder,
) : BaseViewModel<CollectUsernameState>(initialState) {

    /**
     * Resolved once at construction. The lookup throws if the located component is not a
     * SessionComponent.
     */
    private val featureFlags: FeatureFlags =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
            .featureFlags()

    init {
        // The collector runs in `viewModelScope`, so actions are handled only while that scope is
        // alive.
        actions
            .onEach { event ->
                when (event) {
                    is SelectedUsername -> {
                        // Stores the pick without validation or a network call; only
                        // `UpdateUsername` reaches the repo.
                        setState {
                            copy(username = event.username)
                        }
                    }
                    is UpdateUsername -> {
                        val newUsername = event.username
                        when {
                            // `updateUsername` maps a null name to "", so a null confirmation ends
                            // here and shows this error without changing state.
                            newUsername.isEmpty() -> {
                                val errorMessage =
                                    resources.getString(R.string.please_select_a_username)
                                sendEvent(ErrorMessage(errorMessage))
                            }
                            // Only lengths above 15 are rejected: a 15-character name passes, a
                            // 16-character one shows `username_too_long`, and state is left
                            // untouched.
                            newUsername.length > 15 -> {
                                val errorMessage =
                                    resources.getString(R.string.username_too_long)
                                sendEvent(ErrorMessage(errorMessage))
                            }
                            else -> {
                                // The name is written to state before the request, so it stays
                                // there even if the server rejects it.
                                setState {
                                    copy(username = newUsername)
                                }
                                // The reducer runs for each async state. `Loading` raises
                                // `isFetchingSuggestions`, while `Fail` and `Success` clear it.
                                suspend { repo.updateUsername(newUsername) }.execute {
                                    when (it) {
                                        is Fail -> {
                                            // The generic error message is sent for every failure,
                                            // before checking whether the server offered a
                                            // replacement name.
                                            sendEvent(
                                                ErrorMessage(
                                                    errorMessageFactory.createErrorMessage(
                                                        it.error
                                                    )
                                                )
                                            )
                                            val data = it.error
                                            if (data is ErrorResponseException) {
                                                val errorResponse = data.errorResponse
                                                if (errorResponse is UpdateUsernameErrorResponse) {
                                                    val usernameSuggestions = errorResponse.username
                                                    // `return@execute` exits only the reducer lambda,
                                                    // with this copy as the new state.
                                                    return@execute copy(
                                                        // The name offered by the server goes first,
                                                        // followed by at most two earlier suggestions
                                                        suggestions = if (usernameSuggestions != null)
                                                        {
                                                            // `lastIndex >= 1` means at least two current
                                                            // suggestions. For example, with server name s, [a,
                                                            // b, c] becomes [s, a, b], [a] becomes [s, a], and
                                                            // [] becomes [s].
                                                            if (suggestions.lastIndex >= 1) {
                                                                listOf(usernameSuggestions) +
                                                                        suggestions.slice(0..1)
                                                            } else {
                                                                listOf(usernameSuggestions) + suggestions
                                                            }
                                                        } else {
                                                            suggestions
                                                        },
                                                        isFetchingSuggestions = false
                                                    )
                                                }
                                            }
                                            // Any other failure leaves suggestions as they were
                                            // and only clears the fetching flag.
                                            copy(isFetchingSuggestions = false)
                                        }
                                        is Success -> {
                                            // The flag wins: `repo.isDobCollectionRequired` is
                                            // read only when the flag is off, and exactly one
                                            // navigation event is sent.
                                            if (featureFlags.isEnabled(Flag.EnableDobCollection)) {
                                                sendEvent(GoToDobCollection)
                                            } else {
                                                if (repo.isDobCollectionRequired) {
                                                    sendEvent(GoToDobRequired)
                                                } else {
                                                    sendEvent(GoToNextStep)
                                                }
                                            }
                                            copy(isFetchingSuggestions = false)
                                        }
                                        is Loading -> copy(isFetchingSuggestions = true)
                                        else -> this
                                    }
                                }
                            }
                        }
                    }
                    is SetLoading -> {
                        setState {
                            copy(isLoading = true)
                        }
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)

        // This runs after the collector is launched, so actions processed from here on are already
        // observed.
        actionTrailRecorder.record("ONBOARDING_USERNAME", SourceLocation.UNKNOWN)
        val seed = initialState.seed
        val userId = initialState.userId
        // The flag is raised before the request starts, so the UI shows fetching even before the
        // first `Loading` reducer runs.
        setState {
            copy(isFetchingSuggestions = true)
        }
        // On failure, `isLoading` is set true and the error is kept in `result`, so the screen
        // stays in its loading state.
        suspend { repo.suggestUsernames(seed, userId) }.execute {
            when (it) {
                is Fail -> copy(
                    isLoading = true,
                    isFetchingSuggestions = false,
                    result = Fail(it.error)
                )
                is Success -> {
                    // Invoking the `Success` yields the response. `getOrNull(0)` leaves `username`
                    // null when the list is empty, and `isLoading` then stays true.
                    val response = it()
                    copy(
                        username = response.usernames.getOrNull(0),
                        suggestions = response.usernames,
                        isLoading = response.usernames.isEmpty(),
                        isFetchingSuggestions = false,
                        result = Success(Unit)
                    )
                }
                else -> copy(
                    isFetchingSuggestions = it is Loading,
                    result = Loading()
                )
            }
        }
    }

    /** A username confirmed on the edit screen (UsernameConfirmListener): claimed as [UpdateUsername]. */
    fun updateUsername(username: String?) = processAction(UpdateUsername(username.orEmpty()))

    /**
     * Mavericks builds this view model through the delegated Hilt factory, which receives the
     * class to construct.
     */
    companion object :
        MavericksViewModelFactory<CollectUsernameViewModel, CollectUsernameState> by HiltMavericksViewModelFactory(
            CollectUsernameViewModel::class.java
        )
}
