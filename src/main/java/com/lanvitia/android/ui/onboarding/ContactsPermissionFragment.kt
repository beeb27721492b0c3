/*
 * An onboarding screen for the contacts permission step. When the view is created it records an
 * action trail, then reads the view model state once to choose between showing an in-app card or
 * asking for the system contacts permission straight away. Either route hands a
 * ContactUploadGranted result to the view model. Navigation is driven only by the view model's
 * events: an UploadSucceeded event moves to the repo's next onboarding destination. The skip
 * button instead calls triggerNext, and invalidate mirrors the loading flag onto a progress view.
 */
package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.databinding.FragmentContactsPermissionBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import navigation.navigate
import viewbinding.viewBinding
import com.lanvitia.app.R
import com.lanvitia.permission.util.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactsPermissionFragment : Hilt_ContactsPermissionFragment(R.layout.fragment_contacts_permission) {

    private val binding: FragmentContactsPermissionBinding by viewBinding()

    @Inject lateinit var actionTrailRecorder: ActionTrailRecorder
    @Inject lateinit var onboardingRepo: OnboardingRepo
    val viewModel: ContactPermissionsViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, so navigate is never called
            // on a stopped view; it restarts when the view starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    // Move on with onboarding once the contacts upload went through
                    if (it is ContactPermissionsViewModel.UploadSucceeded) {
                        navigate(onboardingRepo.nextDestination(SourceLocation.UNKNOWN))
                    }
                }
            }
        }

        binding.skipButton.setOnClickListener {
            viewModel.triggerNext()
        }

        actionTrailRecorder.record("ONBOARDING_CONTACT_PERMISSIONS", SourceLocation.UNKNOWN)
        // State is read once here, so the choice between card and system prompt is made once per
        // view creation and later state changes do not switch it.
        withState(viewModel) {
            if (it.showContactsPrompt) {
                binding.title.hide()
                binding.contactPermissionCard.root.show()
                // The card button submits true without requesting the system permission in this
                // fragment.
                binding.contactPermissionCard.button.setOnClickListener {
                    viewModel.submit(
                        ContactPermissionsViewModel.ContactUploadGranted(true)
                    )
                }
            } else {
                // Granted or denied, the result is always passed to submit.
                PermissionUtil.withContactsPermission(this) { granted ->
                    viewModel.submit(
                        ContactPermissionsViewModel.ContactUploadGranted(granted)
                    )
                }
            }
        }
    }

    /**
     * Mavericks calls this on state changes; only the loading indicator follows state after
     * creation.
     */
    override fun invalidate() {
        withState(viewModel) {
            binding.loading.setVisible(it.isLoading)
        }
    }
}
