/*
 * Keeps in-memory state for social clubs as StateFlows. This includes the loaded club, its chat
 * messages and cursor, rooms added or hidden locally, thread messages and prompts. Each per-club
 * flow is created the first time a get...Flow call asks for it and is then kept in a map, so every
 * writer and collector using the same id shares one instance. Updates copy the current map or set,
 * change the copy and assign it back, which makes the StateFlow emit. getFullEvneBex, getMessages
 * and getMessagesForThread combine several of these flows into one view for collectors.
 */
package com.lanvitia.android.data.repos

import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.social_club.RecurringRoomInfo
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.SocialPrompt
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAddedUserMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCreationChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCursorMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexHouseQuestionAnswer
import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexNameChangeChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexPhotoChangedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexRoomEndedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexTextMessage
import com.lanvitia.android.data.models.local.social_club.message.UnknownEvneBexChatMessage
import com.lanvitia.android.shared.auth.UserManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class EvneDorCache(private val userManager: UserManager) {
    /** Unread count per social club (club id → count), as the last badge update gave it. */
    val clubBadges = MutableStateFlow<Map<Long, Int>>(emptyMap())

    /**
     * Club id to the last loaded full club; the value is null until one is set. getFullEvneBex
     * merges local room changes over it, and setRecurringRoomInfo replaces it with an edited copy.
     */
    val fullEvneBexFlows = mutableMapOf<Long, MutableStateFlow<FullEvneBex?>>()
    /**
     * Club id to its chat messages, keyed by the message id as a string, so adding a message whose
     * id is already present replaces the old one.
     */
    private val chatMessageFlows = mutableMapOf<Long, MutableStateFlow<Map<String, EvneBexChatMessage>>>()
    /**
     * Club id to the cursor message that getMessages appends after the sorted chat messages; null
     * means no cursor entry is added.
     */
    val cursorFlows = mutableMapOf<Long, MutableStateFlow<EvneBexCursorMessage?>>()
    /**
     * Club id to rooms added locally through addRoomToFeed or addChannel, keyed by channel id;
     * getFullEvneBex lists these ahead of the club's own channels.
     */
    private val channelFeedFlows = mutableMapOf<Long, MutableStateFlow<Map<String, ChannelInFeed>>>()
    /**
     * Club id to channel ids hidden with hideChannel; getFullEvneBex leaves out any club channel
     * whose id is in this set.
     */
    private val memberIdFlows = mutableMapOf<Long, MutableStateFlow<Set<String>>>()
    private val titleFlows = mutableMapOf<Long, MutableStateFlow<String>>()
    private val promptFlows = mutableMapOf<Long, MutableStateFlow<SocialPrompt?>>()
    private val channelFeedsState = MutableStateFlow<Map<String, ChannelInFeed>>(emptyMap())
    val channelFeeds = channelFeedsState
    /** Unread chat messages per club id, as the club list last loaded them. */
    val unreadCounts = MutableStateFlow<Map<Long, Int>>(emptyMap())
    private val selectedEvneBexState = MutableStateFlow<BaseEvneBex?>(null)
    val selectedEvneBex = selectedEvneBexState
    private val activeEvneBexState = MutableStateFlow<BaseEvneBex?>(null)
    val activeEvneBex = activeEvneBexState
    /**
     * Keyed by the thread id as a string, unlike the Long-keyed club maps, and filled by
     * addThreadMessages.
     */
    private val threadMessageFlows = mutableMapOf<String, MutableStateFlow<Map<String, EvneBexChatMessage>>>()

    fun addRoomToFeed(createdRoom: RemoteChannelInRoomWithAccess) {
        // Rooms not tied to a social club are ignored.
        val clubId = createdRoom.evneBex?.evneBexId ?: return

        val channel = ChannelInFeed(
            channel = createdRoom.channel,
            topic = createdRoom.topic,
            club = createdRoom.club,
            users = createdRoom.users,
            numSpeakers = createdRoom.users.filter { it.isSpeaker }.size,
            numAll = createdRoom.users.size,
            url = createdRoom.url,
            isPrivate = createdRoom.isPrivate,
            isSocialMode = createdRoom.isSocialMode,
            loggingContext = createdRoom.loggingContext
        )

        val flow = getChannelFeedFlow(clubId)
        val feeds = flow.value.toMutableMap()
        // A room whose id is already in the feed is replaced, so it is never listed twice.
        feeds[channel.id] = channel

        // Assigning a new map, rather than changing the old one in place, is what makes the
        // StateFlow emit to collectors.
        flow.value = feeds
    }

    fun hideChannel(channel: Channel) {
        // The id goes into the member-id set, which getFullEvneBex uses to filter out the
        // club's own channels. Any locally added copy is also dropped from the feed.
        val clubId = channel.evneBex?.evneBexId ?: return

        // Add it to the memberflows
        run {
            val flow = getMemberIdsFlow(clubId)
            val ids = flow.value.toMutableSet()
            ids.add(channel.channelId)
            flow.value = ids
        }

        // Remove it from the channel flow
        run {
            val flow = getChannelFeedFlow(clubId)
            val feed = flow.value.toMutableMap()

            // Removing an id that is not in the feed gives an equal map, which the StateFlow does
            // not emit again.
            flow.value = feed.minus(channel.channelId)
        }
    }

    /** The undo of hideChannel: the room shows again in its club's feed (ChannelRepo, after ending or leaving it). */
    fun addChannel(channel: Channel) {
        val clubId = channel.evneBex?.evneBexId ?: return
        // Un-hiding comes first so the room shows again from the loaded club if that club already
        // lists it.
        getMemberIdsFlow(clubId).let { it.value = it.value - channel.channelId }
        // In that case the club's own entry is enough, and adding a feed copy as well would show
        // the room twice.
        if (getFullEvneBexFlow(clubId).value?.channels?.any { it.id == channel.channelId } == true) return
        val flow = getChannelFeedFlow(clubId)
        // Users and speaker counts are not passed, so they keep ChannelInFeed's defaults; club
        // becomes null when it is not a ClubWithAdmin.
        flow.value = flow.value + (channel.channelId to ChannelInFeed(
            channel = channel.channel,
            topic = channel.topic,
            club = channel.club as? ClubWithAdmin,
            url = channel.url,
            isPrivate = channel.isPrivate,
            isSocialMode = channel.isSocialMode
        ))
    }

    fun getFullEvneBex(clubId: Long): Flow<FullEvneBex?> {
        // All three sources are StateFlows, so combine emits right away with their current values
        // and again whenever any of them changes.
        return combine(
            getChannelFeedFlow(clubId),
            getMemberIdsFlow(clubId),
            getFullEvneBexFlow(clubId),
        ) { channelFeeds, memberIds, fullEvneBex ->
            // Locally added rooms first, then the club's channels that were not hidden
            val channels = mutableListOf<ChannelInFeed>()
            channels.addAll(channelFeeds.values)
            channels.addAll(
                fullEvneBex?.channels
                    ?.filterNot { memberIds.contains(it.id) }
                    ?: emptyList()
            )
            // The result stays null until a full club is set for this id, even if rooms were
            // already added to the feed.
            fullEvneBex?.copy(
                channels = channels
            )
        }
    }

    fun getMessages(clubId: Long): Flow<List<EvneBexMessage>> = combine(
        getChatMessagesFlow(clubId),
        getCursorFlow(clubId)
    ) { messageMap, cursor ->
        val messages = mutableListOf<EvneBexMessage>()
        // Newest first by creation time; the cursor, if present, is placed last, after the oldest
        // message.
        messages.addAll(messageMap.values.sortedByDescending { it.metadata.timeCreated })
        if (cursor != null) {
            messages.add(cursor)
        }
        messages
    }

    /**
     * Same ordering as getMessages, but the messages come from the thread's map while the cursor
     * is looked up under the thread id in the club-keyed cursor map.
     */
    fun getMessagesForThread(threadId: Long): Flow<List<EvneBexMessage>> = combine(
        getThreadMessagesFlow(threadId.toString()),
        getCursorFlow(threadId)
    ) { messageMap, cursor ->
        val messages = mutableListOf<EvneBexMessage>()
        messages.addAll(messageMap.values.sortedByDescending { it.metadata.timeCreated })
        if (cursor != null) {
            messages.add(cursor)
        }
        messages
    }

    fun getChannelFeedFlow(clubId: Long) =
        channelFeedFlows.getOrPut(clubId) {
            MutableStateFlow(emptyMap())
        }

    fun getMemberIdsFlow(clubId: Long) =
        memberIdFlows.getOrPut(clubId) {
            MutableStateFlow(emptySet())
        }

    fun getTitleFlow(clubId: Long) =
        titleFlows.getOrPut(clubId) {
            MutableStateFlow("")
        }

    fun getFullEvneBexFlow(clubId: Long) = fullEvneBexFlows.getOrPut(clubId) { MutableStateFlow(null) }

    fun getThreadMessagesFlow(threadId: String) = threadMessageFlows.getOrPut(threadId) { MutableStateFlow(emptyMap()) }

    fun getCursorFlow(clubId: Long) = cursorFlows.getOrPut(clubId) { MutableStateFlow(null) }

    fun getChatMessagesFlow(clubId: Long) = chatMessageFlows.getOrPut(clubId) { MutableStateFlow(emptyMap()) }

    fun removeMessage(clubId: Long, messageId: Long) {
        val flow = getChatMessagesFlow(clubId)
        val messages = flow.value.toMutableMap()
        // Messages are keyed by the string form of the id, so the Long id is converted to match; a
        // missing id leaves the map unchanged.
        messages.remove(messageId.toString())

        flow.value = messages
    }

    fun addMessages(clubId: Long, newMessages: List<EvneBexChatMessage>) {
        val flow = getChatMessagesFlow(clubId)
        val messages = flow.value.toMutableMap()
        newMessages.forEach {
            // Within one batch, a later message with the same id overrides an earlier one.
            messages[it.metadata.messageId.toString()] = it
        }

        flow.value = messages
    }

    fun getPromptFlow(clubId: Long) = promptFlows.getOrPut(clubId) { MutableStateFlow(null) }

    fun setPrompt(clubId: Long, prompt: SocialPrompt?) {
        // Same lookup as getPromptFlow; passing null clears the prompt.
        promptFlows.getOrPut(clubId) { MutableStateFlow(null) }
            .value = prompt
    }

    fun addThreadMessages(threadId: Long, newMessages: List<EvneBexChatMessage>) {
        val flow = getThreadMessagesFlow(threadId.toString())
        val messages = flow.value.toMutableMap()
        newMessages.forEach {
            messages[it.metadata.messageId.toString()] = it
        }

        flow.value = messages
    }

    fun addMessage(clubId: Long, message: EvneBexChatMessage) {
        val flow = getChatMessagesFlow(clubId)
        val messages = flow.value.toMutableMap()
        messages[message.metadata.messageId.toString()] = message

        flow.value = messages
    }

    fun withReactions(
        message: EvneBexChatMessage,
        reactions: List<EvneBexEmojiReaction>
    ): EvneBexChatMessage {
        // The when is used as a value, so it must cover every subtype of EvneBexChatMessage, and
        // each branch calls that subtype's own copy. The new message is not stored here; callers
        // put it back with addMessage to update the cache.
        return when (message) {
            is EvneBexCreationChatMessage -> {
                message.copy(reactions = reactions)
            }
            is EvneBexNameChangeChatMessage -> {
                message.copy(reactions = reactions)
            }
            is EvneBexAddedUserMessage -> {
                message.copy(reactions = reactions)
            }
            is EvneBexTextMessage -> {
                message.copy(reactions = reactions)
            }
            is EvneBexPhotoChangedMessage -> {
                message.copy(reactions = reactions)
            }
            is EvneBexRoomEndedMessage -> {
                message.copy(reactions = reactions)
            }
            is EvneBexChatReaction -> {
                message.copy(reactions = reactions)
            }
            is EvneBexAggregateMessage -> {
                message.copy(reactions = reactions)
            }
            is EvneBexHouseQuestionAnswer -> {
                message.copy(reactions = reactions)
            }
            is UnknownEvneBexChatMessage -> {
                message.copy(reactions = reactions)
            }
        }
    }

    fun setRecurringRoomInfo(clubId: Long, recurringRoomInfo: RecurringRoomInfo?) {
        val flow = getFullEvneBexFlow(clubId)
        // If no full club has been loaded for this id, nothing changes and the info is dropped.
        val current = flow.value ?: return
        flow.value = current.copy(
            recurringRoomInfo = recurringRoomInfo
        )
    }
}
