/*
 * Extension functions on EvneBexWallFragment that build the wall's list item models and handle a
 * few wall interactions. buildModelForChatMessage turns a message and its permission flags into a
 * model whose callbacks either call fragment helpers or send intents to viewModel. Highlighting
 * spans three places: clicking a message sends HighlightMessage, binding the matching model
 * reports HighlightedMessageShown, and hideBottomMenu sends ClearHighlight. The scroll and focus
 * helpers find the composer only among the list's currently attached child views.
 */
package com.lanvitia.dralerex.ui

import android.view.Gravity
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import animation.getLongDelay
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.creation.showStartRoomConfirmationIfNecessaryWithPermission
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetFragment
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessageModel
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer
import dates.formatTimestamp
import app.emoji.EmojiPopUp
import lounge.LoungeState
import profile.showUserProfile
import id.NavigationUtils
import app.fendalin.EvneBexLoungeViewHolderModel
import wall.SocialClubLoungeViewHolderModelBuilder
import app.fendalin.EvneBexWallUnreadDividerItem

internal fun EvneBexWallFragment.buildModelForChatMessage(
  chatId: Long,
  currentUserId: Int?,
  message: EvneBexChatMessage,
  isGrouped: Boolean,
  showAvatar: Boolean,
  canDelete: Boolean,
  isUnread: Boolean,
  canReport: Boolean,
  replyModeEnabled: Boolean,
  previousMessage: EvneBexChatMessage?,
  canPin: Boolean,
  isPinned: Boolean,
  userHasRole: Boolean
): EvneBexWallMessageModel {
  val messageID = message.metadata.messageId
  return EvneBexWallMessageModel().also { model ->
    if (replyModeEnabled) {
      // Appending the flag keeps reply-mode items apart from normal ones: message 42 gets id
      // "42true" in reply mode but "42" otherwise, so the list treats them as different items.
      model.id("$messageID$replyModeEnabled")
    } else {
      model.id(messageID.toString())
    }
    model.messageId(messageID)
    model.user(message.user)
    model.replyModeEnabled(replyModeEnabled)
    model.isPinned(isPinned)
    model.timestamp(
      formatTimestamp(
        message.metadata.timeCreated,
        resources,
        omitTime = true,
        verbose = true
      )
    )
    model.text(message.message)
    model.isGrouped(isGrouped)
    model.onUserClicked { user ->
      if (user != null) {
        withState(viewModel) { state ->
          showUserProfile(user, SourceLocation.SOCIAL_CLUB, evneBex = state.evneBex)
        }
      }
    }
    model.isUnread(isUnread)
    // System messages use the secondary text colour and ignore the bottom-menu part of a click.
    if (message.isSystemMessage) {
      model.textColor(NavigationUtils.resolveAttr(requireContext(), android.R.attr.textColorSecondary))
    } else {
      model.textColor(NavigationUtils.resolveAttr(requireContext(), android.R.attr.textColorPrimary))
    }
    model.onMessageClicked { view ->
      if (!message.isSystemMessage) {
        // True only when previousMessage has this message's id; a null previousMessage makes it
        // false.
        val isANewDayAsPreviousMessage = previousMessage?.metadata?.messageId == message.metadata.messageId
        // Pin and unpin are never both visible: with canPin true and reply mode on, pin is hidden
        // and unpin is shown; with canPin false both are hidden.
        val shouldShowPin: Boolean = !replyModeEnabled && !isANewDayAsPreviousMessage && canPin
        val shouldShowUnpin: Boolean = !shouldShowPin && canPin
        // A null currentUserId makes isMine false, so the message is treated as someone else's.
        val isMine = currentUserId == message.user.id
        viewBinding.bottomMenu.run {
          // The touch-intercept view is shown alongside the menu and hidden again by
          // hideBottomMenu.
          show(bottomInset)
          viewBinding.bottomMenuTouchInterceptView.show()

          binding.copy.setOnClickListener { copyMessage(message) }
          binding.pin.isVisible = shouldShowPin
          binding.unPin.isVisible = shouldShowUnpin
          binding.reply.isVisible = userHasRole

          binding.pin.setOnClickListener {
            pinMessage(chatId, message)
          }
          binding.unPin.setOnClickListener {
            unpinMessage(chatId, message)
          }
          binding.reply.setOnClickListener {
            replyToMessage(chatId, message, canDelete)
          }
          // Report is offered only on other users' messages, and only when canReport is set.
          val shouldShowReport = !isMine && canReport
          binding.more.setOnClickListener {
            showMessageOptions(!isMine, shouldShowReport, canDelete, message, chatId)
          }
        }
      }
      // Runs outside the system-message check, so every click opens the emoji popup. Picking a
      // reaction closes the menu and sends the reaction; the second callback opens the reactions
      // sheet instead.
      val emojiPopUp = EmojiPopUp(requireContext(), { reaction ->
        hideBottomMenu()
        viewModel.processIntent(EvneBexWallViewModel.SendEmojiReactionToMessageClicked(message, reaction))
      }, {
        ReactionsSheetFragment.newInstance(chatId, message, null).show(childFragmentManager, null)
        hideBottomMenu()
      })
      // The negative y offset is the view height plus the popup height, which lifts the popup from
      // below the anchor to just above it.
      emojiPopUp.showAsDropDown(view, 0, -view.height - resources.getDimensionPixelSize(R.dimen.emoji_pop_up_height), Gravity.CENTER)
      viewModel.processIntent(EvneBexWallViewModel.HighlightMessage(message.metadata.messageId))
    }
    // Thread navigation and the thread summary are both set only when userHasRole is true.
    if (userHasRole) {
      model.onThreadClicked {
        navigationViewModel.navigate(
          EvneBexMessageThreadFragment.newInstance(chatId, message, null, canDelete)
        )
      }
    }
    // Marks the highlighted message as shown once this message's model is the highlighted one
    model.onBind {
      withState(viewModel) { state ->
        if (state.highlightedMessageId == message.metadata.messageId) {
          viewModel.processIntent(EvneBexWallViewModel.HighlightedMessageShown)
        }
      }
    }
    // showAvatar is passed only through this callback.
    model.callback(ChatMessageCallback(showAvatar, this, message))
    model.reactions(message.reactions)
    model.onReactionClicked { viewModel.showReactions(message) }
    model.onReportClicked { viewModel.reportMessage(chatId, message) }
    model.onPinClicked { viewModel.pinMessage(message) }
    if (userHasRole) {
      model.threadSummary(message.threadSummary)
    }
  }
}

/**
 * The id is fixed, so the list can hold at most one unread divider.
 */
internal fun EvneBexWallFragment.buildSeparatorUnread(text: String?): EvneBexWallUnreadDividerItem =
  EvneBexWallUnreadDividerItem()
    .id("separatorUnread")
    .text(text)
    .onVisibilityStateChanged(WallModelCallback(this, 1))

internal fun EvneBexWallFragment.createLoungeViewHolder(lounge: LoungeState?): SocialClubLoungeViewHolderModelBuilder =
  EvneBexLoungeViewHolderModel().also { model ->
    model.id("social_club_lounge_item")
    model.lounge(lounge)
    model.onJoinClickListener { viewModel.joinLounge() }
    model.onUserClicked { viewModel.onLoungeUserClicked() }
    model.onLeaveChannelClicked { viewModel.leaveLounge() }
    model.onMuteToggleClicked { viewModel.toggleLoungeMute() }
  }

/**
 * Returns an index among attached child views, not an adapter position, or -1 when the fragment
 * has no view or the composer is off screen.
 */
internal fun EvneBexWallFragment.indexOfComposer(): Int {
  view ?: return -1

  return viewBinding.evneBexWallItems.children.indexOfFirst {
    it is EvneDorWallComposer
  }
}

/**
 * Waits one long delay before scrolling, then converts the child index to an adapter position and
 * scrolls it to the top with offset 0. Focus is posted after a second long delay, and nothing
 * happens if the composer is not attached.
 */
internal fun EvneBexWallFragment.scrollToComposer() {
  requireView().postDelayed({
    val composerIndex = indexOfComposer()

    if (composerIndex >= 0) {
      (viewBinding.evneBexWallItems.layoutManager as LinearLayoutManager)
        .scrollToPositionWithOffset(
          viewBinding.evneBexWallItems.getChildAdapterPosition(
            viewBinding.evneBexWallItems.getChildAt(composerIndex)
          ),
          0
        )
      requireView().postDelayed(ComposerFocusRunnable(this), resources.getLongDelay())
    }
  }, resources.getLongDelay())
}

/**
 * The block passed to hide hides the intercept view and clears the highlight.
 */
internal fun EvneBexWallFragment.hideBottomMenu() {
  viewBinding.bottomMenu.hide {
    viewBinding.bottomMenuTouchInterceptView.hide()
    viewModel.processIntent(EvneBexWallViewModel.ClearHighlight)
  }
}

internal fun EvneBexWallFragment.maybeMeldaVexRoom() {
  // The room is started through the permission helper's callback, given the current value of
  // isStartRecurringRoomsButtonEnabled.
  withState(viewModel) { state ->
    showStartRoomConfirmationIfNecessaryWithPermission(state.isStartRecurringRoomsButtonEnabled) {
      meldaVexRoom()
    }
  }
}
