/*
 * Reacts to deferred deep link actions by handing the URI to the onboarding repo and putting it in
 * this screen's state.
 */
package com.lanvitia.android.ui.onboarding

import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.repos.OnboardingRepo
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import onboarding.HandleDeferredDeepLink
import app.onboarding.WelcomeState
import viewmodel.BaseViewModel

class WelcomeViewModel(initialState: WelcomeState, repo: OnboardingRepo)
  : BaseViewModel<WelcomeState>(initialState) {

  private val onboardingRepo = repo

  init {
    actions.onEach {
      when(it){
        is HandleDeferredDeepLink ->{
          val deeplinkUri = it.uri
          onboardingRepo.deeplinkUri = deeplinkUri
          // A new WelcomeState is built rather than copied, so every other field returns to its
          // constructor default.
          setState { WelcomeState(deeplinkUri = deeplinkUri) }
        }
      }
    }.launchIn(viewModelScope)
  }

  companion object : MavericksViewModelFactory<WelcomeViewModel, WelcomeState> by HiltMavericksViewModelFactory<WelcomeViewModel, WelcomeState>(WelcomeViewModel::class.java)
}
