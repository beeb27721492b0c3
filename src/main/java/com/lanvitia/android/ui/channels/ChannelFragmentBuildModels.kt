package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import l4.LiveChannelState
import com.airbnb.epoxy.EpoxyController
import com.lanvitia.android.ui.channels.viewholder.ChannelHeaderModel
import com.lanvitia.android.ui.channels.viewholder.ChannelPinnedLinkModel2
import com.lanvitia.android.ui.channels.viewholder.ChannelSpeakerModel
import com.lanvitia.android.ui.channels.viewholder.ChannelTopicListModel
import com.lanvitia.rooms.settings.ui.topics
import com.lanvitia.android.ui.channels.viewholder.ChannelUserModel
import com.lanvitia.app.R
import numbers.formatCount
import listeners.ChannelFragmentFollowedUserClick
import listeners.ChannelFragmentFollowedUserLongClick
// waits for the header, topic, image, pinned-link and unmute-upsell rows: import listeners.ChannelFragmentHeaderBind
// waits for the header, topic, image, pinned-link and unmute-upsell rows: import listeners.ChannelFragmentHeaderLongClick
// waits for the header, topic, image, pinned-link and unmute-upsell rows: import listeners.ChannelFragmentHeaderUnbind
import app.channel.listeners.PinnedLinkClickListener
import com.lanvitia.rooms.settings.ui.pinnedLinks
import listeners.ChannelFragmentPingClick
import listeners.ChannelFragmentReplayedUserClick
import listeners.ChannelFragmentRequestSpeaker
import listeners.ChannelFragmentSpeakerClick
import listeners.ChannelFragmentUserClick
import listeners.ChannelFragmentUserLongPress
import listeners.ChannelFragmentViewProfileClick
// waits for the header, topic, image, pinned-link and unmute-upsell rows: import models.AddTopicModel
import app.channel.items.ChannelImage
import models.FacePileModel
import models.SectionTitleModel
// waits for the header, topic, image, pinned-link and unmute-upsell rows: import models.UnmuteUpsellModel

/**
 * Builds the channel screen's Epoxy models from one state snapshot. The order in which models are
 * added is the order they are shown: header, topics, image, pinned link, unmute upsell, speakers,
 * then the audience sections.
 */
class ChannelFragmentBuildModels(
    private val controller: EpoxyController,
    private val fragment: ChannelFragment,
) : Function1<ChannelState, Unit> {
    override fun invoke(state: ChannelState) {
        // Gif reactions exist only for a live channel and are used only when gifs are enabled.
        // Otherwise the map is empty, so each per-user lookup below yields null.
        val gifs = (state.session as? LiveChannelState)?.channelGifReactions?.takeIf {
            state.gifsEnabled
        } ?: emptyMap()

        // When the state has no emoji list, all emoji reactions are dropped, and every user gets a
        // null reaction.
        val channelEmojiReactions =
            (state.session as? LiveChannelState)?.channelEmojiReactions?.takeIf {
                state.emojis.isNotEmpty()
            }.orEmpty()

        /* waits for the header and unmute-upsell rows:
        val header = ChannelHeaderModel()
        header.id("header")
        header.state(state.headerState)
        header.longClickListener(ChannelFragmentHeaderLongClick(fragment))
        header.onBindListener(ChannelFragmentHeaderBind(state, fragment))
        header.onUnbindListener(ChannelFragmentHeaderUnbind(fragment))
        controller.add(header)

        if (state.showUnmuteUpsell) {
            val unmuteUpsell = UnmuteUpsellModel()
            unmuteUpsell.id("unmute_upsell")
            unmuteUpsell.clickListener(ChannelFragmentUnmuteUpsellClick(fragment, 0))
            unmuteUpsell.anotherUnmuteToday(state.unmuteUpsellCount)
            controller.add(unmuteUpsell)
        }
        */

        // The room's header: its title and the overflow ("...") that opens the
        // room's settings sheet.
        val roomHeader = ChannelHeaderModel()
        roomHeader.id("header")
        roomHeader.state = l4.ChannelHeaderState.of(state)
        roomHeader.optionClickListener = app.channel.listeners.ChannelMoreMenuClickListener(fragment)
        // The insights: a tap sends OpenSettingsAction, whose handler opens ChannelInsightsFragment.
        if (state.isInsightsAvailable) roomHeader.onInsightsClickListener = app.channel.listeners.ChannelViewClickListener(fragment)
        controller.add(roomHeader)

        // Topic editing wins over showing the existing topics. With neither, no topic row is
        // added.
        when {
            /* waits for AddTopicModel (the moderator's add-topics prompt):
            state.isAddingTopics -> {
                val addTopic = AddTopicModel()
                addTopic.id("add_topic_id")
                addTopic.clickListener(ChannelFragmentAddTopicClick(fragment))
                controller.add(addTopic)
            } */
            state.topics.isNotEmpty() -> {
                val topicList = ChannelTopicListModel()
                topicList.id("channel_topics")
                topicList.topics = state.topics
                topicList.onTopicClick =
                    ChannelFragmentTopicClick(fragment)
                controller.add(topicList)
            }
        }

        state.channelImage?.let { imageUrl ->
            val channelImage = ChannelImage()
            channelImage.id("channel_image")
            channelImage.item = imageUrl
            channelImage.onAdvanceClick = ChannelFragmentImageClick(fragment)
            controller.add(channelImage)
        }

        if (state.pinnedLinks.isNotEmpty()) {
            // Only the first pinned link is shown
            val pinnedLinks = state.pinnedLinks.first()
            val pinnedLink = ChannelPinnedLinkModel2()
            // The model id comes from the link itself, so a different first link is treated as a
            // different row.
            pinnedLink.id(pinnedLinks.linkId)
            pinnedLink.pinnedLink = pinnedLinks
            pinnedLink.clickListener = PinnedLinkClickListener(fragment, pinnedLinks)
            // waits for ChannelFragmentPinnedLinkState (the row's impression logging): pinnedLink.state(ChannelFragmentPinnedLinkState(fragment, state, pinnedLinks))
            controller.add(pinnedLink)
        }

        // Speakers and users are keyed by user id. Epoxy expects model ids to be unique within one
        // build.
        for (channel in state.session.channelMembers().usersInChannelCreatorsAndModerators) {
            val speaker = ChannelSpeakerModel()
            speaker.id(channel.id)
            speaker.channel(channel)
            speaker.reactionGifs(gifs[channel.id])
            speaker.reactionEmoji(channelEmojiReactions[channel.id])
            speaker.isWaitingForAccept(
                state.session.channelMembers().isWaitingForAccept(channel.id)
            )
            speaker.isAway(state.session.channelMembers().awayUserIds.contains(channel.id))
            speaker.volumeFlow(fragment.viewModel.volumeFlows().getChannelVolumeFlow(channel.id))
            // waits for per-user pulse flows: speaker.pulseFlow(fragment.viewModel.volumeFlows().getUserPulseFlow(channel.id))
            speaker.customListener(ChannelFragmentSpeakerClick(fragment, state, channel))
            speaker.viewProfileClickListener(
                ChannelFragmentViewProfileClick(fragment, channel)
            )
            controller.add(speaker)
        }

        // Just-listening mode shows only the creators and moderators under their own title, then
        // returns early. The raised-hands, followed, lurker and replayed sections never render in
        // this mode. If that list is empty, this block is skipped and the normal sections follow.
        if (state.isJustListening && state.session.channelMembers().creatorsAndModerators.isNotEmpty()) {
            val justListeningTitle = SectionTitleModel()
            justListeningTitle.id("just_listening")
            justListeningTitle.title(
                fragment.getString(
                    if ((state.session.channelOrNull()?.isHouse == true)) R.string.just_listening_house_lounge
                    else R.string.just_listening
                )
            )
            controller.add(justListeningTitle)

            for (user in state.session.channelMembers().creatorsAndModerators) {
                val userModel = ChannelUserModel()
                userModel.id(user.id)
                userModel.user(user)
                userModel.reactionGif(gifs[user.id])
                userModel.reactionEmoji(channelEmojiReactions[user.id])
                userModel.clickListener(ChannelFragmentUserClick(fragment, state, user))
                userModel.isHouse(state.session.channelOrNull()?.isHouse == true)
                userModel.longClickListener(ChannelFragmentUserLongPress(fragment, user))
                controller.add(userModel)
            }
            // Don't render anything else for these.
            return
        }

        // Only this call asks for the raised-hands header. The followed and lurker calls pass
        // false.
        // waits for the grid's raised-hands row: if (state.isDalbeToVisible) {
            // waits for the grid's raised-hands row: fragment.dalbeToModel(this.controller, showHeader = true)
        // waits for the grid's raised-hands row: }
        if (state.session.channelMembers().followedCreatorsAndModerators.isNotEmpty()) {
            val friendsTitle = SectionTitleModel()
            friendsTitle.id("friends")
            friendsTitle.title(fragment.getString(R.string.followed_by_speakers))
            controller.add(friendsTitle)
        }

        // waits for the grid's raised-hands row: if (state.isFollowedSectionVisible) {
            // waits for the grid's raised-hands row: fragment.dalbeToModel(this.controller, false)
        // waits for the grid's raised-hands row: }

        for (user in state.session.channelMembers().followedCreatorsAndModerators) {
            val userModel = ChannelUserModel()
            userModel.id(user.id)
            userModel.user(user)
            userModel.reactionGif(gifs[user.id])
            userModel.reactionEmoji(channelEmojiReactions[user.id])
            // A hand is shown only when the user is in the raised-hands set and hand raising is
            // enabled. A null raised-hands state shows no hands.
            userModel.showHandRaise(
                state.dalbeToState?.userIds?.contains(user.id) == true && state.isHandraiseEnabled == true
            )
            userModel.clickListener(ChannelFragmentFollowedUserClick(fragment, state, user))
            userModel.isHouse(state.session.channelOrNull()?.isHouse == true)
            userModel.longClickListener(ChannelFragmentFollowedUserLongClick(fragment, user))
            controller.add(userModel)
        }

        if (state.session.channelMembers().lurkers.isNotEmpty()) {
            val lurkersTitle = SectionTitleModel()
            lurkersTitle.id("lurkers")
            // With a known count, the title includes it in formatted form. A null count falls back
            // to the title without a number.
            state.session.channelMembers().numberOfOtherUsers?.let {
                lurkersTitle.title(fragment.getString(R.string.others_in_room_with_count, formatCount(it.toInt())))
            } ?: run {
                lurkersTitle.title(fragment.getString(R.string.others_in_room))
            }
            controller.add(lurkersTitle)

            // waits for the grid's raised-hands row: if (state.isLurkersVisible) {
                // waits for the grid's raised-hands row: fragment.dalbeToModel(this.controller, false)
            // waits for the grid's raised-hands row: }

            for (user in state.session.channelMembers().lurkers) {
                val userModel = ChannelUserModel()
                userModel.id(user.id)
                userModel.user(user)
                userModel.reactionGif(gifs[user.id])
                userModel.reactionEmoji(channelEmojiReactions[user.id])
                userModel.showHandRaise(
                    state.dalbeToState?.userIds?.contains(user.id) == true && state.isHandraiseEnabled == true
                )
                userModel.isHouse(state.session.channelOrNull()?.isHouse == true)
                userModel.clickListener(ChannelFragmentPingClick(fragment, state, user))
                userModel.longClickListener(ChannelFragmentRequestSpeaker(fragment, user))
                controller.add(userModel)
            }

            // The face pile is added only when an overflow count is present. It shows the first
            // lurkers plus that count.
            state.session.channelMembers().facepileLurkers?.let { others ->
                val facePile = FacePileModel()
                facePile.id("lurkers-facepile")
                facePile.userFacePile(state.session.channelMembers().firstLurkers)
                facePile.otherCount(others.toInt())
                controller.add(facePile)
            }
        }

        if (state.session.channelMembers().recentListeners.isNotEmpty()) {
            val replayedTitle = SectionTitleModel()
            replayedTitle.id("replayed")
            state.session.channelMembers().numberOfRecentListeners?.let {
                replayedTitle.title(fragment.getString(R.string.replayed_section_with_count, formatCount(it.toInt())))
            } ?: run {
                replayedTitle.title(fragment.getString(R.string.replayed_section))
            }
            controller.add(replayedTitle)

            // Replayed listeners get a click only, with no reactions, hand raise, house flag or
            // long press.
            for (user in state.session.channelMembers().recentListeners) {
                val userModel = ChannelUserModel()
                userModel.id(user.id)
                userModel.user(user)
                userModel.clickListener(ChannelFragmentReplayedUserClick(fragment, state, user))
                controller.add(userModel)
            }

            state.session.channelMembers().facepileRecentListeners?.let { others ->
                val facePile = FacePileModel()
                facePile.id("replayed-facepile")
                facePile.userFacePile(state.session.channelMembers().firstRecentListeners)
                facePile.otherCount(others.toInt())
                controller.add(facePile)
            }
        }
    }
}
