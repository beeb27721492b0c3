/*
 * Shows a room's live chat: an Epoxy list of messages, a composer with a send button, a header
 * naming the topic or current speaker, and mute and in-room buttons. State from this fragment's
 * RoomChatViewModel and the parent's ChannelViewModel is read through withState and drawn in
 * invalidate. User actions go back as view-model intents or actionSource calls. Listeners and
 * collectors are set up in onViewCreated and onStart, and the ones that need it are removed in
 * onStop and onDestroyView.
 */
package com.lanvitia.chat.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action2.ChannelHostViewState
import app.chat.ChatCursorViewState
import app.chat.ChatMessageViewState
import app.chat.RoomChatViewState
import banners.showBanner
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.mvi.ChannelHostViewModel
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setBottomMargin
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setEnabledState
import com.lanvitia.android.extensions.setHidden
import com.lanvitia.android.extensions.setOnEditorAction
import com.lanvitia.android.extensions.setOnEndReached
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.android.util.setupEpoxyController
import com.lanvitia.app.R
import com.lanvitia.chat.databinding.FragmentRoomChatBinding
import com.lanvitia.permission.util.PermissionUtil
import com.facebook.imageutils.AppHelpers
import channelicons.bindMute
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty

class RoomChatFragment : Hilt_RoomChatFragment() {

    internal val binding by FragmentViewBindingProperty(FragmentRoomChatBinding::class.java, this)
    val viewModel: RoomChatViewModel by fragmentViewModel()

    val channelViewModel: ChannelViewModel by parentFragmentViewModel()
    private val channelHostViewModel: ChannelHostViewModel by parentFragmentViewModel()

    /**
     * Dismissed in onDestroyView so no menu outlives the view it was anchored to.
     */
    internal var popupMenu: PopupMenu? = null

    /**
     * Holds the watcher added in onStart so onStop can remove that same instance.
     */
    private var composerTextWatcher: TextWatcher? = null

    /**
     * With the reversed layout set up in onViewCreated, position 0 is the newest message. Posting
     * waits until pending layout has run before scrolling there.
     */
    override fun onResume() {
        super.onResume()
        val roomChatMessages = binding.roomChatMessages
        roomChatMessages.post { roomChatMessages.smoothScrollToPosition(0) }
    }

    /**
     * Runs on every state change of the subscribed view models. It rebuilds the Epoxy models and
     * then syncs the plain views with both states.
     */
    override fun invalidate() {
        binding.roomChatMessages.requestModelBuild()

        withState(channelViewModel, viewModel) { channelState, roomChatState ->
            binding.inputContainer.setVisible(channelState.roomChatEnabled)
            binding.loading.setVisible(roomChatState.sendLoading)

            // The send button shows only with input and while no send is in flight. When sending
            // it hides and the loading view shows in its place; with no input it is always hidden.
            if (roomChatState.hasInput) {
                binding.sendButton.setHidden(roomChatState.sendLoading)
            } else {
                binding.sendButton.hide()
            }

            binding.inRoomButtonBar.setEnabledState(channelState.isJoined)
            binding.inRoomButtonBar.bindState(AppHelpers.buttonBarState(channelState, requireContext()))

            // With a non-blank topic the topic is the title and the speaker goes in the subtitle.
            // Otherwise the speaker's name becomes the title and the subtitle is hidden.
            binding.roomHeader.setHidden(roomChatState.currentSpeaker == null)
            if (!channelState.channel?.topic.isNullOrBlank()) {
                // We need to put the channel topic up top.
                binding.title.text = channelState.channel?.topic
                binding.subtitle.show()
                binding.subtitle.text = roomChatState.currentSpeaker?.name
            } else {
                // We need to put the current speaking user up top.
                binding.title.text = roomChatState.currentSpeaker?.name
                binding.subtitle.hide()
            }

            binding.iconMute.setVisible(channelState.showMuteButton)

            binding.iconMute.bindMute(channelState.isMuted)
        }
    }

    /**
     * Scrolls only for inserts at position 0, the newest end of the reversed list. An insert there
     * while the user reads older messages (lastItemVisible false) leaves the scroll alone.
     */
    private val adapterObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            withState(viewModel, channelViewModel) {
                    roomChatState,
                    channelState,
                ->
                // Follow new messages only when they arrive at the newest end of the list
                if (channelState.isJoined && roomChatState.lastItemVisible && positionStart == 0) {
                    binding.roomChatMessages.smoothScrollToPosition(positionStart)
                }
            }
        }
    }

    /**
     * Lazy without locking, so it is only read from the main-thread text callback. It needs the
     * fragment attached on first access, and both drawables load once per fragment instance.
     */
    private val largeRadiusDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.chat_input_background_large_radius,
        )
    }

    private val smallRadiusDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.chat_input_background_small_radius,
        )
    }

    /**
     * Captured from the Epoxy controller so the data observer can be registered on it and later
     * unregistered.
     */
    private var adapter: EpoxyControllerAdapter? = null

    override fun onDestroyView() {
        // The observer touches binding, so it is unregistered before the view and its binding go
        // away.
        popupMenu?.dismiss()
        adapter?.unregisterAdapterDataObserver(adapterObserver)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Added on each start and removed on each stop, so a restart never stacks two watchers.
        composerTextWatcher = binding.composer.doOnTextChanged { _, _, _, _ ->
            viewModel.processIntent(RoomChatViewModel.ChatInput(binding.composer.text.toString()))
            // The composer is one line: large-radius background and centred send button. Two or
            // more lines: small-radius background and a send button pinned to the bottom.
            if (binding.composer.lineCount == 1) {
                binding.composer.background = largeRadiusDrawable
                binding.sendButton.gravity = Gravity.CENTER
            } else {
                binding.composer.background = smallRadiusDrawable
                binding.sendButton.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
        }
    }

    override fun onStop() {
        composerTextWatcher?.let { binding.composer.removeTextChangedListener(it) }
        composerTextWatcher = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Models are built from both view models by ChatListModelBuilder. The controller's adapter
        // is kept for the observer registered below.
        setupEpoxyController { controller ->
            withState(viewModel, channelViewModel, ChatListModelBuilder(controller, this))
            adapter = controller.adapter
        }

        // A reversed, end-stacked vertical layout keeps position 0, the newest item, at the
        // bottom.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        layoutManager.stackFromEnd = true
        binding.roomChatMessages.layoutManager = layoutManager
        // Reaching the oldest end loads the next page only if the last item is a cursor row, using
        // its nextCursor. Without one nothing is requested.
        binding.roomChatMessages.setOnEndReached(this) {
            withState(viewModel) { state ->
                (state.chatItems.lastOrNull() as? ChatCursorViewState)?.let {
                    viewModel.processIntent(RoomChatViewModel.LoadMessages(it.cursor.nextCursor))
                }
            }
        }

        adapter?.registerAdapterDataObserver(adapterObserver)

        binding.sendButton.setClickListener(viewLifecycleOwner.lifecycleScope) {
            withState(viewModel, RoomChatSendMessageHandler(this@RoomChatFragment))
        }

        val chatEventsOwner = viewLifecycleOwner
        chatEventsOwner.lifecycleScope.launch {
            // Collection runs only while STARTED and restarts on each start, so events are not
            // applied to a stopped view.
            chatEventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    if (event is RoomChatViewModel.ClearChatInput) {
                        // Clearing the text fires the composer watcher, which sends an empty
                        // ChatInput back to the view model.
                        binding.composer.text.clear()
                    }
                    if (event is RoomChatViewModel.ShowBlockSuccess) showBanner(RoomChatBlockBanner(this@RoomChatFragment, event))
                }
            }
        }

        // Focuses the composer when the host's chat button becomes selected, but only if room chat
        // is enabled.
        channelHostViewModel.onEach(ChannelHostViewState::chatButtonSelected) { showChatComposer ->
            if (showChatComposer) {
                withState(channelViewModel) { channelState ->
                    if (channelState.roomChatEnabled) {
                        binding.composer.requestFocus()
                    }
                }
            }
        }

        val hostEventsOwner = viewLifecycleOwner
        hostEventsOwner.lifecycleScope.launch {
            hostEventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                channelHostViewModel.events.collect { event ->
                    if (event is ChannelHostViewModel.ShowUserProfile) {
                        showHalfProfile(event.user)
                    }
                }
            }
        }

        // The IME send action sends the composer text only when the state has input. Otherwise the
        // action does nothing.
        binding.composer.setOnEditorAction {
            withState(viewModel) { roomChatState ->
                if (roomChatState.hasInput) {
                    viewModel.processIntent(RoomChatViewModel.SendMessage(binding.composer.text.toString()))
                }
            }
        }
        binding.composer.imeOptions = EditorInfo.IME_ACTION_SEND
        // Sets the sentence capitalisation, autocorrect and multi-line flags without changing how
        // the text is transformed.
        binding.composer.setRawInputType(
            InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_AUTO_CORRECT or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE,
        )

        binding.iconMute.setOnClickListener {
            // The toggle runs inside PermissionUtil.withAudioPermissions, not directly.
            PermissionUtil.withAudioPermissions(this) {
                channelViewModel.actionSource.toggleMute(null)
            }
        }

        channelViewModel.apply {
            binding.inRoomButtonBar.apply {
                clipsButton.setOnClickListener { actionSource.clipMoment() }
                shareButton.setOnClickListener { actionSource.shareChannel() }
                inviteFriendsButton.setOnClickListener { actionSource.inviteFriends() }
            }
        }
        binding.sendButton.setBottomMargin(R.dimen.common_large_margin)

        // Opens the current speaker's profile, or does nothing when there is no speaker.
        binding.roomHeader.setOnClickListener {
            withState(viewModel) { roomChatState ->
                roomChatState.currentSpeaker?.let { showHalfProfile(it) }
            }
        }

        // Runs when currentSpeaker changes. A null speaker leaves the avatar as it was, while
        // invalidate hides the header.
        viewModel.onEach(
            RoomChatViewState::currentSpeaker,
        ) { speaker ->
            speaker?.let {
                binding.currentSpeakerAvatar.setUser(speaker)
                /* waits for the current user provider's profile backgrounds:
                // Only one background collection runs at a time, so an earlier speaker's photo
                // cannot replace the current one. The job ends with the view's lifecycle scope.
                speakerAvatarJob?.cancel()
                speakerAvatarJob = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.currentUserProvider.profileBackgroundFlow(speaker.id)
                        .collect { photoUrl ->
                            photoUrl?.let {
                                binding.root.loadProfileBackground(
                                    photoUrl = it,
                                )
                            }
                        }
                }
                */
            }
        }
    }

    private var speakerAvatarJob: Job? = null

    fun showHalfProfile(user: User) {
        // The state is not read; the call only hands the user to the channel's actionSource.
        withState(channelViewModel) {
            channelViewModel.actionSource.viewUserProfile(user)
        }
    }

    internal fun showPopupMenu(anchor: View, chat: ChatMessageViewState) {
        // The menu's items depend on this user and the message.
        val user = chat.messageDetail.user
        val popupMenu = PopupMenu(requireContext(), anchor)
        // Kept so onDestroyView can dismiss it. A newer menu replaces the stored reference. The menu's
        // items, shown by the message and the user's rights, and their listener come from RoomChatPopupMenuSetup.
        popupMenu.apply(RoomChatPopupMenuSetup(this, user, chat))
        popupMenu.show()
    }
}
