package com.lanvitia.android.ui.onboarding.clubs

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.ui.onboarding.OnboardingStepDone
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import onboarding.AdvanceToNext
import onboardingclubs.OnboardingClubsViewState
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/**
 * The onboarding step that suggests clubs: each Join joins at once (join_club); going on moves to
 * the next step.
 */
class OnboardingClubsViewModel(
    initialState: OnboardingClubsViewState,
    sessionComponentHandler: SessionComponentHandler,
    userRepo: UserRepo,
    private val onboardingRepo: OnboardingRepo,
    private val errorMessageFactory: ErrorMessageFactory,
    private val clubRepo: ClubRepo,
    channelRepo: ChannelRepo,
) : BaseViewModel<OnboardingClubsViewState>(initialState) {

    /** Joins the club [clubId]. */
    data class JoinClub(val clubId: Int) : Action

    private var advanced = false

    init {
        suspend { onboardingRepo.getSuggestedClubs() }.execute { result ->
            when (result) {
                is Success -> copy(loading = false, clubs = result().clubs)
                is Fail -> copy(loading = false, clubs = emptyList())
                else -> copy(loading = true)
            }
        }
        actions.onEach { action ->
            when (action) {
                is JoinClub -> join(action.clubId)
                // Once only, so a second tap doesn't skip a step.
                is AdvanceToNext -> if (!advanced) {
                    advanced = true
                    sendEvent(OnboardingStepDone(onboardingRepo.nextDestination(SourceLocation.UNKNOWN)))
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun join(clubId: Int) = viewModelScope.launch {
        try {
            clubRepo.joinClub(clubId, sourceLocation = SourceLocation.UNKNOWN)
            setState { copy(joined = joined + clubId) }
        } catch (e: Exception) {
            sendEvent(ErrorMessage(errorMessageFactory.create(e)))
        }
    }

    companion object : MavericksViewModelFactory<OnboardingClubsViewModel, OnboardingClubsViewState> by HiltMavericksViewModelFactory<OnboardingClubsViewModel, OnboardingClubsViewState>(OnboardingClubsViewModel::class.java)
}
