package com.lanvitia.dralerex.ui

import app.fendalin.GuideBannerModel_
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.social.epoxy.EvneDorWallComposerModel
import app.navigation.NavigateToChannel
import banners.showNegativeBanner
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.dralerex.bottom_sheet_menu.BottomMenuConfig
import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment
import com.lanvitia.android.extensions.commitSafelyToChildren
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexFragment
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragmentArgs
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessage_
import com.lanvitia.navigation.ui.NavigationViewModel
import profile.showProfileSheet
import viewmodel.BannerEvent
import viewmodel.ShowErrorEvent

/*
 * The wall screen's members that its fragment calls and that were not part of it: what the screen
 * does with its view model's events, the wall and presence rows, and closing the message menu.
 */

/** Acts on one event of the wall's view model. */
internal fun EvneBexWallFragment.handleEvent(event: BannerEvent) {
    when (event) {
        is ShowErrorEvent -> showNegativeBanner { message(event.message) }
        // The lounge (or a club room) opens as the room one is in.
        is NavigateToChannel -> navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(event))
        is EvneBexWallViewModel.OpenComposer -> viewBinding.composerFooter.binding.composer.requestFocus()
        is EvneBexWallViewModel.GoBack -> parentFragmentManager.popBackStack()
        is EvneBexWallViewModel.ShowDescription ->
            DescriptionViewerEvneBexFragment.newInstance(event.evneBexId).show(childFragmentManager, null)
        // A thread named in the wall's arguments (a reply's notification) opens once its message is in.
        is EvneBexWallViewModel.GoToThread -> withState(viewModel, OnViewCreated4Lambda4(this, event))
        // The settings sheet opens over the wall for a member of a loaded club.
        is EvneBexWallViewModel.ShowEvneBexSettings -> withState(viewModel, SettingsClickAction(this))
        // A member let into a paid house pays from the join flow's sheet.
        is EvneBexWallViewModel.ShowPaidJoinFlow -> withState(viewModel, ShowPaidHouseAction(this))
        // Pinning while another message is pinned asks first whether to replace that pin.
        is EvneBexWallViewModel.ShowPinnedMessageConfirmation -> AlertDialog.Builder(requireContext()).also {
            PinnedMessageConfirmationDialog(this, viewModel, event.evneBexId, event.oldMessage, event.evneBexChatMessage).invoke(it)
        }.show()
        // The invite buttons open the invite sheet over the wall, as the founder guide's step does.
        is EvneBexWallViewModel.ShowEvneBexInvitePage -> commitSafelyToChildren {
            add(InviteEvneBexFragment().apply {
                arguments = InviteEvneBexFragmentArgs(event.evneBexId, event.evneBex, event.source).asMavericksArgs()
            }, null)
        }
        // The recurring room's upsell and row open its setup sheet over the wall.
        is EvneBexWallViewModel.ShowRecurringRoomSetup ->
            withState(viewModel) { EvneBexRecurringRoomSetupFragment.create(it.evneBexId).show(childFragmentManager, null) }
        else -> Unit
    }
}

/** The wall lists the club's messages, oldest first, as the server sends them. */
internal fun EvneBexWallFragment.buildModelsForWall() {
    viewBinding.evneBexWallItems.withModels {
        withState(viewModel) { state ->
            // The founder guide's banner leads while the guide is unfinished (WallModelsBuilder's guide row);
            // a tap opens the guide.
            state.fullEvneBex?.guideProgress?.let { guide ->
                if (guide.completedSteps < guide.totalSteps && guide.totalSteps > 0) {
                    add(
                        GuideBannerModel_().also {
                            it.id(guide.title)
                            it.title(guide.title)
                            it.progress(guide.completedSteps * 100 / guide.totalSteps)
                            it.clickListener(MelveNorClickListener(state.fullEvneBex, this@buildModelsForWall, 2))
                        }
                    )
                }
            }
            // A member's composer row comes before the messages, as in the builders: the
            // fragment shows its floating copy only once this row is scrolled out of view. It posts and
            // starts a room in the house; the model binds its fields as its code does.
            if (state.isSelfMember) {
                add(
                    EvneDorWallComposerModel().also {
                        it.id("composer_${state.evneBexId}")
                        it.showCreateRoomButton = true
                        it.isSendLoading = state.sendLoading
                        it.postButtonClickListener = ComposerSendHandler(this@buildModelsForWall)
                        it.roomButtonClickListener = View.OnClickListener { viewModel.processAction(EvneBexWallViewModel.StartRoomClicked) }
                    }
                )
            }
            state.messages.filterIsInstance<EvneBexChatMessage>()
                .sortedBy { it.metadata.messageId }
                .forEach { message ->
                    add(
                        EvneBexWallMessage_().also {
                            it.id(message.metadata.messageId)
                            it.user = message.user
                            it.message = message.message
                            it.secondaryMessage = message.secondaryText
                            it.reactions = message.reactions
                            it.threadSummary = message.threadSummary
                            it.chatImages = message.chatImages
                            it.pinned = state.isPinned(message)
                            it.highlighted = message.metadata.messageId == state.messageToHighlight
                            it.rowLongClickListener = { showMessageMenu(state, message) }
                            // a tap on a reaction toggles it; a double tap reacts with a heart
                            it.onReactionClickedListener = ExistingEmojiReactionClickListener(this@buildModelsForWall, message)
                            it.onDoubleTapListener = ReactionCandidateClickListener(this@buildModelsForWall, message)
                            it.chatImageClickedListener = { images -> withState(viewModel, OpenImagePreviewImagesLambda(images, this@buildModelsForWall)) }
                            it.profilePictureClickedListener = { user -> showProfileSheet(user, SourceLocation.SOCIAL_CLUB, false, false, state.evneBexId, childFragmentManager) }
                            // a member's tap on a message or its replies' summary opens its thread
                            if (state.isSelfMember) {
                                it.onClickListener = {
                                    navigationViewModel.showTaggedBottomSheet(
                                        EvneBexMessageThreadFragment.newInstance(
                                            state.evneBexId, message, null, state.fullEvneBex?.canDeleteMemberMessages == true
                                        )
                                    )
                                }
                            }
                            // a long press on its reactions lists who reacted with what
                            it.onReactionLongClickedListener = {
                                navigationViewModel.showTaggedBottomSheet(
                                    EvneBexExpandedEmojiFragment.newInstance(state.evneBexId, message.metadata.messageId)
                                )
                            }
                        }
                    )
                }
        }
    }
}

/**
 * A long press on a message opens its menu sheet, as the thread's rows do: members reply, copy and
 * react; the author and those who may delete members' messages delete it; admins pin; others report.
 */
internal fun EvneBexWallFragment.showMessageMenu(state: EvneBexWallViewState, message: EvneBexChatMessage) {
    val club = state.fullEvneBex
    val isAdmin = club?.isClubAdmin == true
    val isOwn = message.user?.id == state.selfUser?.id
    EvneBexMessageMenuFragment().apply {
        arguments = BottomMenuConfig(
            canPinMessage = isAdmin && !state.isPinned(message),
            canRemovePin = isAdmin && state.isPinned(message),
            showReport = !isOwn,
            isAdmin = isAdmin,
            canDeleteMessage = isOwn || club?.canDeleteMemberMessages == true,
            evneBexChatMessage = message,
            evneBexId = state.evneBexId,
            canReply = state.isSelfMember,
        ).asMavericksArgs()
    }.show(childFragmentManager, null)
}

/** A message is pinned once pinned here, or when it is the club's pinned chat as the server sent it with the club. */
private fun EvneBexWallViewState.isPinned(message: EvneBexChatMessage) =
    message.isPinnedChatParent || message.metadata.messageId == pinnedMessage?.metadata?.messageId

/** The presence row shows the club's members who are online now (the state's active speakers). */
internal fun EvneBexWallFragment.buildModelsForPresence() {
    viewBinding.evneBexPresence.withModels {
        PresenceModelsController(this@buildModelsForPresence).invoke(this)
    }
}

/** Closes the message menu when it shows. */
internal fun EvneBexWallFragment.dismissMessageMenu() {
    viewBinding.bottomMenu.hide {}
}
