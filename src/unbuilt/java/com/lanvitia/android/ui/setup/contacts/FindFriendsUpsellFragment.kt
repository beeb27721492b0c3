/*
 * This screen shows a contact permission card until contact upload is granted and suggestions
 * exist, and after that a three-column grid of suggested users to select and follow. Clicks become
 * events sent to the view model. The view model's event flow drives the banners and the return to
 * the previous screen, and that return carries whether upload was granted under one result key.
 * invalidate renders visibility and labels from state and asks the grid to rebuild its models from
 * current state.
 */
package com.lanvitia.android.ui.setup.contacts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentFindFriendsUpsellBinding
import com.lanvitia.android.extensions.buildEpoxyModels
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellViewModel.Completed
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellViewModel.FetchSuggestions
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellViewModel.FollowAll
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellViewModel.GrantContactUpload
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellViewModel.ToggleSuggestionSelection
import com.lanvitia.app.R
import com.lanvitia.permission.util.requestContactsPermission
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.navigateBack
import banners.showBanner
import banners.showNegativeBanner
import ui.withState
import users.userItem
import viewbinding.viewBinding
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent

@AndroidEntryPoint
class FindFriendsUpsellFragment : Hilt_FindFriendsUpsellFragment(R.layout.fragment_find_friends_upsell) {
    private val binding by viewBinding(FragmentFindFriendsUpsellBinding::class.java)
    private val viewModel: FindFriendsUpsellViewModel by fragmentViewModel()

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    override fun onResume() {
        super.onResume()
        // Sending the fetch in onResume, not once in onViewCreated, requests suggestions again
        // each time the screen comes back to the foreground.
        viewModel.sendEvent(FetchSuggestions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        actionTrailRecorder.recordEvent("FINISH_SETUP_CONTACT_PERMISSIONS", SourceLocation.UNKNOWN)

        // The flow is launched in the view lifecycle scope, so collection stops when the view is
        // destroyed and no banner or navigation targets a dead view.
        viewModel.events.onEach {
            when (it) {
                is Completed -> withState(viewModel) { state ->
                    setNavigationResult(
                        resultKey = "contacts_permission_granted",
                        result = state.contactsUploadGranted
                    )
                    // The result is set before navigating back, so the previous screen finds it
                    // under the same key.
                    navigateBack()
                }
                is ShowErrorEvent -> showNegativeBanner {
                    error(it.message)
                }
                is ChannelMessageEvent -> showBanner {
                    error(it.message)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Done returns the same result as the Completed event, with contactsUploadGranted read
        // from state at click time.
        binding.doneButton
            .setOnClickListener {
                withState(viewModel) { state ->
                    setNavigationResult(
                        resultKey = "contacts_permission_granted",
                        result = state.contactsUploadGranted
                    )
                    navigateBack()
                }
            }

        binding.contactPermissionCardLayout.grantButton
            .setOnClickListener {
                // GrantContactUpload is sent from the lambda given to requestContactsPermission,
                // not straight from the click.
                requestContactsPermission({ viewModel.sendEvent(GrantContactUpload) })
            }

        binding.followFriendsLayout.promptText.setText(getString(R.string.follow_friends_prompt))
        binding.followFriendsLayout.skipButton
            .setOnClickListener { viewModel.sendEvent(FollowAll(false)) }

        binding.followFriendsLayout.selectButton
            .setOnClickListener {
                // selectIndividually is true while not every suggestion is selected. For example,
                // 2 of 5 selected gives true and 5 of 5 gives false. invalidate uses the same size
                // comparison for the button label, so the label and the event stay in step.
                withState(viewModel) { state ->
                    viewModel.sendEvent(
                        ToggleSuggestionSelection(
                            selectIndividually = state.selectedUsers.size != state.suggestedUsers.size
                        )
                    )
                }
            }

        binding.followFriendsLayout.friendSuggestions.apply {
            layoutManager = GridLayoutManager(this@FindFriendsUpsellFragment.context, 3)
            buildEpoxyModels(this@FindFriendsUpsellFragment) {
                // The models read state when they are built, so each requestModelBuild from
                // invalidate redraws the grid with current selection flags.
                withState(viewModel) { state ->
                    state.suggestionItems.forEach {
                        userItem {
                            // Epoxy ids come from user ids, so each user is expected to appear
                            // once in suggestionItems.
                            id(it.item.user.id)
                            user(it.item.user)
                            selected(it.selected)
                            fullWidth(true)
                            // A tap toggles this one user by id, which differs from the select
                            // button's bulk form of ToggleSuggestionSelection.
                            onClick { _ ->
                                viewModel.sendEvent(ToggleSuggestionSelection(selectedUser = it.item.user.id))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val showSuggestions = state.contactsUploadGranted && state.hasSuggestions
        // Exactly one of the two layouts is visible. Suggestions need both granted upload and
        // existing suggestions, and otherwise the permission card shows.
        binding.followFriendsLayout.root.setVisible(showSuggestions)
        binding.contactPermissionCardLayout.root.setVisible(!showSuggestions)

        binding.followFriendsLayout.loading.setVisible(state.isLoading)
        binding.followFriendsLayout.selectButton.setText(
            getString(
                if (state.selectedUsers.size == state.suggestedUsers.size) {
                    R.string.select_individually
                } else {
                    R.string.use_suggestions
                }
            )
        )

        // The grid is rebuilt on every render, so selection changes show without any other
        // trigger.
        binding.followFriendsLayout.friendSuggestions.requestModelBuild()
    }
}
