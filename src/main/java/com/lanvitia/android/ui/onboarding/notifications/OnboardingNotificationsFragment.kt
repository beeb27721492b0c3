/*
 * Runs an onboarding step that asks for the notifications permission. Every way out of the step
 * goes through navigateNext, which asks OnboardingRepo for the next screen and navigates there: a
 * grant, the skip button, the skip action in the denial sheet, and the FeatureGate check in
 * onResume. The screen also records an action trail once the view is created.
 */
package com.lanvitia.android.ui.onboarding.notifications

import android.os.Bundle
import android.view.View
import app.features2.FeatureGate
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.databinding.FragOnboardingNotificationsBinding
import com.lanvitia.android.extensions.disableBackPress
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.app.R
import com.lanvitia.permission.util.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.navigate
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class OnboardingNotificationsFragment :
    Hilt_OnboardingNotificationsFragment(R.layout.frag_onboarding_notifications) {
    @Inject
    lateinit var onboardingRepo: OnboardingRepo
    private val binding by FragmentViewBindingProperty(FragOnboardingNotificationsBinding::class.java, this)

    override fun invalidate() {}

    /**
     * onResume runs again when the user comes back from app settings, so a grant made there moves
     * the flow on without another tap.
     */
    override fun onResume() {
        super.onResume()
        // Move on as soon as notifications are already allowed
        if (FeatureGate.isEnabled(requireContext())) navigateNext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back press disabled, the user can leave this step only through the paths that call
        // navigateNext.
        disableBackPress()

        binding.allow.setOnClickListener {
            PermissionUtil.withNotificationsPermission(this) { granted ->
                if (granted) {
                    navigateNext()
                } else {
                    // If the permission is denied, the sheet offers two choices: open the app
                    // settings, or skip ahead.
                    actionSheet {
                        message = getString(R.string.onboarding_notification_permission_page_couldnt_get_permission)
                        action {
                            title = getString(R.string.open_settings)
                            textColor = requireContext().getColor(R.color.palette_blue)
                            // This action does not navigate. The check in onResume decides whether
                            // the flow moves on once the user returns.
                            onClick = {
                                PermissionUtil.openAppSettings(this@OnboardingNotificationsFragment)
                            }
                        }
                        action {
                            title = getString(R.string.skip)
                            onClick = {
                                navigateNext()
                            }
                        }
                    }
                }
            }
        }

        binding.skip.setOnClickListener {
            navigateNext()
        }

        // track events
        actionTrailRecorder.record("ONBOARDING_NOTIFICATIONS_PERMISSIONS", SourceLocation.UNKNOWN)
    }

    /**
     * The destination is looked up from onboardingRepo on each call, so the repo, not this
     * fragment, sets the order of onboarding screens.
     */
    fun navigateNext() {
        navigate(onboardingRepo.nextOnboardingScreen())
    }

    /**
     * Hilt sets this field when the fragment attaches, which happens before onViewCreated uses it.
     */
    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder
}
