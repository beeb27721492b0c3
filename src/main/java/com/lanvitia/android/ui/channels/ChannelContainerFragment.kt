/*
 * Shows a channel as bottom-sheet contents: a pager that opens on page 1 and has chats on page 0,
 * plus a mini player view handed in through attachMiniPlayer. Taps on the sheet and the mini
 * player become actions on ChannelViewModel, and page changes become actions on
 * ChannelHostViewModel. Events from the host model move the pager, and ChannelViewModel state
 * decides whether paging is allowed and whether the sheet collapses. NavigationViewModel receives
 * the sheet's display state and sends it back down to ChannelViewModel. invalidate redraws the
 * mini player from channel state, but only once a mini player has been attached; onDestroy
 * detaches it again.
 */
package com.lanvitia.android.ui.channels

import accessory.MainTabAccessory
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import banners.showNegativeBanner
import viewbinding.FragmentViewBindingProperty as FragmentViewBindingDelegate
import viewmodel.Action as ChannelAction
import viewmodel.BannerEvent as ChannelEvent
import app.action2.ClearChatAction
import app.action2.NavigateToEvneBex
import app.action2.NavigatingToPage
import app.action2.OnPageSelected
import app.action2.ChannelDisplayStateChanged
import app.action2.ShowFollowersAction as ToggleMute
import actions.LeaveChannel
import actions.ToggleRaiseHand
import channel.ClearChatEvent
import channel.ShowChatsEvent
import channelactions.SkipToNextSpeaker
import channelmvi.ToggleRoomLock
import events.PlayerAvailable as UpdateReplayPlayer
import app.channel.listeners.ChannelPagerAdapter
import app.replay.ChannelState
import l4.LiveChannelState
import channelstate.LoadingChannelState
import app.replay.ReplayChannelState
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.model.ChannelArgs
import com.lanvitia.android.channels.mvi.ChannelHostViewModel
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.navigation.MainTabAccessorySource
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentChannelContainerBinding
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.createFragment
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.android.extensions.setDebouncedOnClickListener
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.extensions.setVisibleOrInvisible
import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.ChannelDisplayState
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.permission.util.PermissionUtil
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import dagger.hilt.android.AndroidEntryPoint
import images.loadImage
import imagetransforms.ImageTransformation as AvatarTransformation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import channelicons.bindLockARoom as bindChannelLock
import channelicons.bindMute as bindChannelMute
import channelicons.bindDalbeToQueue as bindHandQueue
import channelicons.bindRaiseHand as bindHandRaise
import navigation.NavigationState

@AndroidEntryPoint
class ChannelContainerFragment : Hilt_ChannelContainerFragment(), BottomSheetContents {

    private val binding by FragmentViewBindingDelegate(FragmentChannelContainerBinding::class.java, this)

    override val fragment: androidx.fragment.app.Fragment get() = this

    val args: ChannelArgs by args()

    private val navigationViewModel: NavigationViewModel by activityViewModel()

    private val channelHostViewModel: ChannelHostViewModel by fragmentViewModel()

    /**
     * Set only by attachMiniPlayer and cleared in onDestroy. While it is null, invalidate draws
     * nothing and replay player events are dropped.
     */
    private var miniPlayer: ChannelMiniPlayerView? = null

    internal val viewModel: ChannelViewModel by fragmentViewModel()

    // Back press returns to the channel page while another page is shown
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Moving to page 1 fires onPageSelected, which calls updateBackPressedCallback and
        // disables this callback, so the next back press falls through to the default handling.
        override fun handleOnBackPressed() {
            binding.pager.setCurrentItem(1)
        }
    }

    /**
     * Back is intercepted only while paging is allowed and a page other than 1 is showing. This is
     * recomputed after every page change and every change in chat availability.
     */
    private fun updateBackPressedCallback() {
        backPressedCallback.isEnabled =
            binding.pager.isEnabled && binding.pager.currentItem != 1
    }

    /**
     * Built on first access. The toolbar height and the accessory fragment are themselves lazy, so
     * resources are read and the fragment is created only when the sheet asks for them. The cast
     * throws if the created fragment is not a MainTabAccessory.
     */
    override val config by lazy {
        BottomSheetContents.Config(
            false,
            false,
            false,
            args.isHiddenByDefault,
            lazy { resources.getDimensionPixelSize(R.dimen.bottom_sheet_accessory_toolbar_height) },
            lazy {
                createFragment(
                    this,
                    FragmentName.MAIN_TAB_ACCESSORY,
                    MainTabAccessorySource.CHANNEL.asMavericksArgs()
                ) as MainTabAccessory
            }
        )
    }

    /**
     * Returns false before the view exists and while a live channel is waiting for a wave. A
     * replay or loading mode makes the safe cast yield null, and null != true, so those modes
     * allow expanding.
     */
    fun isExpandingChannelEnabled() = view != null && withState(viewModel) {
        (it.channelMode as? LiveChannelState)?.isWaitingForWave() != true
    }

    /**
     * Maps each of the four sheet states one-to-one. The when is exhaustive, so a new State value
     * must be handled here before this compiles.
     */
    override fun onStateChanged(state: BottomSheetContents.State) {
        navigationViewModel.setChannelDisplayState(
            when (state) {
                BottomSheetContents.State.HIDDEN -> ChannelDisplayState.COLLAPSED
                BottomSheetContents.State.HIDING -> ChannelDisplayState.COLLAPSING
                BottomSheetContents.State.EXPANDING -> ChannelDisplayState.EXPANDING
                BottomSheetContents.State.EXPANDED -> ChannelDisplayState.EXPANDED
            }
        )
    }

    /**
     * Passing the same view again changes nothing. A different view replaces the reference, and
     * only the view held at destroy time has its actions removed.
     */
    fun attachMiniPlayer(miniPlayerView: ChannelMiniPlayerView) {
        if (miniPlayer != miniPlayerView) {
            miniPlayer = miniPlayerView
            miniPlayerView.apply {
                onLeaveClickAction = { viewModel.dispatch(LeaveChannel) }
                onRaiseHandClickAction = { viewModel.dispatch(ToggleRaiseHand) }
                onRaisedHandQueueClickAction = {
                    this@ChannelContainerFragment.showDalbeToQueue()
                }
                // The mute toggle is dispatched only from inside the audio-permission callback, so
                // it runs only after PermissionUtil calls it back.
                onMuteClickAction = {
                    PermissionUtil.withAudioPermissions(this@ChannelContainerFragment) {
                        viewModel.dispatch(
                            ToggleMute
                        )
                    }
                }
                onLockClickAction = { viewModel.dispatch(ToggleRoomLock) }
                onNextReplaySpeakerClickAction = { viewModel.dispatch(SkipToNextSpeaker) }
            }
        }
    }

    /**
     * Inside run, binding resolves to the mini player's binding, not the fragment's. The replay
     * player is detached before the click actions are cleared. The display state is then reported
     * as NONE because the channel sheet is going away.
     */
    override fun onDestroy() {
        miniPlayer?.run {
            binding.replayMiniControls.player = null
            removeOnClickActions()
            setOnClickListener(null)
        }
        miniPlayer = null

        navigationViewModel.setChannelDisplayState(ChannelDisplayState.NONE)

        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.leaveButton.setDebouncedOnClickListener(viewLifecycleOwner.lifecycleScope) {
            viewModel.dispatch(LeaveChannel)
        }
        binding.collapseButton.setDebouncedOnClickListener(viewLifecycleOwner.lifecycleScope) {
            navigationViewModel.setChannelDisplayState(ChannelDisplayState.COLLAPSED)
        }
        // Page 1 is selected before the page listener is added, so this initial selection is not
        // sent to the host model as OnPageSelected.
        binding.pager.adapter = ChannelPagerAdapter(childFragmentManager, args)
        binding.pager.currentItem = 1
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                channelHostViewModel.dispatch(OnPageSelected(position))
                updateBackPressedCallback()
            }
        })

        // Every display state is forwarded to the channel model. Expanding the sheet also closes
        // the keyboard.
        navigationViewModel.onEach(NavigationState::channelDisplayState) {
            viewModel.dispatch(ChannelDisplayStateChanged(it))
            if (it == ChannelDisplayState.EXPANDED) {
                hideKeyboard()
            }
        }

        // UpdateReplayPlayer attaches the audio player to the controls of the mini player, again
        // through the mini player's own binding.
        viewModel.effects.onEach { event ->
            when (event) {
                /* waits for the room's navigation events (Expand, OnError, ShowInvite):
                is ChannelEvent.Expand -> navigationViewModel.removeChannel(this)
                is ChannelEvent.OnError -> {
                    showNegativeBanner {
                        message(event.error)
                    }
                    // On error the banner is shown first, then the channel is removed from
                    // navigation.
                    navigationViewModel.removeChannel(this)
                }
                */
                is UpdateReplayPlayer -> miniPlayer?.run {
                    binding.replayMiniControls.player = event.audioPlayer.player
                    binding.replayMiniControls.showTimeoutMs = -1
                }
                // waits for the room's navigation events (Expand, OnError, ShowInvite): is ChannelEvent.ShowInvite -> navigationViewModel.showChannelInvite(this)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Setting currentItem here fires the page listener when the page actually changes, so the
        // host model is told of the new position it asked for.
        channelHostViewModel.events.onEach { event ->
            when (event) {
                is ShowChatsEvent -> binding.pager.currentItem = 0
                is NavigatingToPage -> binding.pager.currentItem = event.index
                is ClearChatEvent -> hideKeyboard()
                is NavigateToEvneBex -> navigateToEvneBex(event)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Paging needs both flags. With chatEnabled true but isChatAvailable false, the pager is
        // disabled, back is no longer intercepted and ClearChatAction is sent.
        viewModel.onEach(ChannelState::chatEnabled, ChannelState::isChatAvailable) { chatEnabled, isChatAvailable ->
            val isEnabled = isChatAvailable && chatEnabled
            binding.pager.isEnabled = isEnabled
            updateBackPressedCallback()

            if (!isEnabled) {
                channelHostViewModel.dispatch(ClearChatAction)
            }
        }

        // A room left (its leave button, or its end) takes its sheet down, as the collapse button does; a room whose
        // sheet is not up (a house's lounge, played in its wall's card) leaves the sheets it was joined from open.
        viewModel.onEach(ChannelState::controlState) { if (it?.receivedLeaveSignal == true && withState(navigationViewModel, NavigationState::isBottomSheetVisible)) navigationViewModel.setChannelDisplayState(ChannelDisplayState.COLLAPSED) }

        // The callback is tied to the view lifecycle, so it is removed along with the view. Being
        // added late, it takes precedence over enabled callbacks that were added earlier.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * The sheet key embeds the id, so an id of 42 gives "social_club_42". The wall fragment is
     * only built when the lambda runs.
     */
    private fun navigateToEvneBex(event: NavigateToEvneBex) {
        navigationViewModel.sendEvent(
            NavigationViewModel.ShowLazyBottomSheet("social_club_${event.evneBexId}") {
                EvneBexWallFragment.newInstance(
                    event.evneBexId,
                    sourceLocation = SourceLocation.CHANNEL
                )
            }
        )
    }

    /**
     * Mavericks calls this on state changes. Every view property is set on each pass, because the
     * mini player views keep whatever the previous mode left on them.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val miniPlayerView = miniPlayer ?: return@withState

        miniPlayerView.binding.facepile.bindFacepile(state.previewUsers, state.userCount)

        miniPlayerView.binding.iconRaiseHand.bindHandRaise(state)

        miniPlayerView.binding.iconDalbeToQueue.bindHandQueue(state)

        miniPlayerView.binding.iconLock.bindChannelLock(state)

        miniPlayerView.binding.iconLeave.setVisibleOrGone(state.canLeave)

        miniPlayerView.binding.iconMute.setVisibleOrGone(state.iSpeakInChannel)

        // Replay controls show only for a replay. In a replay the title and subtitle first become
        // invisible, and the replay branch below then decides their final visibility.
        miniPlayerView.binding.replayMiniControls.setVisibleOrGone(state.isReplay)

        miniPlayerView.binding.channelTitle.setVisibleOrInvisible(!state.isReplay)
        miniPlayerView.binding.channelSubtitle.setVisibleOrInvisible(!state.isReplay)
        miniPlayerView.binding.loadingIndicator.setVisibleOrGone(state.channelMode is LoadingChannelState)

        // The mute icon is bound only for a speaker; for anyone else it was already set to gone
        // above.
        if (state.iSpeakInChannel) {
            miniPlayerView.binding.iconMute.bindChannelMute(state.amMuted)
        }

        when (val mode = state.channelMode) {
            is ReplayChannelState -> {
                val resources = miniPlayerView.resources
                // A null topic falls back to a string resource. An empty topic stays empty, so the
                // title is then gone.
                val replayTitle = mode.channel.topic
                    ?: resources.getString(R.string.replay_title_fallback)
                miniPlayerView.binding.channelTitle.setVisibleOrGone(replayTitle.isNotBlank())
                miniPlayerView.binding.channelTitle.text = replayTitle
                val context = miniPlayerView.context
                val subtitle = mode.getSubtitle(context)
                miniPlayerView.binding.channelSubtitle.setVisibleOrGone(subtitle?.isNotBlank() == true)
                // The filter is set before the text because TextView applies its filters inside
                // setText. The subtitle is hidden when it is null or blank.
                miniPlayerView.binding.channelSubtitle.filters = arrayOf(InputFilter.AllCaps())
                miniPlayerView.binding.channelSubtitle.text = subtitle
                miniPlayerView.replayMiniControlsBinding.loadingContainer.setVisibleOrGone(mode.isLoading)
                // A missing next speaker or photo URL shows the placeholder drawable instead of a
                // loaded avatar.
                val avatarUrl = mode.nextSpeaker?.photoUrl
                if (avatarUrl != null) {
                    miniPlayerView.replayMiniControlsBinding.nextSpeakerButton.loadImage(avatarUrl, AvatarTransformation())
                } else {
                    miniPlayerView.replayMiniControlsBinding.nextSpeakerButton.setImageResource(
                        R.drawable.speaker_placeholder
                    )
                }
            }
            is LiveChannelState -> if (mode.isWaitingForWave()) {
                // Clears the AllCaps filter that a replay may have left on the same TextView, so
                // the handle keeps its case.
                miniPlayerView.binding.channelSubtitle.filters = arrayOf<InputFilter>()

                val handle = state.args.wavingUserName
                // A null or blank handle gives the no-user title and a null subtitle. TextView
                // stores null as an empty text, so the check below hides the subtitle.
                if (handle.isNullOrBlank()) {
                    miniPlayerView.binding.channelTitle.text =
                        miniPlayerView.binding.root.resources.getString(
                            R.string.waiting_for_wave_room_title_no_user
                        )
                    miniPlayerView.binding.channelSubtitle.text = null
                } else {
                    miniPlayerView.binding.channelTitle.text =
                        miniPlayerView.binding.root.resources.getString(
                            R.string.waiting_for_wave_room_title_template,
                            handle
                        )
                    miniPlayerView.binding.channelSubtitle.text =
                        miniPlayerView.binding.root.resources.getString(
                            R.string.waiting_for_wave_room_subtitle_template,
                            handle
                        )
                }
                // Each line is hidden exactly when its resolved text is empty.
                miniPlayerView.binding.channelTitle.setVisibleOrGone(
                    miniPlayerView.binding.channelTitle.text.isNotEmpty()
                )
                miniPlayerView.binding.channelSubtitle.setVisibleOrGone(
                    miniPlayerView.binding.channelSubtitle.text.isNotEmpty()
                )
            }
        }
    }

    companion object
}
