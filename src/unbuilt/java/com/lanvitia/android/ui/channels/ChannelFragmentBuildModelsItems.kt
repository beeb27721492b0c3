/*
 * Turns one ChannelState into the channel screen's list by adding Epoxy models to the controller
 * in display order. The order is: the header, then either the add-topics prompt or the topic list,
 * the image, the first pinned link, the unmute upsell, every speaker, and finally the audience
 * sections. Reaction maps are computed once up front and looked up by user id for each row. The
 * audience follows one of two layouts, chosen by justListening. Every click or long-click handler
 * forwards to the fragment or its viewModel and captures the state of this build.
 */
package com.lanvitia.android.ui.channels

import channelitems.channelAddTopicsCta
import channelitems.channelDivider
import channelitems.channelImage
import channelitems.channelUnmute
import channelitems.channelUserFacepile
import app.replay.ChannelState
import l4.LiveChannelState
import com.airbnb.epoxy.EpoxyController
import com.lanvitia.android.ui.channels.viewholder.channelHeader
import com.lanvitia.android.ui.channels.viewholder.channelPinnedLink
import com.lanvitia.android.ui.channels.viewholder.channelSpeaker
import com.lanvitia.android.ui.channels.viewholder.channelTopicList
import com.lanvitia.android.ui.channels.viewholder.channelUser
import com.lanvitia.app.R
import app.util.CountFormatter

internal class ChannelFragmentBuildModelsItems(
    private val controller: EpoxyController,
    private val fragment: ChannelFragment
) : Function1<ChannelState, Unit> {
    /**
     * Builds only by appending, so the order of calls below is the order on screen; the fixed
     * string ids and the user ids passed as Long let the controller match rows between rebuilds.
     */
    override fun invoke(state: ChannelState) {
        // Reactions are only available while the channel is live
        val gifReactions = if (state.control is LiveChannelState && state.gifsEnabled) {
            state.control.channelGifReactions ?: emptyMap()
        } else {
            emptyMap()
        }
        // Emoji reactions are gated on state.emojiReactions being non-empty rather than on a flag
        // like gifsEnabled.
        val emojiReactions = if (state.control is LiveChannelState && state.emojiReactions.isNotEmpty()) {
            state.control.channelEmojiReactions ?: emptyMap()
        } else {
            emptyMap()
        }
        controller.channelHeader {
            id("header")
            headerState(state.headerState)
            moreClickListener(fragment::onMoreButtonClicked)
            openClubListener { state.openClub(fragment) }
            dalbeToListener(fragment::onDalbeToButtonClick)
        }
        // The add-topics prompt wins over the topic list: with canAddTopics true no topics show
        // even if present, and with it false and no topics neither row appears.
        if (state.canAddTopics) {
            controller.channelAddTopicsCta {
                id("add_topic_id")
                clickHandler {
                    fragment.viewModel.onAddTopicClick()
                }
            }
        } else if (state.topics.isNotEmpty()) {
            controller.channelTopicList {
                id("channel_topics")
                topics(state.topics)
                clickHandler { topic -> fragment.viewModel.onTopicClick(topic) }
            }
        }
        if (state.channelImage != null) {
            controller.channelImage {
                id("channel_image")
                image(state.channelImage)
                clickHandler { image -> fragment.viewModel.onChannelImageClick(image.url) }
            }
        }
        // Only the first pinned link is shown; with three links the other two are dropped from the
        // list.
        if (state.pinnedLinks.isNotEmpty()) {
            val pinnedLink = state.pinnedLinks.first()
            controller.channelPinnedLink {
                id(pinnedLink.linkId)
                pinnedLink(pinnedLink)
                clickListener { fragment.viewModel.onPinnedLinkClick(pinnedLink) }
                linkHandler { fragment.viewModel.onLinkHandlerClick(state, pinnedLink) }
            }
        }
        if (state.showUnmuteUpsell) {
            controller.channelUnmute {
                id("unmute_upsell")
                clickListener {
                    fragment.viewModel.onUnmuteUpsellClicked()
                }
                count(state.unmuteCount)
            }
        }
        // Speakers are added in both audience layouts, each with its own id-keyed reaction
        // lookups, moderator flag and on-call membership.
        state.control.userList.speakers.forEach { speakerUser ->
            controller.channelSpeaker {
                id(speakerUser.id.toLong())
                speakerUser(speakerUser)
                gifReaction(gifReactions[speakerUser.id])
                emojiReaction(emojiReactions[speakerUser.id])
                isModerator(state.control.userList.isModerator(speakerUser.id))
                onCall(speakerUser.id in state.control.userList.onACallUsers)
                // Speaking and muted state come as per-user flows from audioStates, fetched afresh
                // for each speaker on every build.
                speakingFlow(fragment.viewModel.audioStates().isSpeaking(speakerUser.id))
                mutedFlow(fragment.viewModel.audioStates().isMuted(speakerUser.id))
                // The second argument is true only when the current user's id equals this
                // speaker's; with no current user it is false.
                clickListener { userInChannel, itemView ->
                    fragment.viewModel.onSpeakerClick(
                        userInChannel,
                        state.control.user?.id == speakerUser.id,
                        itemView
                    )
                }
                longClickListener { fragment.onLongClickModeratorItem(speakerUser) }
            }
        }
        // The single just-listening section is used only when justListening holds and
        // followedAndLurkers has entries; justListening with an empty list falls through to the
        // sectioned layout below.
        if (state.justListening && state.control.userList.followedAndLurkers.isNotEmpty()) {
            controller.channelDivider {
                id("just_listening")

                title(
                    fragment.getString(
                        if (state.control.channel?.evneBexLounge == true) {
                            R.string.just_listening_house_lounge
                        } else {
                            R.string.just_listening
                        }
                    )
                )
            }
            state.control.userList.followedAndLurkers.forEach { followedAndLurker ->
                controller.channelUser {
                    id(followedAndLurker.id.toLong())
                    user(followedAndLurker)
                    gifReaction(gifReactions[followedAndLurker.id])
                    emojiReaction(emojiReactions[followedAndLurker.id])
                    clickListener { _, itemView ->
                        fragment.onUserClick(state, followedAndLurker, itemView)
                    }
                    // isHost takes the channel-wide evneBexLounge flag, so every row in a build
                    // gets the same value.
                    isHost(state.control.channel?.evneBexLounge == true)
                    longClickListener { fragment.onLongClickUserItem(followedAndLurker) }
                }
            }
        } else {
            // The dividers are driven by their own state flags, independent of whether the list
            // they precede is empty; the followed-by-speakers title appears only when that list
            // has entries.
            if (state.showTopDivider) {
                fragment.addDivider(controller, top = true)
            }
            if (state.control.userList.followedBySpeakers.isNotEmpty()) {
                controller.channelDivider {
                    id("friends")

                    title(fragment.getString(R.string.followed_by_speakers))
                }
            }
            if (state.showFriendsDivider) {
                fragment.addDivider(controller, top = false)
            }
            state.control.userList.followedBySpeakers.forEach { user ->
                controller.channelUser {
                    id(user.id.toLong())
                    user(user)
                    gifReaction(gifReactions[user.id])
                    emojiReaction(emojiReactions[user.id])
                    // A hand shows only if raised and hand raising is allowed; null dalbeTo
                    // means no raised hands.
                    showRaisedHand((user.id in (state.dalbeTo?.raisedHandIds ?: emptyList())) && state.canRaiseHands)
                    isHost(state.control.channel?.evneBexLounge == true)
                    clickListener { _, itemView -> fragment.onUserClick(state, user, itemView) }
                    longClickListener { fragment.onLongClickUserItem(user) }
                }
            }
            // The lurker section title includes the total when lurkersTotalCount is non-null, e.g.
            // 1200 is passed through CountFormatter.format into others_in_room_with_count, and
            // otherwise uses the countless string.
            if (state.control.userList.otherLurkers.isNotEmpty()) {
                controller.channelDivider {
                    id("lurkers")
                    title(
                        state.control.userList.lurkersTotalCount
                            ?.let { fragment.getString(R.string.others_in_room_with_count, CountFormatter.format(it)) }
                            ?: fragment.getString(R.string.others_in_room)
                    )
                }
                if (state.showLurkersDivider) {
                    fragment.addDivider(controller, top = false)
                }
                state.control.userList.otherLurkers.forEach { user ->
                    controller.channelUser {
                        id(user.id.toLong())
                        user(user)
                        gifReaction(gifReactions[user.id])
                        emojiReaction(emojiReactions[user.id])
                        // Uses the same raised-hand rule as the followed-by-speakers rows.
                        showRaisedHand((user.id in (state.dalbeTo?.raisedHandIds ?: emptyList())) && state.canRaiseHands)
                        isHost(state.control.channel?.evneBexLounge == true)
                        clickListener { _, itemView -> fragment.onUserClick(state, user, itemView) }
                        longClickListener { fragment.onLongClickUserItem(user) }
                    }
                }
                // A facepile closes the section only when hiddenLurkerCount is non-null; it shows
                // lurkersPreview and reports that hidden count as the total.
                state.control.userList.hiddenLurkerCount?.let {
                    controller.channelUserFacepile {
                        id("lurkers-facepile")
                        users(state.control.userList.lurkersPreview)
                        totalCount(it)
                    }
                }
            }
            // Replayed rows get no reactions, raised hand or host flag, and their clicks pass
            // allowRequestToSpeak = false.
            if (state.control.userList.otherReplayed.isNotEmpty()) {
                controller.channelDivider {
                    id("replayed")
                    title(
                        state.control.userList.replayedTotalCount
                            ?.let { fragment.getString(R.string.replayed_section_with_count, CountFormatter.format(it)) }
                            ?: fragment.getString(R.string.replayed_section)
                    )
                }
                state.control.userList.otherReplayed.forEach { user ->
                    controller.channelUser {
                        id(user.id.toLong())
                        user(user)
                        clickListener { _, itemView ->
                            fragment.onUserClick(state, user, itemView, allowRequestToSpeak = false)
                        }
                    }
                }
                // Same facepile pattern as the lurkers, using replayedPreview and
                // hiddenReplayedCount.
                state.control.userList.hiddenReplayedCount?.let {
                    controller.channelUserFacepile {
                        id("replayed-facepile")
                        users(state.control.userList.replayedPreview)
                        totalCount(it)
                    }
                }
            }
        }
    }
}
