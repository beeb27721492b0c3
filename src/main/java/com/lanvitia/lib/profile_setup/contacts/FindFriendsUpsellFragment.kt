/*
 * Shows a screen that asks for contacts permission and then shows a three-column grid of suggested
 * users to follow. User actions go to the view model through processAction. The view model's state
 * drives invalidate, which picks the visible panel and rebuilds the grid. One-off events are
 * collected in onViewCreated to show banners or to finish. Finishing, or a toolbar click, passes
 * back "contacts_permission_granted" with the current permission flag and then pops the back
 * stack.
 */
package com.lanvitia.lib.profile_setup.contacts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.withModels
import com.lanvitia.app.R
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel.Finished
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel.GrantContactUpload
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel.Initialize
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel.FollowMultiple
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel.ToggleFollow
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel.ToggleSuggestions
import com.lanvitia.android.databinding.FragmentFindFriendsUpsellBinding
import com.lanvitia.permission.util.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mavericks.collectState
import models.SelectableUserModelBuilder
import navigation.popBackStack as navigateBack
import viewbinding.FragmentViewBindingProperty
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

@AndroidEntryPoint
class FindFriendsUpsellFragment : Hilt_FindFriendsUpsellFragment(R.layout.fragment_find_friends_upsell) {

  @Inject lateinit var actionTrailRecorder: ActionTrailRecorder

  private val binding: FragmentFindFriendsUpsellBinding by
    FragmentViewBindingProperty(FragmentFindFriendsUpsellBinding::class.java, this)

  private val viewModel: FindFriendsUpsellViewModel by fragmentViewModel()

  /**
   * Initialize is sent on every resume, not only the first, so it runs again each time the user
   * comes back to this screen.
   */
  override fun onResume() {
    super.onResume()
    viewModel.processAction(Initialize)
  }

  override fun onViewCreated(view: View, savedInstance: Bundle?) {
    super.onViewCreated(view, savedInstance)

    // The trail is recorded each time the view is created, so a recreated view records it again.
    actionTrailRecorder.record("FINISH_SETUP_CONTACT_PERMISSIONS", SourceLocation.UNKNOWN)

    // Collect view model events only while the view is at least started
    val events = viewModel.events
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below STARTED and restarted when it returns,
      // so banners and navigation never act on a stopped view.
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.collect { event ->
          when (event) {
            is Finished ->
              viewModel.collectState { state ->
                setNavigationResult("contacts_permission_granted", state.permissionGranted)
                navigateBack()
              }
            is ErrorMessage -> {
              showNegativeBanner { setMessage(event.message) }
            }
            is ClubBannerSuccess -> {
              showBanner { setMessage(event.message) }
            }
          }
        }
      }
    }

    // A toolbar click returns the same result as the Finished event, so leaving this way still
    // reports whether permission was granted.
    binding.toolbar.setOnClickListener {
      viewModel.collectState { state ->
        setNavigationResult("contacts_permission_granted", state.permissionGranted)
        navigateBack()
      }
    }

    binding.contactPermissionCardLayout.contactPermissionCardButton.setOnClickListener {
      // GrantContactUpload is sent only through the permission callback; the null argument gives
      // no second callback.
      PermissionUtil.withContactsPermissions(
        this,
        { viewModel.processAction(GrantContactUpload) },
        null
      )
    }

    binding.followFriendsLayout.title.text = getString(R.string.follow_friends_prompt)
    binding.followFriendsLayout.continueButton.setOnClickListener {
      navigateToSpeakersPicker()
    }
    binding.followFriendsLayout.suggestionToggle.setOnClickListener {
      viewModel.processAction(ToggleSuggestions)
    }

    binding.followFriendsLayout.friendSuggestions.layoutManager = GridLayoutManager(context, 3)
    val friendSuggestions = binding.followFriendsLayout.friendSuggestions
    // The user id is the model id, so the grid tells models apart by user.
    friendSuggestions.withModels(this) {
      // The grid's models come from the current friendItems, and each tile's selection mirrors
      // isSelected; a tap sends ToggleFollow for that user.
      viewModel.collectState { state ->
        state.friendItems.forEach { userElement ->
          val model = SelectableUserModelBuilder()
            .id(userElement.item.user.id)
            .user(userElement.item.user)
            .selected(userElement.isSelected)
            .enabled(true)
            .clickListener { _, _, _, _ ->
              viewModel.processAction(ToggleFollow(userElement.item.user))
            }
          this@withModels.add(model)
        }
      }
    }
  }

  override fun invalidate() {
    viewModel.collectState { state ->
      val allItemsSelected = state.permissionGranted && state.suggestionsReady
      binding.followFriendsLayout.root.setVisible(allItemsSelected)
      binding.contactPermissionCardLayout.root.setVisible(!allItemsSelected)
      binding.followFriendsLayout.loading.setVisible(state.isLoading)
      // Only the sizes are compared: with 5 suggested and 5 selected the label is
      // select_individually, and with 3 of 5 it is use_suggestions.
      binding.followFriendsLayout.suggestionToggle.text =
        getString(
          if (state.selectedUsers.size == state.suggestedUsers.size) R.string.select_individually
          else R.string.use_suggestions
        )
      // A rebuild is requested on every state change so the tiles' selection marks follow the
      // state.
      binding.followFriendsLayout.friendSuggestions.requestModelBuild()
    }
  }

  /** Continue: follows the picked suggestions; the view model finishes the screen once they are followed. */
  private fun navigateToSpeakersPicker() = viewModel.processAction(FollowMultiple)
}
