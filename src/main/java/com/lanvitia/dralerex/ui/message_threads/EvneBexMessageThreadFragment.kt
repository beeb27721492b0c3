/*
 * Shows one chat message as a thread inside a bottom sheet: the message itself at the top, its
 * replies in an Epoxy list below, and a composer for new replies. State lives in the fragment's
 * Mavericks view model. invalidate redraws the top message on every state change and asks the list
 * to rebuild through buildModels. Taps, long presses, double taps, reaction pills and menu sheet
 * choices all become intents passed to viewModel.send, and the view model's actions flow opens the
 * full emoji sheet or the image preview. Gesture detectors are created in onViewCreated; scroll
 * and adapter listeners are active only between onStart and onStop. Closing by back or the close
 * button posts a refresh result and then replaces the bottom sheet.
 */
package com.lanvitia.dralerex.ui.message_threads

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.core.os.bundleOf
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.updatePadding
import banners.showBanner
import viewbinding.FragmentViewBindingProperty
import navigation.ClubNavigator
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.addFragment as navigate
import com.lanvitia.dralerex.ui.SnapToStartScroller
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.launchAndCollectInLifecycle
import com.lanvitia.android.extensions.saveScreenshot as screenUri
import com.lanvitia.android.extensions.withModels as setModelBuilder
import com.lanvitia.android.extensions.safeWithModels as setModels
import com.lanvitia.android.extensions.roundCorners as setRoundedCorners
import com.lanvitia.android.extensions.show
import com.lanvitia.android.extensions.showIf
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.dralerex.bottom_sheet_menu.BottomSheetMenuAction
import com.lanvitia.dralerex.bottom_sheet_menu.BottomMenuConfig
import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment
import com.lanvitia.dralerex.databinding.FragmentEvneBexThreadBinding
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment
import com.lanvitia.dralerex.ui.formatMentions
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel.ClearHighlight
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel.DeleteMessage
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel.HighlightMessage
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel.LoadMessages
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel.OnSendEmojiReactionToMessageClicked
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel.ReportSpam
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel.SendMessage
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel.ShowChatImage
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel.ShowEmojiPicker
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer
import com.lanvitia.dralerex.ui.viewholder.reactionPillItem
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessage_
import dagger.hilt.android.AndroidEntryPoint
import emoji.EmojiPopUpWindow as EmojiPopUp
import emoji.EmojiReactionCandidate
import app.gesture.GestureAdapter
import images.loadImage
import app.ui.feed.RoundedCornersTransformation
import hosts.BottomSheetHost as BottomInsetAware
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.social.ui.EvneBexMessageActions
import app.threads.MessageThreadsState
import time.formatTimestamp
import app.ui.banner.ThemeUtils as ResourceUtils
import java.util.concurrent.TimeUnit
import profile.showProfileSheet

/**
 * Acts as bottom sheet contents, exposing its config and itself as the fragment. It also acts as a
 * bottom inset receiver, which pads only the composer footer.
 */
@AndroidEntryPoint
class EvneBexMessageThreadFragment :
    Hilt_EvneBexMessageThreadFragment(),
    BottomSheetContents, BottomInsetAware {

    /**
     * Scoped to the activity, so the sheet that holds this fragment can be replaced from here on
     * close, and the reaction details sheet can be shown.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModel()

    internal val viewBinding by FragmentViewBindingProperty(FragmentEvneBexThreadBinding::class.java, this)

    /**
     * Scoped to this fragment. invalidate, buildModels and every listener read its state through
     * withState and report user actions through send.
     */
    internal val viewModel: EvneBexMessageThreadsViewModel by fragmentViewModel()

    /**
     * Built lazily with default values, so the config getter always returns the same instance.
     */
    private val bottomSheetConfig: BottomSheetContents.Config by lazy {
        BottomSheetContents.Config()
    }

    override val config: BottomSheetContents.Config get() = bottomSheetConfig
    fun onSheetDismissed() = Unit

    /**
     * Only the composer footer gets the inset, so the input moves up clear of the inset and the
     * list's padding is left alone.
     */
    override fun applyBottomInset(paddingBottomPx: Int) {
        viewBinding.composerFooter.updatePadding(bottom = paddingBottomPx)
    }

    override val fragment: Fragment
        get() = this

    /**
     * Each message menu sheet that attaches as a child, including ones opened by showMessageMenu,
     * gets onBottomSheetMenuClicked, so its choices come back to this fragment.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is EvneBexMessageMenuFragment) {
            childFragment.emojiListener = onBottomSheetMenuClicked
        }
    }

    override fun onStateChanged(state: BottomSheetContents.State) = Unit

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and a newer list replaces any pending
     * one. A collector that starts late still gets the latest replies.
     */
    internal val scrollEvents = MutableSharedFlow<List<EvneBexChatMessage>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Runs on every state change and rebinds the whole top message. Listeners are set again each
     * time, so their lambdas always capture the current state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        viewBinding.targetMessage.run {
            // The name, text, time and summary views share the same long-press popup and the same
            // double-tap detector.
            for (view in arrayOf<View>(clubChatName, clubChatMessage, clubChatMessageTime, threadSummary)) {
                view.setOnLongClickListener {
                    handleEmojiPopUp(state.message, state, it)
                    true
                }
                // The listener returns false, so the detector only watches the event and the click
                // and long-click handlers still receive it. Before onViewCreated creates the
                // detector, no listener is set.
                if (bubbleGestureDetector != null) {
                    view.setOnTouchListener { _, event ->
                        bubbleGestureDetector?.onTouchEvent(event)
                        false
                    }
                }
            }
            chatImage.setOnLongClickListener {
                handleEmojiPopUp(state.message, state, it)
                true
            }
            // The image uses the second detector, which also turns a single tap into an image
            // preview request.
            if (summaryGestureDetector != null) {
                chatImage.setOnTouchListener { _, event ->
                    summaryGestureDetector?.onTouchEvent(event)
                    false
                }
            }

            val message = state.message
            // Aggregate messages get their mentions formatted from their users. If users is null,
            // the text becomes null. Every other message gets its web URLs linkified.
            clubChatMessage.text = if (message is EvneBexAggregateMessage) {
                message.users?.formatMentions(
                    requireContext(),
                    state.message.message
                ) { }
            } else {
                SpannableString(state.message.message).apply {
                    Linkify.addLinks(this, Linkify.WEB_URLS)
                }
            }
            // Hidden when the text is null or empty, as with a message that only has an image.
            clubChatMessage.showIf(!state.message.message.isNullOrEmpty())

            clubChatImage.setUser(state.message.user)

            // Left null when the message has no user.
            clubChatName.text = state.message.user?.run {
                name
            }

            clubChatMessageTime.text = formatTimestamp(
                state.message.metadata.timeCreated,
                resources,
                true,
                true
            )

            // Only the first image is shown, and only its preview.
            val image = state.message.chatImages?.images?.getOrNull(0)
            val imageUrl = image?.preview?.url
            val imageDimensions = image?.preview?.dimensions
            // With an image, the text gets no bottom padding, so it sits right above the image.
            // Without one, the bottom padding equals the list item's rounded-rectangle radius.
            val bottomCorners = if (imageUrl != null) {
                0
            } else {
                resources.getDimensionPixelSize(R.dimen.social_club_list_item_rounded_rectangle_radius)
            }
            clubChatMessage.setPadding(0, 0, 0, bottomCorners)
            // Both the URL and the dimensions must be present. Otherwise the container is hidden.
            if (imageUrl != null && imageDimensions != null) {
                chatImageContainer.show()
                /* waits for the image sizing helper (b)
                val chatImageSize = com.facebook.imageutils.b.p(
                    chatImageContainer,
                    imageDimensions
                )
                val layoutParams = chatImageContainer.layoutParams
                layoutParams.width = chatImageSize.width
                layoutParams.height = chatImageSize.height */

                val imageCorners = chatImage.resources.getDimension(R.dimen.chat_image_radius)
                chatImage.loadImage(imageUrl) {
                    transform(RoundedCornersTransformation(imageCorners))
                }
            } else {
                chatImageContainer.hide()
            }

            // The top message shows no pin, badge or expand control in the thread view.
            pinnedMessage.hide()
            pin.hide()
            badge.hide()
            expandLessMore.hide()

            // The reaction footer is shown only when the message has at least one reaction.
            emojiFooter.showIf(!state.message.reactions.isEmpty())
            emojiFooter.setModels {
                state.message.reactions.forEach { reaction ->
                    reactionPillItem {
                        id(reaction.hashCode())
                        label(reaction.emoji)
                        count(reaction.count)
                        selected(reaction.includedMe)
                        // a tap takes one's own reaction back or adds it; a long press lists who reacted
                        onClickListener(ExistingEmojiReactionAction(this@EvneBexMessageThreadFragment, state, reaction))
                        onLongClickListener { showReactionDetails(state.evneBexId, state.message) }
                    }
                }
            }
            // Turns off nested scrolling, so the reaction row does not share scroll gestures with
            // the views around it.
            emojiFooter.isNestedScrollingEnabled = false
        }
        // Rebuilding the list runs buildModels with the latest state.
        viewBinding.messages.requestModelBuild()
        viewBinding.composerFooter.setSendLoading(state.sendLoading)
        // expandMessage is toggled by tapping the text. The collapsed limit of 5 lines matches the
        // one set in onViewCreated.
        viewBinding.targetMessage.clubChatMessage.maxLines = if (state.expandMessage) {
            Int.MAX_VALUE
        } else {
            5
        }
    }

    /**
     * Opens the quick-reaction popup above the pressed view. Picking a candidate clears the
     * highlight, sends the reaction and clears it again. The other callback asks for the full
     * picker, which comes back through viewModel.actions. The y offset puts the popup entirely
     * above the view: for a view 120 px high and a popup 48 px high, yoff is -168 px from the
     * view's bottom edge.
     */
    fun handleEmojiPopUp(message: EvneBexChatMessage, state: MessageThreadsState, view: View) {
        val context = requireContext()
        EmojiPopUp(
            context,
            { candidate ->
                loadEvneBexWall()
                viewModel.send(OnSendEmojiReactionToMessageClicked(message, candidate))
                loadEvneBexWall()
            },
            {
                viewModel.send(ShowEmojiPicker(message))
            }
        ).showAsDropDown(
            view,
            0,
            -view.height - resources.getDimensionPixelSize(R.dimen.emoji_pop_up_height),
            Gravity.CENTER
        )
        // Highlights the message once the popup is showing. Scrolling, reacting or picking a menu
        // action clears the highlight.
        viewModel.send(HighlightMessage(message.metadata.messageId))
    }

    /**
     * Callbacks used by the message menu sheet; onAttachFragment assigns them.
     */
    private val onBottomSheetMenuClicked = object : EvneBexMessageActions {
        // A long press inside the menu asks for the full emoji picker, which opens through
        // viewModel.actions.
        override fun onMessageLongPressed(message: EvneBexChatMessage) = withState(viewModel) { _ ->
            viewModel.send(ShowEmojiPicker(message))
        }

        override fun onReactionSelected(message: EvneBexChatMessage, candidate: EmojiReactionCandidate) {
            viewModel.send(OnSendEmojiReactionToMessageClicked(message, candidate))
            loadEvneBexWall()
        }

        override fun onMenuActionSelected(message: EvneBexChatMessage, action: BottomSheetMenuAction) {
            // Read once, before the when, because REPORT needs the id.
            val evneBexId = withState(viewModel) { state -> state.evneBexId }
            when (action) {
                BottomSheetMenuAction.COPY -> {
                    val context = requireContext()
                    // Text is copied only when the message has text. The banner is shown in either
                    // case.
                    message.message?.let { content ->
                        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText(context.resources.getString(R.string.copied_text), content)
                        manager.setPrimaryClip(clip)
                    }
                    showBanner { messageRes(R.string.copied_text) }
                }

                BottomSheetMenuAction.DELETE -> {
                    viewModel.send(DeleteMessage(message.metadata.messageId))
                }

                BottomSheetMenuAction.REPORT -> {
                    // A report is made only when the message has a user. A screenshot URI is taken
                    // at this moment, and the ids are passed as strings.
                    message.user?.let { messageUser ->
                        val evneBexIdText = evneBexId.toString()
                        val messageId = message.metadata.messageId.toString()
                        val uri = screenUri()
                        navigate(
                            FragmentName.REPORT_INCIDENT_SELECT_CATEGORY,
                            ReportIncidentSelectCategoryArgs(
                                IncidentReportDetails.fromEvneBexMessage(
                                    messageUser,
                                    messageId,
                                    evneBexIdText,
                                    uri,
                                    null
                                )
                            )
                        )
                    }
                }

                BottomSheetMenuAction.REPORT_SPAM -> {
                    // A spam report also carries a screenshot taken at this moment.
                    viewModel.send(ReportSpam(message, screenUri()))
                }

                else -> Unit
            }
            // Runs after every action, including the ones the when ignores, and clears the
            // highlight.
            loadEvneBexWall()
        }
    }

    companion object {
        /**
         * Packs the arguments as Mavericks args, which fragmentViewModel reads. By default nothing
         * is highlighted and deleting others' messages is not allowed.
         */
        fun newInstance(
            evneBexId: Long,
            message: EvneBexChatMessage,
            messageToHighlight: Long? = null,
            isAbleToDeleteMessages: Boolean = false
        ): EvneBexMessageThreadFragment {
            return EvneBexMessageThreadFragment().apply {
                arguments = EvneBexMessageThreadArgs(
                    evneBexId,
                    message,
                    messageToHighlight,
                    isAbleToDeleteMessages
                ).asMavericksArgs()
            }
        }
    }

    /**
     * Each time items are inserted, the list jumps to position 0 if the state's highlight flag is
     * set.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            maybeShowHighlightedMessage()
        }
    }

    /**
     * The top shadow shows once the list is scrolled away from its start. Every scroll callback
     * and every scroll state change clears the highlight.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            viewBinding.topShadow.showIf(viewBinding.messages.computeVerticalScrollOffset() > 0)
            loadEvneBexWall()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            viewModel.send(ClearHighlight)
        }
    }

    /**
     * Added here and removed in onStop, so they act only while the fragment is started.
     * checkNotNull throws IllegalStateException if the list has no adapter yet.
     */
    override fun onStart() {
        super.onStart()
        viewBinding.messages.addOnScrollListener(scrollListener)
        checkNotNull(viewBinding.messages.adapter).registerAdapterDataObserver(adapterDataObserver)
    }

    override fun onStop() {
        // The safe call on the adapter means stopping without an adapter does not throw.
        viewBinding.messages.removeOnScrollListener(scrollListener)
        viewBinding.messages.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is enabled and bound to the view's lifecycle. It does the same as the close
        // button: it posts the refresh result and then replaces the sheet.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                tellRegisteredFragmentToReloadEvneBexWall()
                navigationViewModel.replaceBottomSheet(this@EvneBexMessageThreadFragment)
            }
        })

        // Banner events are collected only while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch { collectBannerEvents(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.events, this@EvneBexMessageThreadFragment) }
        // The picker and image actions open the full emoji sheet and the image preview.
        viewLifecycleOwner.launchAndCollectInLifecycle(viewModel.actions, Lifecycle.State.STARTED) { action ->
            if (action is ShowEmojiPicker) withState(viewModel, OpenMoreEmojiSheet(action.message, this))
            if (action is ShowChatImage) withState(viewModel, SingleTapImagePreview(this))
        }

        // The composer starts disabled. The cast throws ClassCastException if the footer is not a
        // EvneDorWallComposer.
        with(viewBinding.composerFooter as EvneDorWallComposer) {
            setComposerEnabled(false)
            setPostButtonClickListener { s ->
                viewModel.send(SendMessage(s))
            }
        }

        // A double tap on the top message's text views sends one fixed reaction candidate for that
        // message.
        bubbleGestureDetector = GestureDetectorCompat(requireContext(), object : GestureAdapter() {
            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                // Once a double tap: on the second tap's down event.
                if (e.actionMasked != MotionEvent.ACTION_DOWN) return true
                val candidate = EmojiReactionCandidate("\u2764\ufe0f", "e29da4efb88f")
                withState(viewModel) { state ->
                    viewModel.send(OnSendEmojiReactionToMessageClicked(state.message, candidate))
                }
                return true
            }
        })

        // The image detector sends the same fixed reaction on a double tap. On a single tap that
        // is confirmed not to begin a double tap, it asks to show the image.
        summaryGestureDetector = GestureDetectorCompat(requireContext(), object : GestureAdapter() {
            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                // Once a double tap: on the second tap's down event.
                if (e.actionMasked != MotionEvent.ACTION_DOWN) return true
                val candidate = EmojiReactionCandidate("\u2764\ufe0f", "e29da4efb88f")
                withState(viewModel) { state ->
                    viewModel.send(OnSendEmojiReactionToMessageClicked(state.message, candidate))
                }
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                withState(viewModel) { state ->
                    viewModel.send(ShowChatImage(state.message))
                }
                return true
            }
        })

        // A second after the list last changed, scroll back to the newest message unless the user is dragging.
        scrollEvents.distinctUntilChanged().debounce(TimeUnit.SECONDS.toMillis(1L)).onEach {
            val recycler = viewBinding.messages
            // The cast throws ClassCastException if the list's layout manager is not a
            // LinearLayoutManager.
            val lm = recycler.layoutManager as LinearLayoutManager

            if (recycler.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                // Position 0 holds the first entry of state.replies. maybeShowHighlightedMessage
                // jumps to the same position.
                fastSmoothScroller.targetPosition = 0
                lm.startSmoothScroll(fastSmoothScroller)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The background color is resolved from the theme's colorPrimarySurface attribute.
        viewBinding.targetMessage.messageContainer.setBackgroundColor(
            ResourceUtils.resolveColor(requireContext(), R.attr.colorPrimarySurface)
        )
        val layoutManager = viewBinding.messages.layoutManager as LinearLayoutManager
        layoutManager.stackFromEnd = true
        // With reverseLayout, item 0 is laid out at the bottom edge of the list.
        layoutManager.reverseLayout = true

        viewBinding.targetMessage.clubChatMessage.run {
            // Collapsed to 5 lines with an ending ellipsis. LinkMovementMethod makes the linkified
            // URLs tappable. A tap toggles the state, and invalidate then sets maxLines.
            maxLines = 5
            ellipsize = TextUtils.TruncateAt.END
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener {
                viewModel.toggleTruncateMessage()
            }
        }
        // Same steps as the back callback: post the refresh result, then replace the sheet.
        viewBinding.close.setOnClickListener {
            tellRegisteredFragmentToReloadEvneBexWall()
            navigationViewModel.replaceBottomSheet(this)
        }

        viewBinding.targetMessage.messageContainer.run {
            // The 10 dp radius is converted to pixels for the current display.
            setRoundedCorners(ClubNavigator.dpToPx(requireContext(), 10f))
            show()
        }
        // Attaches the Epoxy builder, so each requestModelBuild runs buildModels.
        viewBinding.messages.setModelBuilder(this) {
            buildModels()
        }
        // Sent once each time the view is created, so a recreated view loads the messages again.
        viewModel.send(LoadMessages())

        // Keeps the top shadow in sync with the list's layout until the list is detached.
        val messages = viewBinding.messages
        // Updates the shadow after every layout pass, which also covers content changes that come
        // without a scroll.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            viewBinding.topShadow.showIf(messages.computeVerticalScrollOffset() > 0)
        }
        // The removal is set up only once the list attaches. After that, detaching the list
        // removes the layout listener.
        messages.doOnAttach {
            messages.doOnDetach {
                messages.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        }
        messages.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // Returns false, so touches on the root are never consumed here.
        viewBinding.root.setOnTouchListener { _, _ ->
            return@setOnTouchListener false
        }
    }

    /**
     * Adds one model per reply, keyed by message id, so Epoxy matches rows by message across
     * rebuilds. Each row wires up its menu, reaction tap, reaction long press and profile picture
     * tap with this build's state.
     */
    private fun EpoxyController.buildModels() = withState(viewModel) { state ->
        state.replies.forEach { reply ->
            add(EvneBexWallMessage_().also {
                it.id(reply.metadata.messageId)
                it.user = reply.user
                it.message = reply.message
                it.reactions = reply.reactions
                it.chatImages = reply.chatImages
                it.rowLongClickListener = { showMessageMenu(state, reply) }
                it.onReactionClickedListener = EmojiReactionSelected(this@EvneBexMessageThreadFragment, reply)
                it.onReactionLongClickedListener = { showReactionDetails(state.evneBexId, reply) }
                // The profile sheet opens in the child fragment manager with the club id from
                // state.
                it.profilePictureClickedListener = { user -> showProfileSheet(user, SourceLocation.SOCIAL_CLUB, false, false, state.evneBexId, childFragmentManager) }
            })
        }
        // Emitted after every build. Repeated equal lists are dropped before the debounce, so the
        // scroll in onViewCreated runs only after the list actually changes.
        scrollEvents.tryEmit(state.replies)
    }

    /**
     * A long press on a reply opens its menu sheet: its author and those who may delete members'
     * messages delete it, others report it. Replies are not pinned or replied to.
     */
    private fun showMessageMenu(state: MessageThreadsState, reply: EvneBexChatMessage) {
        // Compares user ids. If both the reply and the current user lack a user, both ids are null
        // and the reply counts as the user's own.
        val isOwn = reply.user?.id == state.selfUser?.id
        EvneBexMessageMenuFragment().apply {
            arguments = BottomMenuConfig(
                canPinMessage = false,
                canRemovePin = false,
                showReport = !isOwn,
                isAdmin = state.isAdmin,
                canDeleteMessage = isOwn || state.isAbleToDeleteMessages,
                evneBexChatMessage = reply,
                evneBexId = state.evneBexId,
                canReply = false,
            ).asMavericksArgs()
        }.show(childFragmentManager, null)
    }

    /** The "who reacted" sheet of [message], as the wall opens it. */
    private fun showReactionDetails(evneBexId: Long, message: EvneBexChatMessage) =
        navigationViewModel.showTaggedBottomSheet(EvneBexExpandedEmojiFragment.newInstance(evneBexId, message.metadata.messageId))

    /**
     * Jumps without animation, and only while the state's highlight flag is set.
     */
    private fun maybeShowHighlightedMessage() = withState(viewModel) { state ->
        if (state.highlight) {
            viewBinding.messages.scrollToPosition(0)
        }
    }

    /**
     * Posts a result under the "refresh_social_club_wall" key carrying the club id. A listener
     * registered for that key receives it.
     */
    private fun tellRegisteredFragmentToReloadEvneBexWall() = withState(viewModel) { state ->
        setFragmentResult("refresh_social_club_wall", bundleOf("social_club_id" to state.evneBexId))
    }

    /**
     * Only sends ClearHighlight. It is called after reactions, after menu actions and on every
     * scroll.
     */
    internal fun loadEvneBexWall() {
        viewModel.send(ClearHighlight)
    }

    /**
     * Created in onViewCreated and null before that. While null, invalidate attaches no touch
     * listeners.
     */
    private var bubbleGestureDetector: GestureDetectorCompat? = null
    private var summaryGestureDetector: GestureDetectorCompat? = null
    /**
     * Created on first use without synchronization and reused for every automatic scroll to
     * position 0.
     */
    private val fastSmoothScroller: SnapToStartScroller by lazy(LazyThreadSafetyMode.NONE) {
        SnapToStartScroller(requireContext())
    }
}
