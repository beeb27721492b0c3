/*
 * Runs the contact-permission onboarding step on Mavericks state. At construction it reads a
 * feature flag from the session's component to decide whether the legal disclosure shows, and
 * starts listening for the user's grant choice on the action stream. A choice uploads contacts
 * when granted, then records the choice, setting loading while the work runs and posting either a
 * success banner or an error message.
 */
package com.lanvitia.android.ui.onboarding

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.Experiment
import dagger.hilt.EntryPoints as ComponentLocator
import errors.ErrorMessageFactory
import experiments.FeatureFlagComponent
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import onboarding.ContactPermissionsState
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class ContactPermissionsViewModel(
    initialState: ContactPermissionsState,
    private val errorMessageFactory: ErrorMessageFactory,
    private val userRepo: UserRepo,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ContactPermissionsState>(initialState) {
    data class ContactUploadGranted(val granted: Boolean) : Action
    object UploadSucceeded : BannerEvent

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is assigned
     * before init reads it.
     */
    private val experimentProvider =
        ComponentLocator.get(sessionComponentHandler, FeatureFlagComponent::class.java)
            .experimentProvider()

    init {
        // Only ContactUploadGranted actions are handled here. The collection is tied to
        // viewModelScope, so it stops when the view model is cleared.
        actions.onEach { action ->
            if (action is ContactUploadGranted) {
                updateContactUploadGranted(action.granted)
            }
        }.launchIn(viewModelScope)

        setState {
            copy(
                showLegalDisclosure = experimentProvider.isEnabled(
                    Experiment.OnboardingContactPermissionLegalDisclosure
                )
            )
        }
    }

    /** Skips the step: the screen moves on as after a sent choice, with nothing sent. */
    fun triggerNext() = postEvent(UploadSucceeded)

    private fun updateContactUploadGranted(granted: Boolean) {
        suspend {
            if (granted) {
                // A failed contact upload is ignored; the upload status is still updated.
                runCatching { userRepo.uploadContacts() }
            }
            // Runs whether or not the upload worked, so Fail can only come from this call.
            userRepo.updateContactUploadStatus(granted)
        }.execute { async ->
            when (async) {
                is Success -> {
                    // Sent only after the status update succeeds; triggerNext sends the same
                    // event.
                    postEvent(UploadSucceeded)
                    copy(loading = false)
                }
                is Fail -> {
                    postEvent(ErrorMessage(errorMessageFactory.getErrorMessage(async.error)))
                    copy(loading = false)
                }
                else -> {
                    // Covers Loading and Uninitialized, so loading is true only while the call is
                    // in flight.
                    copy(loading = async is Loading)
                }
            }
        }
    }

    companion object : MavericksViewModelFactory<ContactPermissionsViewModel, ContactPermissionsState> by HiltMavericksViewModelFactory<ContactPermissionsViewModel, ContactPermissionsState>(
        ContactPermissionsViewModel::class.java
    )
}
