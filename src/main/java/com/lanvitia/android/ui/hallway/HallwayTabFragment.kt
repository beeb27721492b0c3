/*
 * Runs the hallway tab: toolbar icons and the start-room button send requests through the
 * activity-wide navigation view model, and `invalidate` draws loading, button visibility and
 * badges from `HallwayTabViewModel` state. Three flows are collected for the lifetime of the view.
 * Navigation state is fed into the tab view model, tab events become navigation or error banners,
 * and user-prompt events become banners, an interstitial or a welcome sheet. A bottom inset pushed
 * in by the parent is stored and added to the start-room margin. It is then handed on to child
 * fragments that are themselves `BottomAffordanceHost`s.
 */
package com.lanvitia.android.ui.hallway

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import banners.showNegativeBanner
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragTabHallwayBinding
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.android.ui.invites.InvitesFragment
import com.lanvitia.android.ui.hallway.feed.FeedListFragment
import com.lanvitia.activity.ActivityFragment
import com.lanvitia.backchannel.chat.ChatArgs
import com.lanvitia.backchannel.container.BackchannelBottomSheetFragment
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.dralerex.ui.EvneBexListArgs
import viewmodel.ShowErrorEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import navigation.navigate
import com.lanvitia.dralerex.updates.UserPromptViewModel
import com.lanvitia.dralerex.updates.showEvneBexWelcome
import com.lanvitia.dralerex.updates.showUserPromptBanner
import com.lanvitia.android.ui.userprompt.UserPromptInterstitialArgs
import tabs.BottomAffordanceHost
import tabhost.ScrollToTopHandler as ExploreTab
import ui.setBadgeCount
import ui.setBadgeDot
import viewbinding.FragmentViewBindingProperty as ViewBindingProperty

class HallwayTabFragment :
    Hilt_HallwayTabFragment(),
    ExploreTab,
    BottomAffordanceHost {

    /**
     * Exists only while the fragment has a view, which is why helpers below check `view` before
     * touching it.
     */
    private val binding: FragTabHallwayBinding by ViewBindingProperty(FragTabHallwayBinding::class.java, this)
    private val viewModel: HallwayTabViewModel by fragmentViewModel()
    /**
     * Activity-scoped, so the same instance and its state are reached by other fragments of the
     * activity.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModel()
    private val userPromptViewModel: UserPromptViewModel by fragmentViewModel()

    /**
     * Latest inset from the parent; stays 0 until `onBottomInsetChanged` is first called.
     */
    private var bottomInset = 0

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    /**
     * Stores the inset first, because `updateStartRoomMargin` reads the field rather than taking a
     * parameter.
     */
    override fun onBottomInsetChanged(newInset: Int) {
        bottomInset = newInset
        updateStartRoomMargin()
    }

    /**
     * Without a view there is no container, so the call does nothing; `?.` also skips an empty
     * container.
     */
    override fun scrollToTop() {
        if (view != null) {
            binding.feedListFragment.getFragment<FeedListFragment>()?.scrollToTop()
        }
    }

    /**
     * Applies the inset locally and then to children, e.g. a 16px dimension plus an inset of 48
     * gives a bottomMargin of 64. The margin step is skipped without a view, but forwarding to
     * children still runs.
     */
    private fun updateStartRoomMargin() {
        if (view != null) {
            val margin = resources.getDimensionPixelSize(R.dimen.common_vertical_margin)
            binding.startRoom.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = margin + bottomInset
            }
        }

        // Pass the inset on to each child host once, when it next resumes
        childFragmentManager.fragments.forEach {
            // Each call adds a fresh one-shot observer per host, so repeated calls before a resume
            // queue several deliveries. Each delivery reads `bottomInset` at resume time, so all
            // of them pass the newest value.
            if (it is BottomAffordanceHost) {
                // A host that is already resumed gets `ON_RESUME` as soon as the observer is
                // added, so it is updated right away instead of at its next resume.
                it.lifecycle.addObserver(
                    object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                        fun onResume() {
                            // Removing the observer before forwarding makes it fire once, not on
                            // every later resume.
                            it.lifecycle.removeObserver(this)
                            it.onBottomInsetChanged(bottomInset)
                        }
                    }
                )
            }
        }
    }

    /**
     * Reruns the forwarding whenever a child attaches, so hosts added after the last inset change
     * still receive it.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        updateStartRoomMargin()
    }

    /**
     * All collectors below use the view lifecycle scope, so they stop when the view is destroyed
     * and start again with a new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar
        binding.invitesIcon.setOnClickListener {
            // Only a lambda is passed; the fragment is not created here.
            navigationViewModel.showLazyBottomSheet("invites") { InvitesFragment.newInstance() }
        }
        binding.notificationIcon.setOnClickListener {
            navigationViewModel.showLazyBottomSheet("activity") { ActivityFragment() }
        }
        // The open is recorded before the sheet is requested.
        binding.backchannel.setOnClickListener {
            actionTrailRecorder.record(
                name = "CHATS_OPENED",
                sourceLocation = SourceLocation.HALLWAY
            )
            navigationViewModel.showLazyBottomSheet(
                tag = "backchannel",
                contentsProvider = { BackchannelBottomSheetFragment() }
            )
        }

        binding.startRoom.setClickListener(viewLifecycleOwner.lifecycleScope) {
            navigationViewModel.dispatch(
                NavigationViewModel.StartRoomEffect(
                    source = StartAudioSource.HALLWAY
                )
            )
        }

        // Every emission of the activity navigation state forwards its channel display state into
        // the tab view model.
        navigationViewModel.stateFlow
            .map { it.channelDisplayState }
            .onEach {
                viewModel.dispatch(
                    HallwayTabViewModel.ChannelDisplayStateChanged(it)
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Routes each one-off event from the tab view model to a navigation action or a banner.
        viewModel.events.onEach { event ->
            when (event) {
                is HallwayTabViewModel.NavigateFromDeeplink -> {
                    // A deeplink event can carry a channel, a chat and an activity target; each
                    // non-null part is handled on its own in this order, so one event may start
                    // several navigations.
                    event.navToChannel?.let {
                        navigationViewModel.dispatch(
                            NavigationViewModel.NavigateToChannelEffect(
                                navigateToChannel = it
                            )
                        )
                    }

                    event.navToChat?.let {
                        navigationViewModel.showLazyBottomSheet(
                            tag = "backchannel",
                            contentsProvider = {
                                BackchannelBottomSheetFragment().apply {
                                    // Only the chat id is copied into new `ChatArgs` for the
                                    // sheet.
                                    arguments = ChatArgs(chatId = it.chatArgs.chatId).asMavericksArgs()
                                }
                            }
                        )
                    }
                    event.navToActivity?.let {
                        navigationViewModel.showLazyBottomSheet(
                            tag = "activity",
                            contentsProvider = { ActivityFragment() }
                        )
                    }
                }

                is HallwayTabViewModel.NavigateToChat -> {
                    navigationViewModel.showLazyBottomSheet(
                        tag = "backchannel",
                        contentsProvider = {
                            BackchannelBottomSheetFragment().apply {
                                arguments = ChatArgs(chatId = event.chatArgs.chatId).asMavericksArgs()
                            }
                        }
                    )
                }
                is NavigateToChannel -> {
                    // The event already is a `NavigateToChannel`, so it is wrapped whole.
                    navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(event))
                }
                is HallwayTabViewModel.NavigateToActivity -> {
                    navigationViewModel.showLazyBottomSheet(
                        tag = "activity",
                        contentsProvider = { ActivityFragment() }
                    )
                }
                is ShowErrorEvent -> {
                    // Shows the event's message in a negative banner.
                    showNegativeBanner {
                        setMessage(event.message)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Collects prompt events separately from tab events, with the same lifetime.
        userPromptViewModel.events.onEach { event ->
            when (event) {
                is UserPromptViewModel.ShowUserPromptBanner ->
                    showUserPromptBanner(event.userPrompt, actionTrailRecorder)
                is UserPromptViewModel.ShowUserPromptInterstitial ->
                    navigate(
                        R.id.userPromptInterstitialFragment,
                        args = UserPromptInterstitialArgs(
                            userPromptResponse = event.userPrompt
                        ).asMavericksArgs()
                    )
                is UserPromptViewModel.ShowEvneBexPrompt -> {
                    // `content` may be null; then the title and summary become empty, `club` is
                    // null and nothing is shown.
                    with(event.prompt.content) {
                        val promptTitle = this?.title.orEmpty()
                        val promptDescription = this?.summary.orEmpty()
                        val club = this?.evneBex
                        val actionUrl = this?.actionUrl
                        // The label depends on the later click action: the `ok` string when there
                        // is a URL to open, otherwise `view_my_houses`.
                        val buttonText = if (actionUrl != null) {
                            getString(R.string.ok)
                        } else {
                            getString(R.string.view_my_houses)
                        }
                        // The prompt is recorded only when it is actually shown, which requires a
                        // club.
                        if (club != null) {
                            actionTrailRecorder.recordPrompt(event.prompt)
                            showEvneBexWelcome(
                                promptTitle,
                                promptDescription,
                                buttonText,
                                club
                            ) {
                                // Both click outcomes use the same source location.
                                val sourceLocation = SourceLocation.SOCIAL_CLUB_WELCOME_PROMPT
                                // A present URL is parsed and sent as a deeplink; without one, the
                                // click opens the list screen.
                                if (actionUrl != null) {
                                    navigationViewModel.dispatch(
                                        NavigationViewModel.DeeplinkEffect(
                                            deeplink = Uri.parse(actionUrl),
                                            sourceLocation = sourceLocation
                                        )
                                    )
                                } else {
                                    navigate(
                                        R.id.evneBexListFragment,
                                        args = EvneBexListArgs(sourceLocation = sourceLocation).asMavericksArgs()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Redraws the whole header from one state snapshot each time it runs.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.fullscreenLoading.setVisible(state.isLoading)
        binding.startRoom.setVisible(state.showStartRoom)

        // The listener is rebuilt on every pass, so it always holds the current state.
        binding.clubhouseWordmark.setOnLongClickListener(
            DebugActionSheetLongClickListener(state, this)
        )

        // Header state
        when (state.notificationBadge) {
            // A null badge clears any overlay left by an earlier state.
            null -> binding.notificationIcon.overlay.clear()
            else -> {
                val badge = state.notificationBadge
                // A count wins over the dot: count 3 with dot true shows 3, count 0 with dot true
                // shows a dot, and count 0 with dot false clears the overlay.
                if (badge.count > 0) {
                    binding.notificationIcon.setBadgeCount(badge.count)
                } else if (badge.dot) {
                    binding.notificationIcon.setBadgeDot()
                } else {
                    binding.notificationIcon.overlay.clear()
                }
            }
        }
        val backchannelCount = state.backchannelCount
        // Zero or negative counts both clear the badge.
        if (backchannelCount <= 0) {
            binding.backchannel.overlay.clear()
        } else {
            binding.backchannel.setBadgeCount(backchannelCount)
        }
    }

    /**
     * Returns the default inset and does not use the stored `bottomInset`.
     */
    override suspend fun getBottomInset(): Int {
        return BottomAffordanceHost.defaultInset()
    }

    companion object
}
