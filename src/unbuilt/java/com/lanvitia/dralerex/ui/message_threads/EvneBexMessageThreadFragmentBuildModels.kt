/*
 * Builds the thread's Epoxy rows from the fragment's view model state. Only EvneBexChatMessage
 * entries become wall_message models, keyed by message id. Each row's callbacks route user actions
 * back through the fragment: reaction taps and double taps dispatch view model actions, a long
 * press on a row opens the message menu as a child fragment, and a long press on a reaction opens
 * the expanded emoji screen through the navigation view model. The first chat message in the list
 * is treated as the thread root.
 */
package com.lanvitia.dralerex.ui.message_threads

import args.toBundle
import com.airbnb.epoxy.EpoxyController
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.dralerex.bottom_sheet_menu.BottomMenuConfig
import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment
import com.lanvitia.dralerex.ui.viewholder.wall_message
import profile.navigate
import threads.ReactionPopUp
import time.formatTimestamp
import viewmodel.withState

/**
 * Implementation of the epoxy build models function.
 */
internal class EvneBexMessageThreadFragmentBuildModels(private val fragment: EvneBexMessageThreadFragment) :
  (EpoxyController) -> Unit {
  override fun invoke(controller: EpoxyController) {
    withState(fragment.viewModel) { state ->
      with(controller) {
        // Other message types are dropped, and when state.messages is null no models are built.
        val chatMessages = state.messages?.filterIsInstance<EvneBexChatMessage>()
        // A row counts as the root when its id matches the first chat message's id, and only the
        // root shows its reaction pop-up on the left.
        chatMessages?.forEachIndexed { _, message ->
          val isRootMessage = chatMessages[0].metadata.id == message.metadata.id
          wall_message {
            id(message.metadata.id)
            timestamp(message.metadata.id)

            message(message.message)
            user(message.user)

            time(formatTimestamp(message.metadata.createdAt, fragment.resources, true, true))

            reactions(message.reactions)
            // Only the row whose id equals threadMessageToHighlight is highlighted.
            highlighted(state.threadMessageToHighlight == message.metadata.id)
            visibilityCallback {
              // Only the highlighted row dispatches HighlightedMessageShown, so other rows never
              // touch the highlight state.
              if (state.threadMessageToHighlight == message.metadata.id) {
                fragment.viewModel.dispatch(EvneBexMessageThreadsViewModel.HighlightedMessageShown)
              }
            }

            reactionPopUp(
              ReactionPopUp(
                showOnLeft = isRootMessage,
                fragment = fragment,
                message = message,
              )
            )

            onProfilePictureClicked { user -> fragment.navigate(user, SourceLocation.SOCIAL_CLUB) }

            onRowLongClicked {
              EvneBexMessageMenuFragment().apply {
                // Pinning is offered only for other users' messages; the comparison is on nullable
                // ids.
                arguments = BottomMenuConfig(
                  shouldShowVoiceMessageDeleteMessage = false,
                  shouldShowVoiceMessageDeleteConversation = false,
                  canUserPinMessages = message.user?.id != state.selfUser?.id,
                  canAdminDeleteOthersMessages = state.isAdmin,
                  editMessageVisibility = if (state.isAbleToDeleteMessages) {
                    true
                  } else {
                    // If the user CANNOT delete messages only allow deletion if the user owns the message
                    message.user?.id == state.selfUser?.id
                  },
                  evneBexChatMessage = message,
                  evneBexId = state.evneBexId,
                  shouldShowReactions = false
                ).toBundle()
              }.show(fragment.childFragmentManager, null)
            }

            onReactionLongClicked {
              fragment.navigationViewModel.showFragment("activity") {
                EvneBexExpandedEmojiFragment.newInstance(
                  evneBexId = state.evneBexId,
                  messageId = message.metadata.id
                )
              }
            }
            // The double-tapped item becomes the candidate reaction for this message.
            onDoubleTap { item ->
              fragment.viewModel.dispatch(
                EvneBexMessageThreadsViewModel.OnSendEmojiReactionToMessageClicked(
                  evneBexChatMessage = message,
                  emojiReactionCandidate = item,
                )
              )
            }
            onReactionClicked {
              fragment.viewModel.dispatch(
                EvneBexMessageThreadsViewModel.OnExistingEmojiReactionClicked(
                  evneBexChatMessage = message,
                  evneBexEmojiReaction = it
                )
              )
            }
          }
        }
      }
    }
  }
}
