/*
 * Shows one club's wall: a vertical list of wall items, a horizontal presence row, a composer
 * footer, a lounge card and panels for non-members, the waitlist and paid membership. Almost every
 * tap becomes an action passed to EvneBexWallViewModel.processAction, and invalidate redraws the
 * views from the Mavericks state each time it changes. Scroll listeners and adapter observers are
 * attached in onStart and removed in onStop, so insert and scroll callbacks run only while the
 * fragment is started. Changes to the presence adapter and a closing keyboard feed one shared
 * flow; debounced by a second, it smooth-scrolls the presence row back to position 0. Callers
 * build the fragment through newInstance, which packs its arguments as Mavericks args.
 */
package com.lanvitia.dralerex.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hosts.BottomSheetHost
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.data.models.local.social_club.RecurrenceType as EvneBexIntervalFrequency
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import profile.showProfileSheet
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.addFragment as showFragment
import com.lanvitia.android.extensions.gone
import com.lanvitia.android.extensions.goneIf
import com.lanvitia.android.extensions.invisible
import com.lanvitia.android.extensions.launchAndCollectInLifecycle
import com.lanvitia.android.extensions.marginLayoutParams
import com.lanvitia.android.extensions.setFragmentResultListener as observeFragmentResult
import com.lanvitia.android.extensions.saveScreenshot
import com.lanvitia.android.extensions.setDebouncedOnClickListener as setDebouncedClickListener
import com.lanvitia.android.extensions.setMarginBottom
import com.lanvitia.android.extensions.visible
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.android.util.observeKeyboardVisibility
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.permission.util.PermissionUtil
import com.lanvitia.dralerex.bottom_sheet_menu.BottomSheetMenuAction
import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment
import com.lanvitia.dralerex.databinding.FragmentEvneBexWallBinding
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetFragment
import com.lanvitia.dralerex.databinding.PaidMembershipContainerBinding
import com.lanvitia.dralerex.ui.lounges.view.EvneBexLoungeCardView
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment
import com.lanvitia.dralerex.util.formatDayOfWeek
import com.lanvitia.dralerex.util.formatDayOrdinal
import com.lanvitia.dralerex.util.formatTimeOfDay
import androidx.activity.result.contract.ActivityResultContracts.GetContent as PickImageContract
import dagger.hilt.android.AndroidEntryPoint
import epoxyext.withController
import images.loadImage
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lounge.LoungeViewState
import app.social.ui.EvneBexMessageActions
import extensions.orFalse
import nullsafe.orZero
import numbers.formatCount
import emoji.EmojiReactionCandidate
import spans.replaceWithClickableSpan
import textutil.SpannableUtil
import app.ui.banner.ThemeUtils as ThemeUtil
import uiext.setDrawables
import banners.showBanner
import viewbinding.FragmentViewBindingProperty as FragmentViewBindingDelegate
import viewstub.PaidMembershipViewStubHolder
// waits for: import app.social.epoxy.EvneBexLoungeViewHolder
import app.social.epoxy.EvneDorWallComposerModel

/**
 * Acts as sheet contents and as sheet host at once. The host side gets bottom insets through
 * applyBottomInset, and the contents side hands back this fragment and a single config object.
 */
@AndroidEntryPoint
class EvneBexWallFragment : Hilt_EvneBexWallFragment(), BottomSheetContents, BottomSheetHost {

  /**
   * Built once on first access, so every read of config returns the same instance.
   */
  private val bottomSheetConfig by lazy {
    BottomSheetContents.Config()
  }

  /**
   * Scoped to this fragment by Mavericks, so it survives a configuration change; onDestroy relies
   * on this when it decides whether to clear the chat session.
   */
  internal val viewModel: EvneBexWallViewModel by fragmentViewModel()

  internal val viewBinding: FragmentEvneBexWallBinding by FragmentViewBindingDelegate(
    FragmentEvneBexWallBinding::class.java,
    this
  )

  /**
   * Activity-scoped and so shared beyond this screen. Here it only shows the reply thread as a
   * tagged bottom sheet.
   */
  internal val navigationViewModel: NavigationViewModel by activityViewModel()

  @Inject
  lateinit var actionTrailRecorder: ActionTrailRecorder

  /**
   * Assigned in onViewCreated. Because it is lateinit, reading it before that point throws.
   */
  lateinit var paidMembershipViewStubHolder: PaidMembershipViewStubHolder

  /**
   * Holds the last inset passed to applyBottomInset, the same value used there for the composer
   * margin and the list padding.
   */
  var bottomInset = 0

  // True while the keyboard is shown; suppresses the floating composer and lounge card
  var scrollDisabled = false

  /**
   * Stays null until the paid-membership stub inflates. invalidate reaches it through ?.run, so
   * the paid panel's contents are not touched before inflation.
   */
  var paidMembershipBinding: PaidMembershipContainerBinding? = null

  /**
   * With replay = 1 and DROP_OLDEST, tryEmit always succeeds and at most one pending request is
   * kept, so a burst of requests collapses into one value for the debounced collector.
   */
  private val scrollEvents = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /**
   * Lazy because requireContext needs an attached fragment. NONE mode is enough because only the
   * collector on the view lifecycle scope reads it, and that runs on the main thread.
   */
  private val slowSmoothScroller by lazy(LazyThreadSafetyMode.NONE) {
    SlowSnapScroller(requireContext())
  }

  /**
   * Chosen when the presence row is far from its start (first visible position above 5), so the
   * way back does not crawl.
   */
  private val fastSmoothScroller by lazy(LazyThreadSafetyMode.NONE) {
    SnapToStartScroller(requireContext())
  }

  /**
   * Registered as a property initialiser, so it exists before the fragment is created, as the
   * Activity Result API requires. A cancelled pick delivers a null uri, which is ignored.
   */
  val imagePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(PickImageContract()) { uri ->
    uri?.let { viewModel.prepareImageForUpload(uri) }
  }

  /**
   * Any change that touches position 0 of the presence list may request a scroll back to the
   * start. For a move, the lower of the two positions counts: moving an item from 3 to 0 gives min
   * = 0 and emits.
   */
  private val presenceObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
      emitScrollIdle(viewBinding.evneBexPresence, min(fromPosition, toPosition))
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      emitScrollIdle(viewBinding.evneBexPresence, positionStart)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
      emitScrollIdle(viewBinding.evneBexPresence, positionStart)
    }
  }

  /**
   * Runs after rows are inserted into the wall, typically after a model build. Each call only
   * sends its action if the state holds a message to highlight or a thread id.
   */
  private val highlightObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      maybeShowHighlightedMessage()
      maybeGoToThread()
    }
  }

  /**
   * Waits for an insertion because the first unread position may not exist in the list until its
   * rows are added.
   */
  private val unreadObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      maybeScrollUnreadMessage()
    }
  }

  /**
   * Given to every EvneBexMessageMenuFragment child in onAttachFragment. It turns menu picks into
   * view model actions and then closes the menu.
   */
  private val onBottomSheetMenuClicked = object : EvneBexMessageActions {
    // The menu's add-emoji button opens the full emoji sheet for the message.
    override fun onMessageLongPressed(message: EvneBexChatMessage) = withState(viewModel) { state ->
      ReactionsSheetFragment.newInstance(state.evneBexId, message, null).show(childFragmentManager, null)
    }

    // The club id is read once before the branch. dismissMessageMenu runs after every branch,
    // including the else branch that does nothing.
    override fun onMenuActionSelected(message: EvneBexChatMessage, action: BottomSheetMenuAction) {
      val evneBexId = withState(viewModel) { it.evneBexId }
      when (action) {
        BottomSheetMenuAction.REPLY -> {
          // isAbleToDeleteMessages is true only when fullEvneBex exists and allows deleting member
          // messages; a missing club yields false.
          val threadFragment = EvneBexMessageThreadFragment.newInstance(
            evneBexId,
            message,
            isAbleToDeleteMessages = withState(viewModel) { it.fullEvneBex?.canDeleteMemberMessages == true }
          )
          navigationViewModel.showTaggedBottomSheet(threadFragment)
        }
        BottomSheetMenuAction.COPY -> {
          val context = requireContext()
          // The clipboard is written only when the message has text. The banner below is shown in
          // both cases.
          message.message?.let {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val label = context.resources.getString(R.string.copied_text)
            val clip = ClipData.newPlainText(label, it)
            clipboard.setPrimaryClip(clip)
          }

          this@EvneBexWallFragment.showBanner { message(getString(R.string.copied_text)) }
        }
        BottomSheetMenuAction.DELETE -> {
          viewModel.processAction(
            EvneBexWallViewModel.DeleteMessageAction(message.metadata.messageId)
          )
        }
        BottomSheetMenuAction.REPORT -> {
          // A report needs the message's author. For a message without a user, this branch does
          // nothing beyond the menu closing afterwards.
          val user = message.user
          if (user != null) {
            val evneBexIdString = evneBexId.toString()
            val messageId = message.metadata.messageId.toString()
            // The screenshot is taken before the report screen is added, while the wall is still
            // what is on screen.
            val screenshotUri = this@EvneBexWallFragment.saveScreenshot()
            this@EvneBexWallFragment.showFragment(
              FragmentName.REPORT_INCIDENT_SELECT_CATEGORY,
              args = ReportIncidentSelectCategoryArgs(
                IncidentReportDetails.fromEvneBexMessage(user, messageId, evneBexIdString, screenshotUri, null)
              )
            )
          }
        }
        // Spam reports also carry a screenshot, but they go straight to the view model without
        // opening any screen.
        BottomSheetMenuAction.REPORT_SPAM -> viewModel.processAction(
          EvneBexWallViewModel.ReportSpam(message, this@EvneBexWallFragment.saveScreenshot())
        )
        // An admin pins a message, or takes its pin off.
        BottomSheetMenuAction.PIN -> PinMessageClick(this@EvneBexWallFragment, evneBexId, message).invoke()
        BottomSheetMenuAction.UNPIN -> UnPinMessageClick(this@EvneBexWallFragment, evneBexId, message).invoke()
        // Adding a reaction from the menu also passes a fresh screenshot along with the message.
        BottomSheetMenuAction.ADD_EMOJI_REACTION -> {
          viewModel.processAction(
            EvneBexWallViewModel.AddEmojiReaction(message, this@EvneBexWallFragment.saveScreenshot())
          )
        }
        BottomSheetMenuAction.DELETE_EMOJI_REACTION -> viewModel.processAction(
          EvneBexWallViewModel.DeleteEmojiReaction(evneBexId, message)
        )
        BottomSheetMenuAction.HIDE_INCIDENT_REPORT -> viewModel.processAction(
          EvneBexWallViewModel.HideIncidentReport(evneBexId, message)
        )
        else -> Unit
      }
      dismissMessageMenu()
    }

    // A quick reaction picked in the menu row is forwarded together with its candidate, and then
    // the menu closes.
    override fun onReactionSelected(message: EvneBexChatMessage, candidate: EmojiReactionCandidate) {
      viewModel.processAction(EvneBexWallViewModel.ReactionSelectedEvent(message, candidate))
      dismissMessageMenu()
    }

    // Reads the club id at click time and asks the view model to open the emoji picker for this
    // message.
    fun onMoreEmojiClicked(message: EvneBexChatMessage) {
      withState(viewModel) { state ->
        viewModel.processAction(EvneBexWallViewModel.ShowEmojiPicker(state.evneBexId, message))
      }
    }
  }

  /**
   * Each scroll step rechecks the top shadow, closes any open message menu, and decides again
   * whether the pinned lounge card and floating composer should show, because all of them depend
   * on which rows are visible.
   */
  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      updateTopShadowVisibility()
      dismissMessageMenu()
      bindPinnedLoungeCardVisibility(recyclerView)
      updateComposerFooterVisibility(recyclerView)
    }
  }

  override val fragment: Fragment
    get() = this

  fun onSheetDismissed() {}

  override val config: BottomSheetContents.Config
    get() = bottomSheetConfig

  override fun onStateChanged(state: BottomSheetContents.State) {}

  /**
   * The composer footer is lifted by a margin, while the refresh container gets bottom padding so
   * the list's content ends above the inset.
   */
  override fun applyBottomInset(inset: Int) {
    viewBinding.composerFooter.setMarginBottom(inset)
    viewBinding.refreshWallItems.updatePadding(bottom = inset)
    bottomInset = inset
  }

  /**
   * Wiring happens on attach, so a menu fragment restored by the fragment manager after a
   * configuration change also gets the listener, not only one shown fresh.
   */
  override fun onAttachFragment(childFragment: Fragment) {
    super.onAttachFragment(childFragment)
    when (childFragment) {
      is EvneBexMessageMenuFragment -> {
        childFragment.emojiListener = onBottomSheetMenuClicked
      }
    }
  }

  /**
   * The chat session is cleared when the fragment is destroyed for good, including when its
   * activity finishes. It is left alone across a configuration change, where the view model
   * survives.
   */
  override fun onDestroy() {
    // A null activity counts as not a configuration change, so the session is cleared in that
    // case.
    val isConfigChange = activity?.isChangingConfigurations == true
    if (!isConfigChange) {
      viewModel.clearCurrentChatSession()
    }
    super.onDestroy()
  }

  /**
   * Pause is reported before super and resume after it, so the view model's paused window covers
   * the whole time the fragment is not resumed.
   */
  override fun onPause() {
    viewModel.processAction(EvneBexWallViewModel.OnPause)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    viewModel.processAction(EvneBexWallViewModel.OnResume)
  }

  /**
   * Listeners and observers attach here and detach in onStop. checkNotNull throws if either list
   * still has no adapter when the fragment starts; onViewCreated builds both before that point.
   */
  override fun onStart() {
    super.onStart()
    viewBinding.evneBexWallItems.addOnScrollListener(scrollListener)
    checkNotNull(viewBinding.evneBexPresence.adapter).registerAdapterDataObserver(presenceObserver)
    checkNotNull(viewBinding.evneBexWallItems.adapter).registerAdapterDataObserver(highlightObserver)
    checkNotNull(viewBinding.evneBexWallItems.adapter).registerAdapterDataObserver(unreadObserver)
    viewModel.processAction(EvneBexWallViewModel.OnStart)
  }

  /**
   * OnStop is sent while the listeners are still attached. Removal uses ?. so that a missing
   * adapter is tolerated here.
   */
  override fun onStop() {
    viewModel.processAction(EvneBexWallViewModel.OnStop)
    viewBinding.evneBexWallItems.removeOnScrollListener(scrollListener)
    viewBinding.evneBexPresence.adapter?.unregisterAdapterDataObserver(presenceObserver)
    viewBinding.evneBexWallItems.adapter?.unregisterAdapterDataObserver(highlightObserver)
    viewBinding.evneBexWallItems.adapter?.unregisterAdapterDataObserver(unreadObserver)
    super.onStop()
  }

  /**
   * The opt-in is needed for debounce, which kotlinx.coroutines marks as a preview API.
   */
  @OptIn(FlowPreview::class)
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Three fragment-result keys are set up on each view creation: the first two only refresh the
    // wall, the third refreshes it and opens the composer.
    observeFragmentResult("refresh_social_club_wall") { _, _ ->
      viewModel.processAction(EvneBexWallViewModel.RefreshWall)
    }
    observeFragmentResult("onboarding_flow_finished_successfully") { _, _ ->
      viewModel.processAction(EvneBexWallViewModel.RefreshWall)
    }

    observeFragmentResult("refresh_social_club_wall_open_composer") { _, _ ->
      viewModel.processAction(EvneBexWallViewModel.RefreshWallAndOpenComposer)
    }

    // On each keyboard change: store the flag, disable the list while the keyboard is up, and
    // recompute the footer and lounge card. Once the keyboard hides, queue a presence scroll; emit
    // is suspend, hence the coroutine.
    observeKeyboardVisibility(this) { shown, _ ->
      this.scrollDisabled = shown
      viewBinding.evneBexWallItems.isEnabled = !shown
      updateComposerFooterVisibility(viewBinding.evneBexWallItems)
      bindPinnedLoungeCardVisibility(viewBinding.evneBexWallItems)
      if (!shown) {
        viewLifecycleOwner.lifecycleScope.launch {
          scrollEvents.emit(Unit)
        }
      }
    }

    // Scrolls the presence row back to its start once scroll requests have settled
    scrollEvents.debounce(TimeUnit.SECONDS.toMillis(1))
      .onEach {
        val presence: RecyclerView = viewBinding.evneBexPresence
        val layoutManager = presence.layoutManager as LinearLayoutManager
        // The drag check is repeated when the scroll fires, because the user may have started
        // dragging during the debounce window.
        if (presence.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
          val smoothScroller: RecyclerView.SmoothScroller =
            if (layoutManager.findFirstVisibleItemPosition() <= 5) {
              slowSmoothScroller
            } else {
              fastSmoothScroller
            }
          // The scroller instances are reused, so the target is set again before each start.
          smoothScroller.targetPosition = 0
          layoutManager.startSmoothScroll(smoothScroller)
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    // Events are collected only while the view is at least STARTED, so handleEvent never runs
    // against a stopped screen.
    viewLifecycleOwner.launchAndCollectInLifecycle(viewModel.events, Lifecycle.State.STARTED) { event ->
      handleEvent(event)
    }

    // The inflate listener binds the inflated layout, which gives invalidate access to the paid
    // panel's views.
    paidMembershipViewStubHolder = PaidMembershipViewStubHolder(viewBinding.paidMembershipStub)
    paidMembershipViewStubHolder.stub.setOnInflateListener { _, inflated ->
      paidMembershipBinding = PaidMembershipContainerBinding.bind(inflated)
    }

    viewBinding.settingsEvneBexButton.setOnClickListener {
      viewModel.processAction(EvneBexWallViewModel.SettingsClicked)
    }
    // Returning true consumes the long press, so the normal click action does not also fire.
    viewBinding.settingsEvneBexButton.setOnLongClickListener {
      viewModel.processAction(EvneBexWallViewModel.SettingsLongClicked)
      true
    }

    // The presence row uses a horizontal LinearLayoutManager; the debounced collector casts its
    // layout manager to that type.
    viewBinding.evneBexPresence.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    buildModelsForPresence()
    viewBinding.evneBexWallItems.clipToPadding = true
    buildModelsForWall()
    // Nested scrolling is off, so the list's scrolling is not passed to an enclosing scrolling
    // parent.
    viewBinding.evneBexWallItems.isNestedScrollingEnabled = false

    viewBinding.composerFooter.setRoomButtonClickListener {
      viewModel.processAction(EvneBexWallViewModel.StartRoomClicked)
    }

    // The footer starts with the real composer INVISIBLE (still taking space) and the placeholder
    // shown. The clickable root consumes taps so they do not fall through to the list.
    viewBinding.composerFooter.run {
      binding.composer.visibility = View.INVISIBLE
      binding.composerPlaceholder.visible()
      binding.root.isClickable = true
    }

    viewBinding.composerFooter.setOnPlaceholderComposerClick {
      viewModel.processAction(EvneBexWallViewModel.PlaceholderComposerClicked)
    }

    viewBinding.scrollUnreadButton.setOnClickListener {
      prepareScrollUnreadMessages()
    }

    // Both invite buttons send the same action. Debouncing is tied to the view lifecycle scope.
    viewBinding.inviteButton.setDebouncedClickListener(viewLifecycleOwner.lifecycleScope) {
      viewModel.processAction(EvneBexWallViewModel.InviteClicked)
    }
    viewBinding.headerInviteButton.setDebouncedClickListener(viewLifecycleOwner.lifecycleScope) {
      viewModel.processAction(EvneBexWallViewModel.InviteClicked)
    }

    // The title and description handlers read the club id from state at click time rather than
    // capturing it here.
    viewBinding.description.setDebouncedClickListener(viewLifecycleOwner.lifecycleScope) {
      withState(viewModel) { state ->
        viewModel.processAction(EvneBexWallViewModel.DescriptionClicked(state.evneBexId))
      }
    }

    viewBinding.title.setDebouncedClickListener(viewLifecycleOwner.lifecycleScope) {
      withState(viewModel) { state ->
        viewModel.processAction(EvneBexWallViewModel.TitleClicked(state.evneBexId))
      }
    }

    viewBinding.nonMemberWaitlistJoinButton.setDebouncedClickListener(viewLifecycleOwner.lifecycleScope) {
      viewModel.processAction(EvneBexWallViewModel.JoinWaitlistClicked)
    }

    viewBinding.rejoinButton.setDebouncedClickListener(viewLifecycleOwner.lifecycleScope) {
      viewModel.processAction(EvneBexWallViewModel.RejoinClicked)
    }

    // On each view creation, clears any notification posted with this club's id as its tag and
    // that fixed id.
    withState(viewModel) { state ->
      NotificationManagerCompat.from(requireContext()).cancel(state.evneBexId.toString(), 6535)
    }

    // A tap sends two actions in order: OpenLounge for this club, then LoungeCardClicked.
    viewBinding.loungeCard.setOnClickListener {
      withState(viewModel) { state ->
        viewModel.processAction(EvneBexWallViewModel.OpenLounge(state.evneBexId))
      }
      viewModel.processAction(EvneBexWallViewModel.LoungeCardClicked)
    }

    // Besides notifying the view model, a tapped user opens a profile sheet in the child fragment
    // manager, tagged with SOCIAL_CLUB as the source.
    viewBinding.loungeCard.onUserClickedListener = { user ->
      withState(viewModel) { state ->
        viewModel.processAction(EvneBexWallViewModel.LoungeUserClicked(state.evneBexId, user))
        showProfileSheet(user, SourceLocation.SOCIAL_CLUB, false, false, state.evneBexId, childFragmentManager)
      }
    }
    viewBinding.loungeCard.onLeaveChannelClickedListener = {
      viewModel.processAction(EvneBexWallViewModel.LeaveRoomAction)
    }
    // ToggleMute is sent only from inside the audio-permission callback, not directly from the
    // tap.
    viewBinding.loungeCard.onMuteToggleClickedListener = {
      PermissionUtil.withAudioPermissions(this) {
        viewModel.processAction(EvneBexWallViewModel.ToggleMute)
      }
    }
    viewBinding.loungeCard.onPingIntoLoungeClickedListener = {
      withState(viewModel) { state ->
        viewModel.processAction(EvneBexWallViewModel.PingIntoLounge(state.evneBexId))
      }
    }

    // Any touch on the chat area closes the menu. Returning false lets the touch carry on to
    // normal handling.
    viewBinding.chatContainer.setOnTouchListener { _, _ ->
      dismissMessageMenu()
      false
    }

    viewBinding.nonMemberJoinButton.setOnClickListener {
      viewModel.processAction(EvneBexWallViewModel.JoinClubClicked)
    }

    // Sets up the dismiss and create actions. The plus icon is tinted with the accent colour and
    // its bounds set to 70% of its size; a 24 px icon gets 16 px bounds (16.8 truncated).
    viewBinding.recurringRoomsUpsell.run {
      dismissButton.setOnClickListener {
        viewModel.processAction(EvneBexWallViewModel.DismissRecurringRoomUpsell)
      }
      title.setOnClickListener {
        viewModel.processAction(EvneBexWallViewModel.CreateRecurringRoomClicked)
      }
      val plusDrawable = ContextCompat.getDrawable(root.context, R.drawable.ic_glyph_plus)?.apply {
        setTint(ThemeUtil.getColorFromAttr(root.context, androidx.appcompat.R.attr.colorAccent))
        setBounds(0, 0, (intrinsicWidth * 0.7).toInt(), (intrinsicHeight * 0.7).toInt())
      }
      title.setDrawables(start = plusDrawable)
      title.compoundDrawablePadding =
        root.context.resources.getDimensionPixelSize(R.dimen.recurring_icon_padding)
    }

    // A tap on the row sends RecurringRoomClicked. The icon uses the primary text colour and the
    // same 70% bounds.
    viewBinding.recurringRoomsRow.run {
      root.setOnClickListener {
        viewModel.processAction(EvneBexWallViewModel.RecurringRoomClicked)
      }
      val eventsDrawable = ContextCompat.getDrawable(root.context, R.drawable.ic_glyph_events_create)?.apply {
        setTint(ThemeUtil.getColorFromAttr(root.context, android.R.attr.textColorPrimary))
        setBounds(0, 0, (intrinsicWidth * 0.7).toInt(), (intrinsicHeight * 0.7).toInt())
      }
      title.setDrawables(start = eventsDrawable)
      title.compoundDrawablePadding =
        root.context.resources.getDimensionPixelSize(R.dimen.recurring_icon_padding)
    }

    // A pull sends RefreshWall; the spinner is turned off again through state.isRefreshing in
    // invalidate.
    viewBinding.refreshWallItems.setOnRefreshListener {
      viewModel.processAction(EvneBexWallViewModel.RefreshWall)
    }

    // LinkMovementMethod is needed for the clickable span set in getConnectWalletLinkSpannable to
    // receive taps.
    viewBinding.tokenGatedBody.run {
      linksClickable = true
      movementMethod = LinkMovementMethod.getInstance()
    }
  }

  /**
   * Runs on each state change and redraws the screen from scratch. Any view that one state shows
   * must therefore be reset explicitly for the others.
   */
  override fun invalidate() = withState(viewModel) { state ->
    viewBinding.title.text = state.activeEvneBex?.name
    viewBinding.evneBexNotifsMuted.visible(state.areNotificationsMuted)

    viewBinding.settingsEvneBexButton.visible(state.fullEvneBex?.isClubMember)

    // All three panels are reset first. At most one branch then shows one, in this order of
    // precedence: rejoining, joining the waitlist, waitlisted, token-gated.
    viewBinding.rejoinClubMessage.gone()
    viewBinding.waitlistMessage.gone()
    viewBinding.tokenGatedContainer.gone()

    if (state.isRejoining) {
      viewBinding.rejoinClubMessage.visible()
    } else if (state.isJoiningWaitlist) {
      viewBinding.nonMemberWaitlistJoinButton.visible()
      viewBinding.nonMemberWaitlistInButton.gone()
      viewBinding.nonMemberBody.text = getString(R.string.non_member_waitlist_description)
      viewBinding.waitlistMessage.visible()
    } else if (state.isWaitlisted) {
      viewBinding.nonMemberWaitlistJoinButton.gone()
      viewBinding.nonMemberWaitlistInButton.visible()
      viewBinding.nonMemberBody.text = getString(R.string.well_let_you_know_once)
      viewBinding.waitlistMessage.visible()
    } else if (state.isTokenGatedForNonMember) {
      viewBinding.tokenGatedContainer.visible()
      // The title (with the club name) and the connect-wallet link body are set only when
      // hasTokenGatedError is true.
      if (state.hasTokenGatedError) {
        viewBinding.tokenGatedTitle.text = getString(R.string.token_gated_empty_title, state.evneBexName)
        viewBinding.tokenGatedBody.text = getConnectWalletLinkSpannable()
      }
    }

    // Loading overrides the branches above and hides the token-gated and waitlist panels even if
    // one of them just showed.
    if (state.isLoading) {
      viewBinding.tokenGatedContainer.gone()
      viewBinding.waitlistMessage.gone()
    }

    // The paid panel is for non-members with invite access. Its contents are filled only once
    // paidMembershipBinding exists.
    if (state.hasInviteAccess && !state.isSelfMember) {
      paidMembershipViewStubHolder.setVisible(true)
      val binding = paidMembershipBinding
      binding?.run {
        // Both buttons are hidden and then shown again according to state. The hasPaidMembership
        // branch below makes the join button visible in every case.
        paidMembershipWaitlistButton.gone()
        nonMemberPaidJoinButton.gone()

        if (state.isJoiningWaitlist) {
          nonMemberPaidJoinButton.visible()
        } else if (state.isWaitlisted) {
          paidMembershipWaitlistButton.visible()
        }

        when {
          // The join button label takes the club name. Its click listener is replaced on every
          // invalidate, as is the waitlist one in the other branch.
          state.hasPaidMembership -> {
            nonMemberPaidBody.gone()
            nonMemberPaidJoinButton.text = resources.getString(
              R.string.join_house,
              state.fullEvneBex?.evneBex?.evneBex?.name
            )
            costCount.gone()
            nonMemberPaidJoinButton.visible()
            // the join button opens the paid join flow (ShowPaidJoinFlow)
            nonMemberPaidJoinButton.setOnClickListener { viewModel.processAction(EvneBexWallViewModel.OnPaidJoinButtonClicked) }
          }
          else -> {
            costCount.visible()
            // A missing cost becomes an empty string inside the per-month label.
            val priceStr = state.fullEvneBex?.paidMembershipInfo?.membershipCost ?: ""
            costCount.text = getString(R.string.per_month_label, priceStr)
            nonMemberPaidBody.visible()
            nonMemberPaidBody.setText(R.string.paid_house_join_waitlist_title)
            nonMemberPaidJoinButton.setText(R.string.join_the_waitlist)
            nonMemberPaidJoinButton.setOnClickListener { viewModel.processAction(EvneBexWallViewModel.JoinWaitlistClicked) }
          }
        }
      }
    } else {
      paidMembershipViewStubHolder.setVisible(false)
    }

    // Scroll to unread message
    if (!state.showScrollUnreadMessagesButton) {
      viewBinding.scrollUnreadButton.gone()
    } else {
      viewBinding.scrollUnreadButton.run {
        text = state.unreadMessagesPrompt
        isEnabled = !state.isRetrievingUnreadMessages
        visible()
      }
    }

    // A null count becomes 0 and hides the label. The plural form is chosen from the raw count,
    // while formatCount formats the number that is displayed.
    val numMembers = state.fullEvneBex?.evneBex?.evneBex?.numberOfMembers.orZero()
    viewBinding.memberCount.text = viewBinding.root.resources
      .getQuantityString(R.plurals.num_members, numMembers, formatCount(numMembers))
    viewBinding.memberCount.visible(numMembers > 0 && state.showMemberCount)

    // Declared var because paid clubs replace it with the ready-to-join text below.
    var description = state.fullEvneBex?.evneBex?.description
    viewBinding.nonMemberUiLayout.visible(state.isNonMemberClub)

    // The non-member branch always yields true. The member branch yields whether the description
    // ended up visible. The result chooses the photo size.
    val shouldShowFounderRowViews = if (state.isNonMemberClub) {
      val maxLines = 10

      val founderName = state.fullEvneBex?.evneBex?.founderName
      viewBinding.founderName.text = context?.resources?.getString(R.string.founded_by_someone, founderName)
      viewBinding.founderName.visible(founderName?.isNotEmpty())

      val recentRoomActivity = state.fullEvneBex?.evneBex?.recentActivitySummary
      viewBinding.recentRoomActivity.text = recentRoomActivity
      viewBinding.recentRoomActivity.visible(recentRoomActivity?.isNotEmpty())

      viewBinding.nonMemberDescription.ellipsize = TextUtils.TruncateAt.END
      // Collapsed, the description shows at most 10 lines with an end ellipsis; expanded, it has
      // no line limit.
      viewBinding.nonMemberDescription.maxLines = if (state.nonMemberDescriptionIsExpanded) Int.MAX_VALUE else maxLines

      if (state.hasPaidMembership) {
        description = resources.getString(
          R.string.paid_house_join_waitlist_ready_to_join,
          state.fullEvneBex?.evneBex?.founderName,
          state.fullEvneBex?.paidMembershipInfo?.membershipCost
        )
      }
      viewBinding.nonMemberDescription.text = description
      viewBinding.nonMemberDescription.visible(description?.isNotEmpty())

      viewBinding.expandOrHideDescription.setText(
        if (state.nonMemberDescriptionIsExpanded) {
          R.string.show_less
        } else {
          R.string.read_more
        }
      )
      viewBinding.expandOrHideDescription.setOnClickListener {
        viewModel.processAction(EvneBexWallViewModel.ToggleDescriptionExpanded(!state.nonMemberDescriptionIsExpanded))
      }
      // The toggle shows only when ellipsizing is known to be true. Null (not measured yet) and
      // false both hide it.
      val shouldShowExpandOrHideDescription = (!description.isNullOrEmpty() && state.nonMemberDescriptionIsEllipsized == true)
      viewBinding.expandOrHideDescription.visible(shouldShowExpandOrHideDescription)

      val descriptionView = viewBinding.nonMemberDescription
      // After layout, a collapsed and not-yet-measured description is measured once. When the
      // state holds a non-null result, later invalidates skip this; the check uses the state
      // captured in this pass.
      descriptionView.doOnLayout {
        if (!state.nonMemberDescriptionIsExpanded && state.nonMemberDescriptionIsEllipsized == null) {
          viewModel.handleSetDescriptionEllipsized(isDescriptionTruncated(descriptionView))
        }
      }
      true
    } else {
      viewBinding.description.text = description
      viewBinding.description.goneIf(description.isNullOrEmpty())
      viewBinding.description.visibility == View.VISIBLE
    }

    // The photo is kept square: the height comes from a dimen and the width copies it. The huge
    // size is used whenever the founder-row branch returned true.
    viewBinding.clubPhoto.marginLayoutParams().height =
      requireContext().resources.getDimensionPixelSize(
        if (shouldShowFounderRowViews) R.dimen.club_icon_size_huge
        else R.dimen.club_icon_size_small
      )
    viewBinding.clubPhoto.marginLayoutParams().width = viewBinding.clubPhoto.marginLayoutParams().height

    viewBinding.refreshWallItems.isRefreshing = state.isRefreshing

    // The footer is reconfigured on every state change. Its listeners are replaced each time,
    // including the room button listener already set in onViewCreated.
    viewBinding.composerFooter.apply {
      toggleComposer(!state.isNonMemberClub)
      setUseRecurringRoomButton(state.isRecurringRoomsUpsellShown)
      showRoomButton(state.isSelfMember)
      setPostButtonClickListener { message ->
        viewModel.processAction(EvneBexWallViewModel.PostMessage(message))
      }

      setRoomButtonClickListener {
        viewModel.processAction(EvneBexWallViewModel.StartRoomClicked)
      }
    }

    // A null avatar clears the image, so a previous club's photo does not stay on screen.
    if (state.avatarResource != null) {
      viewBinding.clubPhoto.loadImage(state.avatarResource, null)
    } else {
      viewBinding.clubPhoto.setImageDrawable(null)
    }
    viewBinding.clubPhoto.setColoredSchemeFor(state.evneBexId)
    viewBinding.clubPhoto.name = state.activeEvneBex?.name

    updateTopShadowVisibility()
    if (state.loungeCardState != null) {
      viewBinding.loungeCard.bind(checkNotNull(state.loungeCardState))
    }
    // The card stands for the wall's lounge row, which the state gives only a member of a house with a lounge.
    viewBinding.loungeCard.visible(state.hasLounge)
    viewBinding.evneBexPresence.visible(state.hasPresence)
    viewBinding.inviteButton.visible(state.isSelfMember)
    viewBinding.inviteButtonBadge.visible(state.showsNewMemberInviteBadge)
    // The badge icon comes from state. A red dot and a star use different square sizes.
    viewBinding.inviteButtonBadge.setImageDrawable(requireContext().getDrawable(state.inviteBadgeIconRes))
    viewBinding.inviteButtonBadge.layoutParams.apply {
      if (state.inviteBadge == InviteBadge.RED_DOT) {
        width = resources.getDimensionPixelSize(R.dimen.badge_red_dot_size)
        height = resources.getDimensionPixelSize(R.dimen.badge_red_dot_size)
      } else {
        width = resources.getDimensionPixelSize(R.dimen.badge_star_size)
        height = resources.getDimensionPixelSize(R.dimen.badge_star_size)
      }
    }

    viewBinding.headerInviteButton.visible(state.showsInviteSection)
    viewBinding.headerInviteBadge.visible(state.showsInviteSectionBadge)
    viewBinding.headerInviteBadge.setImageDrawable(requireContext().getDrawable(state.inviteBadgeIconRes))

    // Presence models are rebuilt only while the row is shown; the wall is rebuilt every time. The
    // inserts these builds cause are what fire the wall observers.
    if (state.hasPresence) {
      viewBinding.evneBexPresence.withController { it.requestModelBuild() }
    }
    viewBinding.evneBexWallItems.withController { it.requestModelBuild() }

    // Recurring Room row
    val row = viewBinding.recurringRoomsRow
    // Without a live room the row is hidden. With one, requireNotNull throws if the club has no
    // recurring room info.
    if (!state.hasLiveRoom) {
      row.root.gone()
    } else {
      row.root.visible()
      val recurringRoom = requireNotNull(state.fullEvneBex?.recurringRoomInfo)
      // UNKNOWN gives a null title, and the else branch below gives it empty time text.
      row.title.text = when (recurringRoom.recurrenceType) {
        EvneBexIntervalFrequency.WEEKLY -> row.root.resources.getString(R.string.weekly_room)
        EvneBexIntervalFrequency.DAILY -> row.root.resources.getString(R.string.daily_room)
        EvneBexIntervalFrequency.BIWEEKLY -> row.root.resources.getString(R.string.bi_weekly_room)
        EvneBexIntervalFrequency.MONTHLY -> row.root.resources.getString(R.string.monthly_room)
        EvneBexIntervalFrequency.UNKNOWN -> null
      }
      row.time.text = when (recurringRoom.recurrenceType) {
        EvneBexIntervalFrequency.DAILY -> {
          SpannableUtil.getFormattedText(
            row.root.resources,
            R.string.recurring_room_daily_title,
            formatTimeOfDay(recurringRoom.nextOccurrenceTime, row.root.context)
          )
        }
        EvneBexIntervalFrequency.WEEKLY, EvneBexIntervalFrequency.BIWEEKLY -> {
          SpannableUtil.getFormattedText(
            row.root.resources,
            R.string.recurring_room_title,
            formatDayOfWeek(recurringRoom.nextOccurrenceTime, row.root.context),
            formatTimeOfDay(recurringRoom.nextOccurrenceTime, row.root.context)
          )
        }
        // For monthly rooms, the full standalone month name in the default locale is followed by
        // the ordinal of the day of month. Both are taken in the system time zone, so the month
        // and the day agree.
        EvneBexIntervalFrequency.MONTHLY -> {
          val zonedDateTime = recurringRoom.nextOccurrenceTime.atZoneSameInstant(ZoneId.systemDefault())
          val monthName = zonedDateTime.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
          SpannableUtil.getFormattedText(
            row.root.resources,
            R.string.recurring_room_title,
            "$monthName ${formatDayOrdinal(recurringRoom.nextOccurrenceTime.atZoneSameInstant(ZoneId.systemDefault()).dayOfMonth)}",
            formatTimeOfDay(recurringRoom.nextOccurrenceTime, row.root.context)
          )
        }
        else -> ""
      }
    }

    // Recurring Room Upsell
    viewBinding.recurringRoomsUpsell.root.visible(state.showsRecurringRoomInfo)

    // The refresh container gets top padding only while the presence row shows. Left, right and
    // bottom padding are kept, bottom being the inset set in applyBottomInset.
    if (state.hasPresence) {
      val topPadding = this@EvneBexWallFragment.resources
        .getDimensionPixelSize(R.dimen.social_club_wall_items_top_padding)
      viewBinding.refreshWallItems.run {
        setPadding(
          paddingLeft,
          topPadding,
          paddingRight,
          paddingBottom
        )
      }
    } else {
      viewBinding.refreshWallItems.run {
        setPadding(
          paddingLeft,
          0,
          paddingRight,
          paddingBottom
        )
      }
    }

    // Scrolls from state as well, for when the unread position arrives after the rows are already
    // in the list and no insert follows.
    if (state.readyToScrollUnread) {
      maybeScrollUnreadMessage()
    }
  }

  /**
   * Inside the resource text, the part marked with the key connect_wallet_link is replaced with a
   * clickable span that sends ConnectWalletClicked.
   */
  private fun getConnectWalletLinkSpannable(): CharSequence {
    val text = getText(R.string.token_gated_empty_body)
    return text.replaceWithClickableSpan(
      linkKey = "connect_wallet_link",
      onClick = { viewModel.processAction(EvneBexWallViewModel.ConnectWalletClicked) }
    )
  }

  /**
   * Only sends the request. The actual jump happens in maybeScrollUnreadMessage once state carries
   * firstUnreadPosition.
   */
  private fun prepareScrollUnreadMessages() = withState(viewModel) { state ->
    viewModel.processAction(EvneBexWallViewModel.ScrollToUnread(state.evneBexId))
  }

  private fun maybeShowHighlightedMessage() = withState(viewModel) { state ->
    state.messageToHighlight?.let {
      viewModel.processAction(EvneBexWallViewModel.ShowHighlightedMessage(it))
    }
  }

  private fun maybeGoToThread() = withState(viewModel) { state ->
    state.messageThreadId?.let {
      viewModel.processAction(EvneBexWallViewModel.MaybeNavigateToThread)
    }
  }

  /**
   * scrollToPosition jumps without animation. A null position does nothing.
   */
  private fun maybeScrollUnreadMessage() = withState(viewModel) { state ->
    state.firstUnreadPosition?.let {
      viewBinding.evneBexWallItems.scrollToPosition(it)
    }
  }

  /**
   * Shows the floating composer only when the inline composer model is scrolled out of view.
   */
  private fun updateComposerFooterVisibility(view: RecyclerView) {
    // Worked example: 20 items with 2..8 visible and the composer at 10 shows the footer, while a
    // composer at 5 keeps it hidden. With items 0..19 all visible it stays hidden, since the whole
    // list is on screen.
    val layoutManager = view.layoutManager as LinearLayoutManager
    val itemCount = view.adapter?.itemCount
    viewBinding.composerFooter.invisible()
    if (!scrollDisabled && itemCount != null) {
      // Any adapter that is not an EpoxyControllerAdapter, and a wall with no composer model, both
      // give -1, which keeps the footer hidden.
      val composerIndex = (view.adapter as? EpoxyControllerAdapter)?.copyOfModels
        ?.indexOfFirst { it is EvneDorWallComposerModel } ?: -1
      if (composerIndex != -1) {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if ((firstVisible != 0 || lastVisible != itemCount - 1) && composerIndex >= lastVisible) {
          viewBinding.composerFooter.visible()
        }
      }
    }
  }

  /**
   * Pins the lounge card above the wall once its inline card has scrolled out of view.
   */
  private fun bindPinnedLoungeCardVisibility(view: RecyclerView) {
    // Hidden first, so each call begins from gone and shows the card only when every condition
    // below holds.
    viewBinding.loungeCardWrapper.gone()
    val loungeViewState = withState(viewModel) { it.loungeCardState }
    if ((loungeViewState is LoungeViewState.Active || loungeViewState is LoungeViewState.Preview) &&
      view.adapter != null
    ) {
      val hasLoungeModel = (view.adapter as? EpoxyControllerAdapter)?.copyOfModels
        ?.any { false } // waits for EvneBexLoungeViewHolder: it is EvneBexLoungeViewHolder
      if (hasLoungeModel.orFalse() && !scrollDisabled) {
        val layoutManager = view.layoutManager as LinearLayoutManager
        val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val itemCount = view.adapter?.itemCount.orZero()
        // Reached only when the list does not fit entirely on screen.
        if (firstCompletelyVisible != 0 || lastVisible != itemCount - 1) {
          var loungeCardIndex = -1
          // The search covers the child views currently attached. It stays -1 when the fragment
          // has no view.
          if (getView() != null) {
            loungeCardIndex = viewBinding.evneBexWallItems.children.indexOfFirst { it is EvneBexLoungeCardView }
          }
          if (loungeCardIndex < firstCompletelyVisible) {
            viewBinding.loungeCardWrapper.visible()
          }
        }
      }
    }
  }

  /**
   * Compares the laid-out text with the full text. It is only called from doOnLayout, since
   * view.layout is null before the first layout.
   */
  internal fun isDescriptionTruncated(view: TextView): Boolean {
    return view.layout.text.toString() != view.text.toString()
  }

  /**
   * Requests a scroll of the presence row back to its start when its first item changes
   * and the user isn't dragging it.
   */
  private fun emitScrollIdle(view: RecyclerView, position: Int) {
    // Ignores changes away from position 0 and requests made while the user drags; tryEmit cannot
    // fail on this flow.
    if (position == 0 && view.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
      scrollEvents.tryEmit(Unit)
    }
  }

  /**
   * With a lounge the shadow is always hidden. Otherwise it shows once the list has scrolled away
   * from its top (offset above 0).
   */
  private fun updateTopShadowVisibility() {
    val hasLounge = withState(viewModel) { it.hasLounge }
    if (hasLounge) {
      viewBinding.topShadow.gone()
    } else {
      viewBinding.topShadow.visible(viewBinding.evneBexWallItems.computeVerticalScrollOffset() > 0)
    }
  }

  companion object {
    fun newInstance(
      clubId: Long,
      evneBex: EvneBex? = null,
      roomId: Long? = null,
      messageRemoteId: Long? = null,
      messageLocalId: String? = null,
      sourceLocation: SourceLocation
    ): EvneBexWallFragment {
      // The third argument is always false here. asMavericksArgs stores the args under Mavericks'
      // argument key, where fragmentViewModel can read them.
      return EvneBexWallFragment().apply {
        arguments = EvneBexWallFragmentArgs(
          clubId,
          evneBex,
          false,
          roomId,
          messageRemoteId,
          messageLocalId,
          sourceLocation
        ).asMavericksArgs()
      }
    }
  }
}
