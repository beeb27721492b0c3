package com.lanvitia.lib.feed_ui.extensions

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.airbnb.epoxy.GroupModel_
import app.feed.items3.ReshareCommentModel2_ as ReshareCommentModel_
import app.feed.items3.ReshareSocialProofModel_
import app.feed.items3.ChannelSocialProofModel_
import app.ui.feed.getFeedIconRes
import formatting.ClipTitleFormatter
/* waits for the replay models
import com.lanvitia.lib.feed_ui.viewholder.ReplaySuggestionModel_
import games.ChannelGameMapper
import id.CountFormatter
*/
import feedmodels.ChannelViewModel_
import numberformat.CountFormatter

/**
 * Builds a spoken content description for a replay as a comma-separated list of localized pieces.
 */
fun SimpleReplay.describeReplay(context: Context): String {

    val resources = context.resources
    val pieces = mutableListOf<String>()

    // An empty or null topic adds nothing, so the description never starts with an empty item.
    this.channel.topic?.takeIf { it.isNotEmpty() }?.let { pieces.add(it) }

    this.channel.club?.name?.let { pieces.add(resources.getString(R.string.cd_hosted_by_club, it)) }

    if (this.speakers.isNotEmpty()) {
        pieces += resources.getString(R.string.cd_spoke)
        pieces += this.speakers.mapNotNull { User.displayName(it) }
    }

    // The counts are always appended, even with no topic, club or speakers, so the description is
    // never empty.
    pieces += resources.getString(R.string.cd_num_listened, numAll)

    pieces += resources.getString(R.string.cd_num_speakers, numSpeakers)

    pieces += resources.getString(
        R.string.cd_replay_duration,
        ClipTitleFormatter.formattedTime(duration, context)
    )

    pieces += resources.getString(
        R.string.cd_replay_date,
        formattedDate
    )

    return pieces.joinToString(", ")
}

/**
 * Builds the plain channel card used on its own and as the inner card of the grouped feed cards;
 * the description labels speakers and listeners separately.
 */
fun createBaseChannelModel(
    context: Context,
    feedChannel: ChannelInFeed,
    showOverflowMenu: Boolean,
    hideEvneBex: Boolean,
    maxMembers: Int? = null,
    onVisible: (ChannelInFeed) -> Unit,
    onClick: (ChannelInFeed) -> Unit,
    onLongClick: (ChannelInFeed) -> Boolean,
    onOverflowMenuClick: ((View, ChannelInFeed) -> Unit)?
): EpoxyModel<*> {
    val model = ChannelViewModel_()
    return model.apply {
        id(feedChannel.channelId)

        val speakers = feedChannel.users.filter { it.isSpeaker }

        visibilityCallback {
            onVisible(feedChannel)
        }

        showOverflowMenu(showOverflowMenu)

        // The max negative margin for the way member avatars are displayed for channels.
        maxMembers(maxMembers)

        // The club hosting the room, if present
        club(feedChannel.club)

        // The text for the title
        topic(feedChannel.topic)

        // Speaker and total counts
        statsSpeakers(feedChannel.numSpeakers.toString())
        statsAll(feedChannel.numAll.toString())

        // All users in the room
        memberNames(feedChannel.users)

        // The audience type label
        // waits for the card's audience type label: audienceType(NavigationUtils.audienceType(feedChannel))

        // The social club is left out when hidden
        evneBex(feedChannel.evneBex.takeIf { !hideEvneBex })

        // Set the game ID
        // waits for ChannelInFeed.gameId: gameId(feedChannel.gameId)

        // This flag is true only when the room has a club and the current user is its admin; a
        // null club or null admin flag gives false.
        isClubChannel(feedChannel.club?.isAdmin == true)

        val resources = context.resources
        val label = mutableListOf<String>()

        // The text for the title
        feedChannel.topic?.takeIf { it.isNotEmpty() }?.let { label.add(it) }

        // Order of pieces in the description is fixed: topic, host club, room mode, speakers,
        // listeners, then counts.
        feedChannel.club?.name?.let { label.add(resources.getString(R.string.cd_hosted_by_club, it)) }

        // A label for the room, if it is social mode or private
        if (feedChannel.isSocialMode) {
            label.add(resources.getString(R.string.cd_social_room))
        } else if (feedChannel.isPrivate) {
            label.add(resources.getString(R.string.cd_private_room))
        }

        // Speakers and listeners split the same users list, so each user appears in exactly one of
        // the two name groups of the description.
        val listeners = feedChannel.users.filterNot { it.isSpeaker }

        if (speakers.isNotEmpty()) {
            label += resources.getString(R.string.cd_speaking)
            // Users without a display name are skipped, so the names can be fewer than the users.
            label += speakers.mapNotNull { it.name }
        }

        if (listeners.isNotEmpty()) {
            label += resources.getString(R.string.cd_listening)
            label += listeners.mapNotNull { it.name }
        }

        label += resources.getString(R.string.cd_num_listening, feedChannel.numAll)

        label += resources.getString(R.string.cd_num_speakers, feedChannel.numSpeakers)

        // Joined with ", "; for example topic "Chess" and two speakers A and B give "Chess,
        // <speaking>, A, B, ..." with the count strings at the end.
        contentDescription(label.joinToString(", "))

        // The first two speakers
        moderator1(speakers.getOrNull(0))
        moderator2(speakers.getOrNull(1))

        // isFollowing may be null, which counts as not open.
        // waits for ChannelInFeed.isFollowing: isOpen(feedChannel.isFollowing == true)

        // The subtitle, if present
        // waits for ChannelInFeed.subtitle: subtitle(feedChannel.subtitle)

        // Whether the room is pinned
        // waits for ChannelInFeed.isPinned: isPinned(feedChannel.isPinned)

        // Click listener for the overall card
        clickListener { _ -> onClick(feedChannel) }
        // With no overflow handler the click is ignored rather than failing.
        overflowMenuClickListener { view -> onOverflowMenuClick?.invoke(view, feedChannel) }
        longClickListener { _ -> onLongClick(feedChannel) }
    }
}

/**
 * Picks the card layout: social proof group, then share group, then a flat card.
 */
fun createChannelModel(
    context: Context,
    channel: ChannelInFeed,
    showOverflowMenu: Boolean,
    hideEvneBex: Boolean = false,
    onVisible: (ChannelInFeed) -> Unit,
    onClick: (ChannelInFeed) -> Unit,
    longClickListener: (ChannelInFeed) -> Boolean,
    onOverflowMenuClick: (View, ChannelInFeed) -> Unit,
    onShareClick: ((ChannelShare) -> Unit)? = null
): EpoxyModel<*> {
    val resources = context.resources
    return when {
        // Card with social proof
        channel.socialProof != null -> GroupModel_().apply {
            id(channel.channelId)
            layout(R.layout.channel_with_proof)

            add(
                ChannelSocialProofModel_()
                    .id("channelSocialProof${channel.channelId}")
                    .text(channel.socialProof?.text)
                    .iconResId(getFeedIconRes(channel.socialProof?.icon))
            )
            add(
                createBaseChannelModel(
                    context, channel, showOverflowMenu, hideEvneBex,
                    resources.getDimensionPixelSize(R.dimen.feed_social_proof_negative_margin),
                    onVisible,
                    onClick,
                    longClickListener,
                    onOverflowMenuClick
                )
            )
        }

        // Cards from shares
        channel.shareText != null -> GroupModel_().apply {
            id(channel.channelId)
            layout(R.layout.view_shared_channel)

            add(
                ReshareSocialProofModel_()
                    .id("share${channel.channelId}")
                    .text(channel.shareText)
                    .overflowClickListener { view -> onOverflowMenuClick(view, channel) }
            )

            // The inner channel card hides its overflow menu and gets no overflow handler, because
            // the reshare header above carries the only overflow action for this group.
            add(
                createBaseChannelModel(
                    context, channel, false, hideEvneBex, null,
                    onVisible,
                    onClick,
                    longClickListener,
                    null
                )
            )

            // Each share becomes a comment row keyed by shareId; a null shares list adds no rows.
            channel.shares.forEach { share ->
                add(
                    ReshareCommentModel_()
                        .id(share.id)
                        .user(share.user)
                        .text(share.message)
                        .onClickListener { _ -> onShareClick?.invoke(share) }
                )
            }
        }

        // Basic 'flat' channel card
        else -> createBaseChannelModel(
            context,
            channel,
            showOverflowMenu,
            hideEvneBex,
            maxMembers = null,
            onVisible = onVisible,
            onClick = onClick,
            onLongClick = longClickListener,
            onOverflowMenuClick = onOverflowMenuClick
        )
    }
}

/**
 * Create model for a replay view in the feed
 */
fun createReplayFeedModel(
    item: SimpleReplay,
    context: Context,
    onSaveClick: ((SimpleReplay) -> Unit)?,
    onClick: (SimpleReplay) -> Unit,
    onOverflowClick: ((View, SimpleReplay) -> Unit)?,
    onShareClick: ((ChannelShare) -> Unit)?,
    onVisible: ((SimpleReplay) -> Unit)?
): EpoxyModel<*> {
    return when {
        item.feedSocialProof != null -> GroupModel_().apply {
            val replay = item
            // The group id combines channelId and channel so it stays distinct from the share-card
            // group id and from the inner card, whose id is channel.channel alone.
            id("feed_socialproof_${replay.channel.channelId}_${replay.channel.channel}")
            layout(R.layout.channel_with_proof)

            add(
                ChannelSocialProofModel_()
                    .id("channelSocialProof${item.channel.channelId}")
                    .text(item.feedSocialProof?.text)
                    .iconResId(getFeedIconRes(item.feedSocialProof?.icon))
            )

            add(
                createReplayChannelModel(
                    item,
                    context,
                    item.canSave,
                    onVisible = onVisible,
                    onClick = onClick,
                    onOverflowClick = onOverflowClick,
                    negativeMargin = context.resources.getDimensionPixelSize(R.dimen.feed_social_proof_negative_margin),
                    onSave = onSaveClick
                )
            )
        }
        item.shareCardTitle != null -> GroupModel_().apply {
            val replay = item
            // Prefixed differently from the social proof group so a replay moving between the two
            // card types gets a new Epoxy id rather than a rebound model of another layout.
            id("share_socialproof_${replay.channel.channelId}_${replay.channel.channel}")
            layout(R.layout.view_shared_channel)

            add(
                ReshareSocialProofModel_()
                    .id("share${item.channel.channelId}")
                    .text(item.shareCardTitle)
                    .overflowClickListener { view -> onOverflowClick?.invoke(view, item) }
            )

            add(
                createReplayChannelModel(
                    item,
                    context,
                    showOverflowMenu = false,
                    onVisible = onVisible,
                    onClick = onClick,
                    speakerLimit = 3,
                    onSave = onSaveClick
                )
            )

            item.shares?.forEach { share ->
                add(
                    ReshareCommentModel_()
                        .id(share.id)
                        .user(share.user)
                        .text(share.message)
                        .onClickListener { _ -> onShareClick?.invoke(share) }
                )
            }
        }

        else -> createReplayChannelModel(
            item,
            context,
            item.canSave,
            onVisible = onVisible,
            onClick = onClick,
            onOverflowClick = onOverflowClick,
            onSave = onSaveClick
        )
    }
}

/* waits for the carousel card model (ReplaySuggestionModel_)
/**
 * For use in a carousel
 */
fun createReplayCarouselCardModel(
    replay: SimpleReplay,
    context: Context,
    onSave: ((SimpleReplay) -> Unit),
    onClick: ((SimpleReplay) -> Unit),
    onOverflowClick: ((View, SimpleReplay) -> Unit),
    onVisible: ((SimpleReplay) -> Unit)?,
    maxSpeakers: Int = 3,
    width: Int? = null,
    minHeight: Int? = null,
): EpoxyModel<*> {
    val channel = replay.channel
    // Only the first maxSpeakers speakers are shown, three by default.
    val speakers = replay.speakers.take(maxSpeakers)

    return ReplaySuggestionModel_()
        .id(channel.channel)
        .club(channel.club)
        .highlightClubName(channel.club?.isCurrentUserAdmin == true)
        .name(channel.topic)
        .description(CountFormatter.formatCount(replay.numAll))
        .users(speakers)
        .additionalInfo(replay.formatSubtitle(context))
        .showOverflow(true)
        .width(width)
        .minHeight(minHeight)
        .contentDescription(replay.describeReplay(context))
        .showSaveOption(replay.canSave)
        .saved(replay.isSaved)
        .saveClickListener { _ -> onSave(replay) }
        .clickListener { _ -> onClick(replay) }
        .overflowClickListener { view -> onOverflowClick(view, replay) }
        .visibilityCallback { onVisible?.invoke(replay) }
}
*/

/**
 * Builds a replay channel card; a null speakerLimit shows all speakers and a null negativeMargin
 * leaves the avatar spacing at its default.
 */
fun createReplayChannelModel(
    replay: SimpleReplay,
    context: Context,
    showOverflowMenu: Boolean,
    onSave: ((SimpleReplay) -> Unit)?,
    onClick: (SimpleReplay) -> Unit,
    onOverflowClick: ((View, SimpleReplay) -> Unit)? = null,
    speakerLimit: Int? = null,
    negativeMargin: Int? = null,
    onVisible: ((SimpleReplay) -> Unit)?
): EpoxyModel<*> {
    val channel = replay.channel
    // The same truncated list feeds both moderator slots and member names, so they stay
    // consistent.
    val speakers = if (speakerLimit != null) replay.speakers.take(speakerLimit) else replay.speakers
    // waits for the room's game (ChannelGameMapper): val gameInfo = channel.gameResponse?.let { ChannelGameMapper.toGameInRoom(it) }

    return ChannelViewModel_()
        .id(channel.channel)
        .club(channel.club)
        .isClubChannel(channel.club?.isAdmin == true)
        .topic(channel.topic)
        .statsSpeakers(replay.numSpeakers.toString())
        .contentDescription(replay.describeReplay(context))
        .statsAll(CountFormatter.formatCount(replay.numAll))
        .moderator1(speakers.getOrNull(0))
        .moderator2(speakers.getOrNull(1))
        .memberNames(speakers)
        // waits for the card's audience type label and game: .audienceType(NavigationUtils.audienceType(channel)).gameId(gameInfo?.info?.id)
        .additionalInfo(replay.formatSubtitle(context))
        .showOverflowMenu(showOverflowMenu)
        .maxMembers(negativeMargin)
        .showSaveOption(replay.canSave)
        .saved(replay.isSaved)
        .saveClickListener { _ -> onSave?.invoke(replay) }
        .clickListener { _ -> onClick(replay) }
        .overflowMenuClickListener { view -> onOverflowClick?.invoke(view, replay) }
        .visibilityCallback { onVisible?.invoke(replay) }
}

/**
 * A replay's card in a list of replays (the expanded replay carousel): the feed's replay card, whose
 * share rows open their author's profile with [onUserClick].
 */
fun createReplayModel(
    replay: SimpleReplay,
    context: Context,
    onSave: (SimpleReplay) -> Unit,
    onClick: (SimpleReplay) -> Unit,
    onOverflowClick: (View, SimpleReplay) -> Unit,
    onUserClick: (User) -> Unit,
    onVisible: (SimpleReplay) -> Unit
): EpoxyModel<*> = createReplayFeedModel(replay, context, onSave, onClick, onOverflowClick, { share -> onUserClick(share.user) }, onVisible)
