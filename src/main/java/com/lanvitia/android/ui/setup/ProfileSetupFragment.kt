/*
 * Shows the profile setup steps held in ProfileSetupViewModel state, with remaining steps first
 * and completed steps under a header, and routes a tap on any row to the screen or dialog for its
 * step type. Data is requested again by sending LoadDataEvent on every resume and on each
 * pull-to-refresh. invalidate, which Mavericks calls when state changes, syncs the refresh spinner
 * and asks the list to rebuild from the current state. One-off events from the view model's events
 * flow become banners or a success dialog. Results from the Twitter connect, contacts permission
 * and language picker destinations are passed back to the view model through listeners registered
 * in onViewCreated.
 */
package com.lanvitia.android.ui.setup

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.setup.ProfileSetupAction
import com.lanvitia.android.data.models.local.setup.serializers.ProfileSetupActionType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentProfileSetupBinding
import androidx.lifecycle.lifecycleScope
import com.lanvitia.android.extensions.getNavigationResult
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.android.ui.explore.TopicsByCategoryArgs
import com.lanvitia.android.ui.profile.ClubListArgs
import com.lanvitia.android.ui.profile.ClubListType
import com.lanvitia.android.ui.profile.FollowListArgs
import com.lanvitia.android.ui.profile.FollowListType
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage as ChannelMessageEvent
import viewmodel.ShowErrorEvent
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.withState
import id.NavigationUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.logging2.Logger
import app.profile.setup.profileSetupAction
import app.profile.setup.profileSetupActionCompleted as profileSetupCompleted
import app.profilesetup.profileSetupHeader
import androidx.navigation.ActionOnlyNavDirections as ActionOnlyDirections
import app.navigation.profilesetup.ProfileSetupToClubListAction
import app.navigation.profilesetup.ProfileSetupToFollowListAction
import app.navigation.profilesetup.ProfileSetupToTopicsByCategoryAction
import app.navigation.profilesetup.ProfileSetupToInvitesAction
import com.lanvitia.android.ui.invites.InvitesArgs
import viewbinding.FragmentViewBindingProperty
import app.ui.banner.ShareHelper

@AndroidEntryPoint
class ProfileSetupFragment :
    Hilt_ProfileSetupFragment(R.layout.fragment_profile_setup) {

    private val binding by FragmentViewBindingProperty(FragmentProfileSetupBinding::class.java, this)

    /**
     * Scoped to this fragment, so the same instance and state survive view recreation while the
     * fragment lives.
     */
    val viewModel: ProfileSetupViewModel by fragmentViewModel()

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back from a step's screen reloads
        // the list and shows that step's new status.
        viewModel.processAction(ProfileSetupViewModel.LoadDataEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each key must match the key the destination sets its result under, or the listener never
        // fires.
        getNavigationResult("connect_twitter_success", getConnectTwitterDialogNavigationResults(viewModel))
        getNavigationResult("contacts_permission_granted", getContactsPermissionNavigationResults(viewModel))
        // it == true maps a missing or null result to false before the listener is called.
        getNavigationResult<Boolean>("languages_updated_result") { LanguagePickerResultListener(this)(it == true) }
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }

        // Collected in the view lifecycle scope, so events stop being handled once the view is
        // destroyed and no banner or dialog is shown against a dead view.
        viewModel.events.onEach {
            when (it) {
                is ChannelMessageEvent -> showBanner { message(it.message) }
                is ShowErrorEvent -> showNegativeBanner { message(it.message) }
                is ProfileSetupViewModel.ShowVerifyEmailSuccess -> {
                    val email = it.email
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.email_verify_success_title)
                        setMessage(
                            getString(
                                R.string.email_verify_success_body,
                                email
                            )
                        )
                        setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    }.show()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Same reload as onResume; the spinner is cleared in invalidate once state.isLoading turns
        // false.
        binding.refresh.setOnRefreshListener {
            viewModel.processAction(ProfileSetupViewModel.LoadDataEvent)
        }

        // The builder reads state through withState on each model build, so requestModelBuild in
        // invalidate is what makes new state visible.
        binding.list.withModels {
            withState(viewModel) { state ->
                state.remainingActions.forEach { action ->
                    profileSetupAction {
                        // The type code is the row id, so each step type keeps a stable identity
                        // across rebuilds; two steps sharing a type code would get the same id.
                        id(action.type.code)
                        title(action.title)
                        message(action.message)
                        // Only remaining steps record a click to the action trail; completed rows
                        // below call handleAction without recording.
                        clickListener { _ ->
                            actionTrailRecorder.recordClick(SourceLocation.PROFILE_SETUP, action.loggingContext)
                            handleAction(action)
                        }
                        // Returning true consumes the long press so it does not also count as a
                        // click.
                        longClickListener { _ ->
                            handleClearAction(action)
                            true
                        }
                    }
                }
                // The header is added only when at least one step is completed, so an empty
                // completed list shows no header.
                if (state.completedActions.isNotEmpty()) {
                    val headerText = getString(R.string.completed_steps)
                    profileSetupHeader {
                        // The header's text doubles as its id, as there is only one header.
                        id(headerText)
                        title(headerText)
                    }

                    state.completedActions.forEach { completedAction ->
                        profileSetupCompleted {
                            id(completedAction.type.code)
                            title(completedAction.title)
                            clickListener { _ ->
                                handleAction(completedAction)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called for both remaining and completed rows, so tapping a finished step opens the same
     * destination again.
     */
    private fun handleAction(completedAction: ProfileSetupAction) {
        val location = SourceLocation.PROFILE_SETUP
        when (completedAction.type) {
            // This step has no destination here; a tap is only logged.
            ProfileSetupActionType.CREATE_ACCOUNT -> Logger.log("Tapping on Create Account Profile Action")
            ProfileSetupActionType.GRANT_CONTACT_PERMISSIONS -> NavigationUtils.safeNavigate(
                this,
                ActionOnlyDirections(R.id.action_profileSetupFragment_to_findFriendsUpsellFragment),
                null
            )
            ProfileSetupActionType.ENABLE_NOTIFICATIONS -> NavigationUtils.safeNavigate(
                this,
                ActionOnlyDirections(R.id.action_profileSetupFragment_to_notificationSettingUpsell),
                null
            )
            ProfileSetupActionType.FOLLOW_PEOPLE -> NavigationUtils.safeNavigate(
                this,
                ProfileSetupToFollowListAction(
                    FollowListArgs(0, listType = FollowListType.FOLLOW_SUGGESTIONS, sourceLocation = location)
                ),
                null
            )
            ProfileSetupActionType.FOLLOW_TOPICS -> NavigationUtils.safeNavigate(
                this,
                ProfileSetupToTopicsByCategoryAction(
                    TopicsByCategoryArgs(location)
                ),
                null
            )
            ProfileSetupActionType.JOIN_CLUBS -> NavigationUtils.safeNavigate(
                this,
                ProfileSetupToClubListAction(
                    ClubListArgs(ClubListType.FOLLOW_SUGGESTIONS, location, null, null)
                ),
                null
            )
            ProfileSetupActionType.FIND_TWITTER_FRIENDS -> NavigationUtils.safeNavigate(
                this,
                ActionOnlyDirections(R.id.action_profileSetupFragment_to_connectTwitterDialog),
                null
            )
            // If the step has no url, the tap does nothing.
            ProfileSetupActionType.SHARE_PROFILE -> navigateToShareProfile(completedAction)
            ProfileSetupActionType.PICK_UP_LANGUAGES -> NavigationUtils.safeNavigate(
                this,
                ActionOnlyDirections(R.id.action_profileSetupFragment_to_languagesFragment),
                null
            )
            ProfileSetupActionType.INVITE_FRIENDS -> NavigationUtils.safeNavigate(
                this,
                ProfileSetupToInvitesAction(InvitesArgs(location)),
                null
            )
            ProfileSetupActionType.VERIFY_EMAIL -> {
                // A new input view is inflated for each tap, so the field always starts empty.
                val dialogBinding = DialogEditTextBinding.inflate(layoutInflater)
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(R.string.email_verify_prompt_title)
                    setView(dialogBinding.root)
                    setMessage(R.string.email_verify_prompt_body)
                    // The typed text is sent unchecked, including an empty string; the outcome
                    // arrives later as ShowVerifyEmailSuccess or an error event.
                    setPositiveButton(R.string.verify) { _, _ ->
                        viewModel.processAction(
                            ProfileSetupViewModel.VerifyEmail(dialogBinding.editText.text.toString())
                        )
                    }
                    setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                }.show()
            }
            // Logged only, so an unrecognized step type shows as a row that does nothing when
            // tapped.
            ProfileSetupActionType.UNKNOWN -> {
                Logger.log("Tapping on Unknown Profile Action")
            }
        }
    }

    /** Shares the own profile's link (the step's url); the share's completion marks the step done. */
    private fun navigateToShareProfile(action: ProfileSetupAction) {
        action.url?.let { ShareHelper.share(this, it) }
    }

    /**
     * Opens a sheet with a single entry; choosing it asks the view model to remove this step, and
     * dismissing the sheet leaves the list unchanged.
     */
    private fun handleClearAction(completedAction: ProfileSetupAction) {
        actionSheet {
            action {
                title = getString(R.string.clear_from_list)
                textColor = NavigationUtils.resolveColor(requireContext(), R.attr.clubhouseRed)
                onClick = {
                    viewModel.processAction(ProfileSetupViewModel.ClearProfileSetupAction(completedAction))
                }
            }
        }
    }

    /**
     * Both steps run on each state change: the spinner follows isLoading, and the rebuild redraws
     * rows from the same state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.refresh.isRefreshing = state.isLoading
        binding.list.requestModelBuild()
    }
}
