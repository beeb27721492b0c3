/*
 * Hosts the screen that verifies a phone number by an incoming call. It asks for the read-call-log
 * permission and reports the outcome to the view model. It also turns the view model's one-off
 * events into navigation, banners or error logging. Events are collected only while the view is at
 * least started. Each event's work then waits until the view is resumed.
 */
package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import viewbinding.FragmentViewBindingProperty
import app.di.AppModule
import viewmodel.ErrorMessage
import app.navigation.navigate
import app.navigation.navigateBack
import app.onboarding.GoBack
import app.onboarding.LogError
import app.onboarding.NavigateToDirections
import app.onboarding.NavigateToDirectionsWithArgs
import app.onboarding.PermissionDenied
import app.onboarding.PermissionGranted
import app.tracking.ErrorTracking
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.databinding.FragmentValidateNumberCallBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.permission.util.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ValidateNumberWithCallFragment :
    Fragment(R.layout.fragment_validate_number_call),
    MavericksView {
    private val binding by FragmentViewBindingProperty(FragmentValidateNumberCallBinding::class.java, this)

    /**
     * Mavericks creates this view model per fragment instance.
     */
    private val viewModel: ValidateNumberWithCallViewModel by fragmentViewModel()

    /**
     * Read from the fragment's arguments; phoneNumber fills the "verifying" text once permission
     * is granted.
     */
    private val args: ValidateNumberArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle one-off events while the view is at least started
        val events = viewModel.events
        // Tying collection to the view's lifecycle, not the fragment's, stops it when the view is
        // destroyed, so binding and navigation are never used without a view.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns to STARTED.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is NavigateToDirections -> viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            showBanner { setMessage(R.string.phone_number_verified) }
                            navigate(event.directions)
                        }
                        is NavigateToDirectionsWithArgs -> viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            navigate(event.directions)
                        }
                        is ErrorMessage -> viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            showNegativeBanner {
                                setNegativeMessage(event.message)
                            }
                        }
                        is LogError -> viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            // Only a context is passed, so no detail of the event reaches the
                            // tracker.
                            ErrorTracking.logError(AppModule.resolveContext(this@ValidateNumberWithCallFragment))
                        }
                        is GoBack -> viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            navigateBack()
                        }
                    }
                }
            }
        }
        // The back button does not go through the view model.
        binding.back.setOnClickListener {
            navigateBack()
        }

        // Ask for permission
        PermissionUtil.withReadCallLogPermission(this) { outcome ->
            if (outcome) {
                binding.permissionTitle.hide()
                binding.permissionBody.hide()
                binding.permissionBanner.hide()
                binding.verifyingYourNumber.text = getString(R.string.were_verifying_your_number, args.phoneNumber)
                binding.waitingForCallTitle.show()
                binding.verifyingYourNumber.show()
                binding.processAutomatically.show()
                viewModel.dispatch(PermissionGranted)
            } else {
                // On denial the view model is informed, and the permission views stay visible.
                viewModel.dispatch(PermissionDenied)
            }
        }
    }

    /**
     * The body is empty, so Mavericks state changes never redraw this screen; all updates come
     * from events and the permission callback.
     */
    override fun invalidate() {}
}
