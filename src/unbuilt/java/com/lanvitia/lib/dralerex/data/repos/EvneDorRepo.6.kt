package com.lanvitia.lib.dralerex.data.repos

import a60.y_2
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.remote.common.ServerTimeOfDay
import com.lanvitia.android.data.models.remote.response.CanMeldaVexResponse
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.emoji.EmojiReactionProvider
import com.lanvitia.lib.dralerex.data.models.remote.DeleteEvneBexMessageRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexRecurringRoomRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexInviteSettingsRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsResponse
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource
import com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient
import d60.l_2
import emoji.EmojiReactionCandidate
import mappers.RecurringRoomInfoMapper
import ob.a_2 as ObA2
import pb.a_2 as PbA2
import w5.j_2
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId

/**
 * Repository for social club actions: each call goes to the data source, then updates the matching
 * entry in the social clubs cache.
 */
class EvneDorRepo(
    private val scope: y_2,
    private val pubNubClient: EvneBexPubNubClient,
    private val dataSource: EvneDorDataSource,
    private val evneDorPagingSourceFactory: EvneDorPagingSource.Factory,
    private val pagingFactory: PbA2,
    private val suggestedUsersContactsPagingSourceFactory: GetEvneBexSuggestedUsersContactsPagingSource.Factory,
    private val searchMembersPagingSourceFactory: SearchEvneBexMembersPagingSource.Factory,
    private val userManager: UserManager,
    private val eventRepo: EventRepo,
    private val preferences: j_2,
    private val evneDorCache: EvneDorCache,
    private val recommendationsPagingSourceFactory: GetEvneBexRecommendationsPagingSource.Factory,
    private val analytics: ObA2,
    private val emojiReactionProvider: EmojiReactionProvider,
    private val stateFlow: l_2
) {

    suspend fun setEvneBexRecurringRoom(
        evneBexId: Long,
        dayOfWeek: DayOfWeek,
        timeOfDay: LocalTime,
        timezoneId: ZoneId,
        recurrenceType: RecurrenceType,
        timeStartEpoch: Long?,
        weekOfMonth: Int?
    ) = run {
        // Only hour and minute of timeOfDay are sent, so seconds are dropped. The zone goes as its
        // id string. The day index is DayOfWeek.value minus one, e.g. SUNDAY (7) becomes 6.
        val request = SetEvneBexRecurringRoomRequest(
            // the server counts days from Monday = 0
            when (dayOfWeek) {
                DayOfWeek.MONDAY -> 0
                DayOfWeek.TUESDAY -> 1
                DayOfWeek.WEDNESDAY -> 2
                DayOfWeek.THURSDAY -> 3
                DayOfWeek.FRIDAY -> 4
                DayOfWeek.SATURDAY -> 5
                DayOfWeek.SUNDAY -> 6
            },
            ServerTimeOfDay(timeOfDay.hour, timeOfDay.minute),
            timezoneId.id,
            evneBexId,
            recurrenceType.value,
            timeStartEpoch,
            weekOfMonth,

        )
        // The cache stores what the server returned, not the requested values. It is written only
        // after the call succeeds.
        val recurringRoomInfo = RecurringRoomInfoMapper.mapWithHouseUpdateMessage(
            dataSource.setEvneBexRecurringRoom(request)
                .data
                .recurringRoomInfo
        )

        evneDorCache.setRecurringRoomInfo(evneBexId, recurringRoomInfo)

        recurringRoomInfo
    }

    suspend fun deleteEvneBexMessage(
        evneBexId: Long,
        messageId: Long
    ): EmptySuccessResponse {
        val request = DeleteEvneBexMessageRequest(evneBexId, messageId)
        return dataSource.deleteEvneBexMessage(request).data
            .also {
                // Runs only once the delete request has returned, so a thrown error leaves the
                // cached message in place.
                evneDorCache.removeMessage(evneBexId, messageId)
            }
    }

    suspend fun toggleMessageReaction(
        evneBexId: Long,
        message: EvneBexChatMessage,
        reaction: EmojiReactionCandidate,
        threadId: Long?
    ) {
        // A reaction counts as set only when an entry for this emoji exists and includedMe is
        // true. A missing entry means not reacted, so the toggle adds it.
        val currentlyReacted = message.reactions.find {
            it.emojiId == reaction.emojiId
        }?.includedMe == true
        val newState = !currentlyReacted

        suspend fun updateAndPost() {
            // newState is the inverse of the current state, so updateReaction flips this one emoji
            // for the current user.
            val updatedMessage = message.updateReaction(reaction, newState)
            //  update cache first in view to feel fast
            if (threadId == null) {
                // this is for a top level message in a channel
                emojiReactionProvider.recordReaction(reaction)
                evneDorCache.addMessage(evneBexId, updatedMessage)
            } else {
                // this is for a message inside of a thread
                emojiReactionProvider.recordReaction(reaction)
                // The thread root is also top-level in the channel, so it is kept out of the
                // thread's message list.
                if (message.metadata.messageId != threadId) {
                    // don't add the thread root to the thread, only the actual thread messages
                    evneDorCache.addThreadMessages(threadId, listOf(updatedMessage))
                }
            }
            // then post to API
            remoteUpdateMessageReaction(
                evneBexId,
                message,
                reaction,
                newState,
            )
        }

        // Only adding a reaction records it with the emoji provider; removing one skips that.
        if (!currentlyReacted) {
            updateAndPost()
        } else {
            //  we are in reacted state and trying to get to unreact state
            //  update cache then post
            val updatedMessage = message.updateReaction(reaction, newState)
            if (threadId == null) {
                // this is for a top level message in a channel
                evneDorCache.addMessage(evneBexId, updatedMessage)
            } else {
                // this is for a message inside of a thread
                evneDorCache.addMessage(threadId, updatedMessage)
            }
            // The message passed is the original one; the server gets the target state through
            // newState.
            remoteUpdateMessageReaction(
                evneBexId,
                message,
                reaction,
                newState,
            )
        }
    }

    suspend fun deleteEvneBexThreadMessage(
        evneBexId: Long,
        threadId: Long,
        messageId: Long
    ): EmptySuccessResponse {
        val request = DeleteEvneBexMessageRequest(evneBexId, messageId)
        return dataSource.deleteEvneBexMessage(request).data
            .also {
                // Thread messages are keyed by the string form of the ids, so both threadId and
                // messageId are converted before lookup and removal.
                val flow = evneDorCache.getThreadMessagesFlow(threadId.toString())
                // A new map is built and assigned instead of editing the current one in place.
                flow.value = flow.value.toMutableMap()
                    .apply { remove(messageId.toString()) }
            }
    }

    suspend fun updateInviteSettings(
        evneBexId: Long,
        inviteSettings: Boolean
    ): EmptySuccessResponse {
        val request = UpdateEvneBexInviteSettingsRequest(
            evneBexId = evneBexId,
            inviteEveryone = inviteSettings
        )

        return dataSource.updateInviteSettings(request).data
            .also {
                val flow = evneDorCache.getFullEvneBexFlow(evneBexId)
                // With no club loaded in the cache there is nothing to patch, and the server
                // response is still returned.
                val model = flow.value ?: return@also
                flow.value = model.copy(
                    evneBex = model.evneBex.copy(
                        defaultEvneBex = model.evneBex.defaultEvneBex.copy(
                            inviteSettings = inviteSettings
                        )
                    )
                )
            }
    }

    suspend fun fetchCanMeldaVex(): CanMeldaVexResponse = dataSource.getCanMeldaVex().data

    suspend fun updateNotificationEnableHouseUpdates(
        evneBexId: Long,
        newStatus: Boolean
    ): UpdateEvneBexNotificationsResponse {
        val request = UpdateEvneBexNotificationsRequest(
            evneBexId = evneBexId,
            houseUpdatesEnabled = newStatus
        )

        return dataSource.updateEvneBexNotifications(request).data
            .also {
                val flow = evneDorCache.getFullEvneBexFlow(evneBexId)
                // Only houseUpdatesEnabled is patched locally. The rest of the response is
                // returned to the caller and not written to the cache.
                val model = flow.value ?: return@also
                flow.value = model.copy(
                    houseUpdatesEnabled = newStatus
                )
            }
    }
}
