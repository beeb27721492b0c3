/*
 * Shows an audio room, live or replayed, with a grid of the people in it, control icons, a button
 * bar, an empty state and replay controls. It shares the channel state through a view model scoped
 * to the parent fragment. Each state change reaches invalidate, which rebinds every view and
 * rebuilds the grid from one state snapshot. Taps become intents: most go to the channel view
 * model, and chat goes to the host view model. One-off effects are collected only while the view
 * is started, and child sheets get their callbacks when they attach. onViewCreated must bind the
 * replay controls before invalidate meets a replay session.
 */
package com.lanvitia.android.ui.channels

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import viewbinding.FragmentViewBindingProperty
import channelicons.bindLockARoom
import channelicons.bindMute
import channelicons.bindRaiseHand
import channelicons.bindDalbeToQueue
import channelactions.TogglePlaybackSpeed as ChangePlaybackSpeed
// waits for the reaction sheet: import channelmvi.ChatReactionEmoji
import app.action2.GiphyMediaItemSelected
// waits for the reaction sheet: import channelmvi.ChatReactionType
import channelmvi.EmptyStateButtonClicked
import channelmvi.InviteFriends
import channelmvi.OpenChat
// waits for the reaction sheet: import channelmvi.OpenEmojiPicker
import channelmvi.PingUsers
import control.RefreshChannel
import app.channel.action.ShareChannel
import channelmvi.ShowClips
// no options button in replay_controls_layout: import channelmvi.ShowReplayOptions
import channelactions.SkipToNextSpeaker
import channelmvi.SpeakerStatusChanged
import app.action2.ShowFollowersAction as ToggleMute
import actions.ToggleRaiseHand
import channelmvi.ToggleRoomLock
import app.replay.ChannelState
import app.replay.ReplayChannelState as ReplaySession
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.channels.databinding.ReplayControlsLayoutBinding
import com.lanvitia.android.channels.mvi.ChannelHostViewModel
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.databinding.FragmentChannelBinding
import com.lanvitia.android.extensions.setDebouncedOnClickListener
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.extensions.withModels
import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment
import app.action2.AudioReactionSelected
import app.action2.EmojiReactionSelected
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.permission.util.PermissionUtil
// waits for InviteBarActionSheetViewModel: import com.lanvitia.ping.ui.InviteBarActionSheetViewModel
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import decorations.UserGridDecoration
import gestures.GestureExclusionLayoutListener
import images.loadImage
import imagetransforms.ImageTransformation
// waits for InviteBarActionSheetViewModel: import invitebar.InviteBarActionSheetState
import javax.inject.Inject
import kotlinx.coroutines.launch
import pingusers.PingUsersButtonModel_
import app.channel.listeners.IconSwappingContext as PlayerIconsContextWrapper
import profile.showProfileSheet
import timeformat.TimeFormatter

/**
 * Reads both view models from the parent fragment, so it shares their instances with the parent.
 * It also acts as the click target for the room's people search.
 */
@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment(), com.lanvitia.android.ui.channels.users.search.SearchInRoomUserClickListener {

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    private val binding by FragmentViewBindingProperty(FragmentChannelBinding::class.java, this)

    /**
     * Scoped with parentFragmentViewModel, so every fragment that asks the same parent for this
     * type gets the same instance and state.
     */
    val viewModel: ChannelViewModel by parentFragmentViewModel()

    private val channelHostViewModel: ChannelHostViewModel by parentFragmentViewModel()

    // waits for InviteBarActionSheetViewModel: private val inviteBarViewModel: InviteBarActionSheetViewModel by fragmentViewModel()

    lateinit var replayControlsBinding: ReplayControlsLayoutBinding

    val autoClearView: Boolean
        get() = false

    /**
     * Called on each state change. Every step here reads one snapshot and rebinds from scratch, so
     * each binding must give the same result when it runs again. It also reads
     * replayControlsBinding, so a replay state rendered before onViewCreated binds it would fail
     * on the lateinit.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            buildModels()
            // The spinner follows the session's refresh flag. Whether the pull gesture is allowed
            // at all is set apart in onViewCreated, from isRefreshEnabled.
            binding.swipeRefresh.isRefreshing = state.session.isRefreshing
            binding.iconRaiseHand.bindRaiseHand(state)
            binding.iconDalbeToQueue.bindDalbeToQueue(state)
            binding.iconLockARoom.bindLockARoom(state)
            binding.iconMute.setVisibleOrGone(state.showMuteButton)
            binding.iconMute.bindMute(state.muteState)
            val buttonBarState = com.facebook.imageutils.AppHelpers.buttonBarState(state, requireContext())
            binding.inRoomButtonBar.bindState(buttonBarState)
            // updateBottomBars takes its own state snapshot, so the button bar's visibility is
            // also refreshed on every pass.
            updateBottomBars()
            binding.emptyStateTitle.text = state.emptyStateTitle
            binding.emptyStateBody.text = state.emptyStateBody
            binding.emptyStateButton.text = state.emptyStateButtonText
            binding.emptyState.setVisibleOrGone(state.showEmptyState)
            binding.emptyStateButton.setVisibleOrGone(state.showEmptyStateButton)

            // For a non-replay session this branch is skipped, and the replay controls and their
            // binding are left as they are.
            val replaySession = state.session as? ReplaySession
            if (replaySession != null) {
                binding.replayControls.show()
                replayControlsBinding.speedLabel.text = state.playbackSpeed
                replayControlsBinding.loadingContainer.setVisibleOrGone(replaySession.isLoading)
                // Segment starts are shown as markers on the replay timeline
                val markerTimesMs = replaySession.segments.map { it.startMs }.toLongArray()
                // Gives one unplayed flag per marker, so both arrays have the same length. For
                // example, segments starting at 0, 45000 and 120000 ms give three markers and
                // three false flags.
                val playedMarkers = replaySession.segments.map { false }.toBooleanArray()
                binding.replayControls.setExtraAdGroupMarkers(markerTimesMs, playedMarkers)
                // When there is no next speaker, the placeholder replaces any earlier photo, so a
                // stale avatar does not stay on the button.
                val photoUrl = replaySession.nextSpeaker?.photoUrl
                if (photoUrl != null) {
                    replayControlsBinding.nextSpeakerButton.loadImage(photoUrl, ImageTransformation())
                } else {
                    replayControlsBinding.nextSpeakerButton.setImageResource(R.drawable.speaker_placeholder)
                }
            }
        }
    }

    /**
     * Child sheets get their callbacks here, as they attach. A sheet that comes back after
     * recreation is wired again the same way, because lambda fields are not kept in saved state.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            // The sheet's callbacks under the names it calls them by.
            is SendChannelReactionBottomSheetFragment -> {
                // Choosing the visual path on the reaction sheet opens the GIF picker. The GIF
                // chosen there comes back through the GiphyDialogFragment branch below.
                childFragment.onVisualDismiss = {
                    navigateToGiphy()
                }
                childFragment.onEmojiSelected = {
                    viewModel.send(EmojiReactionSelected(it))
                }
                childFragment.onAudioReactionSelected = {
                    viewModel.send(AudioReactionSelected(it))
                }
            }
            is GiphyDialogFragment -> {
                // Only a chosen GIF matters here, and only its media id is sent to the view model.
                // Searches and dismissals are ignored.
                childFragment.gifSelectionListener = object : GiphyDialogFragment.GifSelectionListener {
                    override fun onGifSelected(media: Media, selectedContentType: GPHContentType) {
                        viewModel.send(GiphyMediaItemSelected(media.id))
                    }

                    override fun didSearchTerm(term: String) {
                        // No-implementation
                    }

                    override fun onDismissed(selectedContentType: GPHContentType) {
                        // No-implementation
                    }
                }
            }
        }
    }

    /**
     * The layout that super inflates uses this cloned inflater. Its wrapped context carries the
     * two play and pause drawables, so the player controls inside the layout pick them up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Player controls are inflated with the whiteout play/pause drawables
        val newInflater = inflater.cloneInContext(
            PlayerIconsContextWrapper(
                requireContext(),
                R.drawable.exo_styled_controls_play_whiteout,
                R.drawable.exo_styled_controls_pause_whiteout
            )
        )
        return super.onCreateView(newInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again
        // when it returns. Effects are therefore only handled while the view is visible, and the
        // job ends with the view lifecycle.
        val channelEffectsOwner = viewLifecycleOwner
        channelEffectsOwner.lifecycleScope.launch {
            channelEffectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect -> handleChannelEffect(effect) }
            }
        }

        // The pull-to-refresh gesture is enabled or disabled only when isRefreshEnabled changes,
        // not on every invalidate.
        viewModel.onEach(ChannelState::isRefreshEnabled) { isRefreshEnabled ->
            binding.swipeRefresh.isEnabled = isRefreshEnabled
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.send(RefreshChannel)
        }

        // Lock and raise hand use debounced clicks tied to the view lifecycle scope, so quick
        // repeat taps do not send the toggle several times. The queue and mute icons use plain
        // listeners.
        binding.iconLockARoom.setDebouncedOnClickListener(viewLifecycleOwner.lifecycleScope) {
            viewModel.send(ToggleRoomLock)
        }

        binding.iconRaiseHand.setDebouncedOnClickListener(viewLifecycleOwner.lifecycleScope) {
            viewModel.send(ToggleRaiseHand)
        }

        binding.iconDalbeToQueue.setOnClickListener {
            showDalbeToQueue()
        }

        // Mute is toggled only from inside the audio-permission callback.
        binding.iconMute.setOnClickListener {
            PermissionUtil.withAudioPermissions(this) {
                viewModel.send(ToggleMute)
            }
        }

        val inRoomButtonBar = binding.inRoomButtonBar
        val channelViewModel = viewModel
        inRoomButtonBar.clipsButton.setOnClickListener {
            channelViewModel.send(ShowClips)
        }
        inRoomButtonBar.shareButton.setOnClickListener {
            channelViewModel.send(ShareChannel)
        }
        inRoomButtonBar.inviteFriendsButton.setOnClickListener {
            channelViewModel.send(InviteFriends)
        }

        // Chat is the one button-bar action sent to the host view model, through dispatch, and not
        // to the channel view model.
        binding.inRoomButtonBar.chatButton.setOnClickListener {
            channelHostViewModel.dispatch(OpenChat)
        }

        // The grid has 12 spans. buildModels reads this layout manager back and casts it to
        // GridLayoutManager, so any other manager type would fail that cast.
        val layoutManager = GridLayoutManager(context, 12)
        binding.channelUserList.layoutManager = layoutManager
        binding.channelUserList.addItemDecoration(UserGridDecoration())

        binding.emptyStateButton.setOnClickListener {
            viewModel.send(EmptyStateButtonClicked)
        }

        // The replay controls' first child holds the included layout. Binding it here, before any
        // replay state is rendered, is what invalidate relies on.
        replayControlsBinding = ReplayControlsLayoutBinding.bind(binding.replayControls.getChildAt(0))
        replayControlsBinding.nextSpeakerButton.setOnClickListener {
            viewModel.send(SkipToNextSpeaker)
        }
        // replay_controls_layout has no options button in this version
        // replayControlsBinding.options.setOnClickListener {
        // viewModel.send(ShowReplayOptions)
        // }
        replayControlsBinding.speedLabel.setOnClickListener {
            viewModel.send(ChangePlaybackSpeed)
        }

        val exoProgress: View = replayControlsBinding.progressBar
        val window = activity?.window
        val touchPadding = resources.getDimensionPixelSize(R.dimen.common_big_touchable_padding)
        // System gesture exclusion exists only from API 29. On older versions the progress bar
        // gets no exclusion, and system back gestures may compete with seeking near the edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Layout listener on the progress bar, removed once the view detaches
            val layoutListener = GestureExclusionLayoutListener(exoProgress, 0, touchPadding, window)
            // The detach hook is registered once the bar is attached, so the listener is
            // always removed when the bar detaches.
            exoProgress.doOnAttach { attached ->
                attached.doOnDetach {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                }
            }
            // The listener is added to the bar's current view tree observer. The detach hook
            // registered above removes it, so it does not outlive the bar.
            exoProgress.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        // Each icon's content description doubles as its tooltip
        val glyphButtons = arrayOf(
            binding.iconRaiseHand,
            binding.iconDalbeToQueue,
            binding.iconMute,
            binding.iconLockARoom
        )
        // Each tooltip is copied from the content description once, here. A description changed
        // later is not picked up by the tooltip.
        for (button in glyphButtons) {
            TooltipCompat.setTooltipText(button, button.contentDescription)
        }

        // The new value is ignored: any change of isSpeaker just tells the view model to
        // re-evaluate through SpeakerStatusChanged.
        viewModel.onEach(ChannelState::isSpeaker) {
            viewModel.send(SpeakerStatusChanged)
        }

        /* waits for InviteBarActionSheetViewModel:
        // Bottom bars are also re-evaluated when the invite bar's users or selection change.
        inviteBarViewModel.onEach(
            InviteBarActionSheetState::users,
            InviteBarActionSheetState::selectedUserIds
        ) { _, _ ->
            updateBottomBars()
        }

        val inviteBarEffectsOwner = viewLifecycleOwner
        inviteBarEffectsOwner.lifecycleScope.launch {
            inviteBarEffectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                inviteBarViewModel.effects.collect { effect -> handleInviteBarEffect(effect) }
            }
        }
        */
    }

    /**
     * Runs on every invalidate. The grid builder adds its models first, and the ping button is
     * always added last, enabled only while a channel is loaded.
     */
    private fun buildModels() {
        val layoutManager = binding.channelUserList.layoutManager as GridLayoutManager
        binding.channelUserList.withModels(this) {
            ChannelFragmentGridBuilder(layoutManager, this@ChannelFragment).invoke(this)
            withState(viewModel) { state ->
                addPingUsersButton(this, state.channel != null)
            }
        }
    }

    /**
     * The fixed id "ping_users" lets Epoxy match this model across rebuilds. Adding it twice in
     * one build would give two models the same id.
     */
    fun addPingUsersButton(controller: com.airbnb.epoxy.EpoxyController, enabled: Boolean) {
        val model = PingUsersButtonModel_()
        model.id("ping_users")
        model.clickListener(View.OnClickListener { pingPeopleIntoRoom() })
        model.enabled(enabled)
        controller.add(model)
    }

    /**
     * The channel is checked again at tap time, so a button drawn from an older state cannot send
     * PingUsers without a channel.
     */
    private fun pingPeopleIntoRoom() {
        withState(viewModel) { state ->
            if (state.channel != null) viewModel.send(PingUsers)
        }
    }

    /**
     * Does nothing once the fragment is detached. clubId is null when there is no channel or its
     * evneBex is null, and the sheet is shown on the parent's fragment manager.
     */
    fun showProfile(state: ChannelState, user: User, isModerator: Boolean = false, fullProfile: Boolean = false) {
        if (isAdded) {
            val clubId = state.channel?.evneBex?.evneBexId
            showProfileSheet(
                user,
                state.sourceLocation,
                isModerator,
                fullProfile,
                clubId,
                parentFragmentManager
            )
        }
    }

    private fun handleUserLongClick(userId: Int): Boolean =
        withState(viewModel) { state ->
            val self = state.session.currentUser
            if (self != null && self.id == userId) {
                showProfile(state, self, state.session.roles.isModerator(userId))
                true
            } else {
                false
            }
        }

    /**
     * The button bar is shown only while a channel is loaded, and removed from layout otherwise.
     */
    private fun updateBottomBars() {
        withState(viewModel) { state ->
            binding.inRoomButtonBar.setVisibleOrGone(state.channel != null)
        }
    }

    /** A user found by the room's people search: their profile, as a tap on the grid shows it. */
    override fun listener(user: com.lanvitia.android.data.models.local.channel.UserInChannel) =
        withState(viewModel) { state -> showProfile(state, user, state.session.currentUser?.let { state.session.roles.isModerator(it.id) } == true) }

    fun showEditBio() {
        withState(viewModel) { state ->
            val userInChannel = state.session.currentUser
            // Bio editing only opens when there is a current user.
            if (userInChannel != null) {
                // waits for the room's edit-bio sheet (showEditBioFragment): showEditBioFragment(userInChannel.bio)
            }
        }
    }

    fun showEditPhoto() {
        withState(viewModel) { state ->
            val user = state.session.currentUser
            if (user != null) {
                // waits for the room's edit-photo sheet (showEditPhotoFragment): showEditPhotoFragment(user.photoUrl)
            }
        }
    }

    /**
     * Opens the current user's full profile, with the moderator flag taken from the session roles.
     * Nothing happens without a current user.
     */
    fun showOwnFullProfile() {
        withState(viewModel) { state ->
            val user = state.session.currentUser
            if (user != null) {
                val isModerator = state.session.roles.isModerator(user.id)
                showProfile(state, user, isModerator, true)
            }
        }
    }

    // Shows the remaining playback time as a negative value
    class RemainingTimeListener(
        private val player: Player,
        private val textView: TextView
    ) : StyledPlayerControlView.ProgressUpdateListener {
        /**
         * One formatter per listener, reused on each progress tick instead of building a new one
         * every update.
         */
        private val timeFormatter = TimeFormatter()

        /**
         * Text updates only when player.duration is positive. With player.duration at 90000 and a timestamp
         * of 30000, the value formatted is -60000 ms.
         */
        override fun onProgressUpdate(currentTimestampMs: Long, bufferedPosition: Long) {
            if (player.duration > 0L) {
                textView.text = Util.getStringForTime(
                    timeFormatter.formatBuilder,
                    timeFormatter.formatter,
                    -(player.duration - currentTimestampMs)
                )
            }
        }
    }

    /**
     * The dialog is shown on childFragmentManager, so onAttachFragment sees it and sets its GIF
     * listener. If it were shown on another manager, chosen GIFs would never reach the view model.
     * Settings and empty metadata travel in the arguments under the dialog's own keys.
     */
    private fun navigateToGiphy() {
        val settings = GPHSettings(
            gridType = GridType.waterfall,
            theme = GPHTheme.Automatic,
            mediaTypeConfig = arrayOf(GPHContentType.gif, GPHContentType.recents),
            rating = RatingType.pg,
            selectedContentType = GPHContentType.gif
        )
        val metadata = hashMapOf<String, String>()
        val dialog = GiphyDialogFragment()
        dialog.arguments = Bundle().apply {
            putParcelable("gph_giphy_settings", settings)
            putSerializable("gph_giphy_metadata_key", metadata)
        }
        dialog.show(childFragmentManager, null)
    }
}
