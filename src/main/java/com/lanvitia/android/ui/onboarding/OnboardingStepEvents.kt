package com.lanvitia.android.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import banners.showNegativeBanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.navigate
import viewmodel.BannerEvent
import viewmodel.ErrorMessage

/** An onboarding step is done: the app goes on to [directions], the next step. */
class OnboardingStepDone(val directions: NavDirections) : BannerEvent

/** Follows an onboarding step's [events] while its view is started: on to the next step, or an error banner. */
fun Fragment.followOnboardingEvents(events: Flow<BannerEvent>) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { event ->
                when (event) {
                    is OnboardingStepDone -> navigate(event.directions)
                    is ErrorMessage -> showNegativeBanner { setMessage(event.message) }
                }
            }
        }
    }
}
