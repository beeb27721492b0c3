/*
 * Shows the user's saved replays as a list, an empty-state card when there are none, and a
 * suggested-replays section, all built as list models from the view model's state. onViewCreated
 * turns one-shot events into banners, sets up the back and refresh controls, and installs a model
 * builder that reads the current state through withState. An onEach subscription on branoRen and
 * suggestedReplays asks for a rebuild whenever either list changes. Row taps go to the
 * activity-scoped navigation view model, and save actions go to this fragment's view model as
 * SaveReplay.
 */
package com.lanvitia.android.ui.profile.branoRen

import actions.SaveReplay
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentBranoRenBinding
import com.lanvitia.android.extensions.popUpMenu
import com.lanvitia.android.extensions.withModels as setupWithModels
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import mvi.ShowMessage as ShowBannerEffect
import viewmodel.ErrorMessage as ShowErrorBannerEffect
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import numbers.formatCount
import replays.SavedReplayModel_
import com.lanvitia.android.ui.hallway.feed.showReplayOverflowMenu
import com.lanvitia.lib.feed_ui.extensions.createReplayModel
import profile.openProfile
import profileheader.ProfileSectionHeaderModel_ as SectionHeaderModel_
import app.navigation.NavigateToChannel as ReplayRoutes
import app.branoren.BranoRenEmptyModel_ as EmptyBranoRenModel_
import app.branoren.BranoRenViewState as BranoRenState
import time.formatRelativeTime
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.withState

@AndroidEntryPoint
class BranoRenFragment :
    Hilt_BranoRenFragment(R.layout.fragment_saved_replays) {

  @Inject lateinit var actionTrailRecorder: ActionTrailRecorder

  val binding by FragmentViewBindingProperty(FragmentBranoRenBinding::class.java, this)

  val viewModel: BranoRenViewModel by fragmentViewModel()

  /**
   * Activity-scoped, so navigation requests go to a view model shared with the hosting activity
   * rather than one tied to this fragment.
   */
  private val navigationViewModel: NavigationViewModel by activityViewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val events = viewModel.events
    val lifecycleOwner = viewLifecycleOwner
    // Uses the view lifecycle, so collection is cancelled when the view is destroyed.
    // repeatOnLifecycle also stops it below STARTED and restarts it, so banners appear only while
    // the fragment is visible.
    lifecycleOwner.lifecycleScope.launch {
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only these two event types produce banners; any other event is ignored.
        events.collect { event ->
          if (event is ShowBannerEffect) {
            showBanner { message(event.message) }
          } else if (event is ShowErrorBannerEffect) {
            showNegativeBanner { message(event.message) }
          }
        }
      }
    }

    binding.back.setOnClickListener { requireActivity().onBackPressed() }
    // Pull-to-refresh just clears the spinner at once and sends no action; otherwise the spinner
    // follows state.isRefreshing through invalidate.
    binding.refresh.setOnRefreshListener { binding.refresh.isRefreshing = false }
    binding.branoRenList.setupWithModels(this) {
      // Each build reads a fresh state snapshot; a null branoRen list adds no saved rows.
      withState(viewModel) { state ->
        state.branoRen?.forEach { replay ->
          val channel = replay.channel
          val users = replay.speakers
          add(
              SavedReplayModel_().apply {
                // Keying by channel id lets the same replay keep its row across rebuilds.
                id(channel.channelId)
                topic(channel.topic)
                title(channel.title)
                speakerCount(replay.numSpeakers.toString())
                listenerCount(formatCount(replay.numAll))
                // getOrNull pads missing speakers with null, so a replay with one speaker gets
                // secondUser(null).
                firstUser(users.getOrNull(0))
                secondUser(users.getOrNull(1))
                users(users)
                club(channel.club)
                // waits for a game icon (this version's ChannelGameInfo has none, SavedReplayModel no gameIcon): gameIcon(channel.gameInRoom()?.game?.iconUrl)
                val context = requireContext()
                // The duration is in milliseconds and is turned into seconds for
                // formatElapsedTime, so 125000 becomes 125 and shows as "2:05", after the relative
                // start time and a spaced middle dot.
                subtitle(formatRelativeTime(replay.startTime, context.resources).toString() + "  \u00b7  " + DateUtils.formatElapsedTime(replay.duration / 1000L))
                showOverflow(true)
                onClick { _ ->
                  navigationViewModel.processAction(
                      NavigationViewModel.Navigate(
                          ReplayRoutes.forReplay(replay, SourceLocation.SAVED_REPLAYS)))
                }
                onOverflowClick { anchor ->
                  anchor.popUpMenu {
                    inflate(R.menu.menu_replay)

                    val saveOptionMenuItem = menu.findItem(R.id.save_option)
                    saveOptionMenuItem.showIf(replay.canSave)
                    // Every row here is already saved, so the save item is relabelled unsave and
                    // shown only when canSave is set; choosing it sends SaveReplay with false.
                    saveOptionMenuItem.setTitle(R.string.unsave)

                    val shareMenu = menu.findItem(R.id.share_replay)
                    // Hiding the share item for a null or empty URL means the share branch can
                    // only run with a URL to send.
                    shareMenu.showIf(!replay.channel.url.isNullOrEmpty())

                    setOnMenuItemClickListener { item ->
                      when (item.itemId) {
                        R.id.save_option -> {
                          viewModel.processAction(SaveReplay(replay.channel.channelId, false))
                          true
                        }
                        R.id.share_replay -> {
                          val shareIntent =
                              Intent(Intent.ACTION_SEND)
                                  .setType("text/plain")
                                  .putExtra(Intent.EXTRA_TEXT, replay.channel.url)
                          // A null chooser title leaves the system's default heading on the
                          // plain-text share sheet.
                          startActivity(Intent.createChooser(shareIntent, null))
                          true
                        }
                        else -> false
                      }
                    }
                  }
                }
              })
        }

        // The empty card's click behaves like the back button.
        if (state.showEmptyState) {
          add(
              EmptyBranoRenModel_().apply {
                id("empty")
                clickListener { _ -> requireActivity().onBackPressed() }
              })
        }

        // The feed's replays row, while no replay is saved.
        if (state.showSuggestedReplays) {
          add(
              SectionHeaderModel_().apply {
                id("suggested replays")
                title(getString(R.string.suggested_replays))
              })
          state.suggestedReplays?.forEach { replay ->
            val context = binding.root.context
            // The save callback toggles: a suggestion with isSaved true sends SaveReplay with
            // false, and one with isSaved false sends true.
            add(
                createReplayModel(
                    replay,
                    context,
                    { viewModel.processAction(SaveReplay(replay.channel.channelId, !replay.isSaved)) },
                    {
                      navigationViewModel.processAction(
                          NavigationViewModel.Navigate(
                              ReplayRoutes.forReplay(replay, SourceLocation.SAVED_REPLAYS)))
                    },
                    { menuAnchor, _ ->
                      // Shares by other users, and the current user's own share, if any.
                      val otherShares =
                          replay.shares?.filterNot { it.user.id == state.currentUserId }
                      // otherShares drops every share by the current user, while ownShare takes
                      // only the first. If shares is null, both are null.
                      val ownShare =
                          replay.shares?.firstOrNull { it.user.id == state.currentUserId }
                      showReplayOverflowMenu(viewModel, menuAnchor, replay, otherShares, ownShare)
                    },
                    { user -> openProfile(user, SourceLocation.SAVED_REPLAYS) },
                    {
                      // Impressions are logged under SAVED_REPLAYS with the replay's own logging
                      // context.
                      actionTrailRecorder.recordImpression(
                          SourceLocation.SAVED_REPLAYS, replay.loggingContext)
                    }))
          }
        }
      }
    }

    // Changes to other state fields alone do not trigger a rebuild here. They are still read
    // whenever a rebuild runs.
    viewModel.onEach(BranoRenState::branoRen, BranoRenState::suggestedReplays) { _, _ ->
      binding.branoRenList.requestModelBuild()
    }
  }

  /**
   * Only syncs the refresh spinner with state; list content is rebuilt through the onEach
   * subscription above.
   */
  override fun invalidate() =
      withState(viewModel) { state -> binding.refresh.isRefreshing = state.isRefreshing }
}
