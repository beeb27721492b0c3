/*
 * Shows a full-screen list of replays from the state of ExpandedReplayCarouselViewModel, with a
 * back button and a toolbar title. When state changes, invalidate sets the title and asks the
 * Epoxy list to rebuild, which re-runs the build block. That block adds one replay model per
 * replay and wires its save, open, overflow-menu, profile and impression callbacks. Opening a
 * replay goes through the activity-scoped NavigationViewModel, and one-off view model events are
 * collected while the view is started and shown as success or error banners.
 */
package com.lanvitia.android.ui.hallway.feed

import actions.SaveReplay
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentExpandedReplayCarouselBinding
import com.lanvitia.android.extensions.withModels as setupEpoxy
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.extensions.createReplayModel
import com.lanvitia.navigation.ui.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import mvi.ShowMessage as ClubBannerSuccess
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import profile.openProfile
import app.navigation.NavigateToChannel as ReplayRoutes
import viewbinding.FragmentViewBindingProperty
import javax.inject.Inject

@AndroidEntryPoint
class ExpandedReplayCarouselFragment : Hilt_ExpandedReplayCarouselFragment(R.layout.fragment_expanded_replay_carousel) {

    /**
     * Hilt fills this field when the fragment attaches, so it is ready before onViewCreated uses
     * it in impression callbacks.
     */
    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    val binding: FragmentExpandedReplayCarouselBinding by FragmentViewBindingProperty(
        FragmentExpandedReplayCarouselBinding::class.java,
        this
    )

    val viewModel: ExpandedReplayCarouselViewModel by fragmentViewModel()
    /**
     * Scoped to the host activity, so navigation requests sent here are handled outside this
     * fragment.
     */
    val navigationViewModel: NavigationViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener { findNavController().navigateUp() }

        binding.list.setupEpoxy(this) {

            // Reads the state snapshot at build time, so each rebuild reflects the latest replays.
            // A null replays list adds no models and leaves the list empty. The save callback
            // sends the inverse of isSaved, so one tap toggles the saved flag, for example true
            // becomes false.
            withState(viewModel) { state ->
                state.replays?.forEach { replay ->
                    add(
                        createReplayModel(
                            replay,
                            binding.root.context,
                            { viewModel.processAction(SaveReplay(replay.channel.channelId, !replay.isSaved)) },
                            {
                                // Opening a replay is routed through NavigationViewModel with the
                                // view-all source location rather than calling the nav controller
                                // directly.
                                navigationViewModel.processAction(
                                    NavigationViewModel.Navigate(
                                        ReplayRoutes.forReplay(
                                            replay,
                                            SourceLocation.REPLAYS_CAROUSEL_VIEW_ALL
                                        )
                                    )
                                )
                            },
                            { anchor, _ ->
                                showReplayOverflowMenu(
                                    viewModel,
                                    anchor,
                                    replay,
                                    // shares of everyone but the current user
                                    replay.shares?.filter { it.user.id != state.currentUserId },
                                    // the current user's own share, if any
                                    replay.shares?.firstOrNull { it.user.id == state.currentUserId }
                                )
                            },
                            { user -> openProfile(user, SourceLocation.REPLAYS_CAROUSEL_VIEW_ALL) },
                            {
                                // The impression is tagged with the view-all source location plus
                                // the replay's own logging context.
                                actionTrailRecorder.recordImpression(
                                    SourceLocation.REPLAYS_CAROUSEL_VIEW_ALL,
                                    replay.loggingContext
                                )
                            }
                        )
                    )
                }
            }
        }

        // Uses the view lifecycle scope, so collection ends when the view is destroyed rather than
        // living as long as the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts when it starts again, so
            // banners are only shown while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ClubBannerSuccess -> showBanner {
                            message(event.message)
                        }
                        is ErrorMessage -> {
                            showNegativeBanner {
                                message(event.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mavericks calls this on state changes. The title is set directly, and requestModelBuild
     * re-runs the setupEpoxy block above.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.toolbarTitle.text = state.title
        binding.list.requestModelBuild()
    }
}
