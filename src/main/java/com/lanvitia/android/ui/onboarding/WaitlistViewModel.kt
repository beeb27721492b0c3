package com.lanvitia.android.ui.onboarding

import app.onboarding.ActionWaitlistFragmentToInvitedByFragment
import app.onboarding.NavigateToDirections
import app.onboarding.WaitlistState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.data.repos.UserRepo
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import onboarding.ActionWaitlistFragmentToCollectNameFragment
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/**
 * The waitlist: asks the server whether the waiting user is let in (check_waitlist_status), on
 * opening and on each tap. Once in, the user's profile tells who invited them: with an inviter the
 * "invited by" screen follows, else the name step.
 */
class WaitlistViewModel(
    initialState: WaitlistState,
    private val onboardingRepo: OnboardingRepo,
    private val userRepo: UserRepo,
) : BaseViewModel<WaitlistState>(initialState) {

    object CheckStatus : Action

    init {
        setState { copy(username = onboardingRepo.waitingUser?.username) }
        actions.onEach { if (it is CheckStatus) check() }.launchIn(viewModelScope)
        check()
    }

    private fun check() = suspend {
        onboardingRepo.checkWaitlistStatus().takeUnless { it.isWaitlisted == true }?.let {
            val me = userRepo.getUserProfile(it.user?.id ?: onboardingRepo.waitingUser?.id).userProfile
            val inviter = me.invitedByUser
            val club = me.invitedByClub
            if (inviter == null && club == null) {
                ActionWaitlistFragmentToCollectNameFragment(CollectNameArgs(it.user))
            } else {
                ActionWaitlistFragmentToInvitedByFragment(InvitedByFragment.BundleInfo(
                    inviterName = inviter?.name, inviterPhotoUrl = inviter?.photoUrl,
                    clubName = club?.name, clubPhotoUrl = club?.photoUrl,
                ))
            }
        }
    }.execute {
        when (it) {
            is Success -> it()?.let { directions -> postEvent(NavigateToDirections(directions)) }
            is Fail -> postEvent(ErrorMessage(it.error.message))
            else -> Unit
        }
        copy(isLoading = it is Loading)
    }

    companion object : MavericksViewModelFactory<WaitlistViewModel, WaitlistState> by HiltMavericksViewModelFactory(WaitlistViewModel::class.java)
}
