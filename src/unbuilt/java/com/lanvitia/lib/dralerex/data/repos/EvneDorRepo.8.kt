package com.lanvitia.lib.dralerex.data.repos

import a60.b1_2
import a60.y_2
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.GetEvneBexResponse
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.emoji.EmojiReactionProvider
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsResponse
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient
import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import d60.d_2
import d60.l_2
import paging.PagingFactory
import services.Analytics
import services.Preferences

/**
 * Repository for social club data. Notification setting changes go to the server through
 * dataSource first and are then mirrored into evneDorCache.
 */
class EvneDorRepo(
    val scope: y_2,
    private val pubNubClient: EvneBexPubNubClient,
    private val dataSource: EvneDorDataSource,
    private val evneDorPagingSourceFactory: EvneDorPagingSource.EvneDorPagingSourceFactory,
    private val pagingFactory: PagingFactory,
    private val userRepo: UserRepo,
    private val eventRepo: EventRepo,
    private val preferences: Preferences,
    private val analytics: Analytics,
    private val evneDorCache: EvneDorCache,
    private val recommendationsPagingSourceFactory: GetEvneBexRecommendationsPagingSource.Factory,
    private val emojiReactionProvider: EmojiReactionProvider,
    private val activeClubId: l_2
) {
    /**
     * One holder per club id, created lazily by getClubUsers and kept for the life of this repo,
     * so every caller asking for the same club shares one instance.
     */
    private val clubUsers = mutableMapOf<Long, d_2<List<EvneBexUser>>>()

    /** Updates whether lounge updates are enabled or not for the club */
    suspend fun updateNotificationEnableLoungeUpdates(evneBexId: Long, enabled: Boolean): UpdateEvneBexNotificationsResponse {
        // Only this flag is named; every other request field keeps its default.
        val request = UpdateEvneBexNotificationsRequest(evneBexId = evneBexId, isLoungeUpdatesEnabled = enabled)
        // The cache is touched only after unwrap returns, so a request that does not complete
        // leaves the cached club as it was.
        val updateNotificationTypeResp = dataSource.updateEvneBexNotifications(request).unwrap()
        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        // When no full club is cached, the write is skipped rather than creating a partial entry.
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(isLoungeUpdatesEnabled = enabled)
        }
        return updateNotificationTypeResp
    }

    /** Updates whether messages are enabled or not for the club */
        suspend fun updateNotificationEnableMessages(evneBexId: Long, enabled: Boolean): UpdateEvneBexNotificationsResponse {
        val request = UpdateEvneBexNotificationsRequest(evneBexId = evneBexId, isMessagesEnabled = enabled)
        // Same order as the lounge update: server first, then the cached copy.
        val updateNotificationTypeResp = dataSource.updateEvneBexNotifications(request).unwrap()
        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(isMessagesEnabled = enabled)
        }
        return updateNotificationTypeResp
    }

    /** Updates whether personalized notifications are enabled or not for the club */
        suspend fun updateNotificationEnablePersonalized(evneBexId: Long, enabled: Boolean): UpdateEvneBexNotificationsResponse {
        val request = UpdateEvneBexNotificationsRequest(evneBexId = evneBexId, isPersonalizedRoomsNotificationsEnabled = enabled)
        // Same order as the lounge update: server first, then the cached copy.
        val updateNotificationTypeResp = dataSource.updateEvneBexNotifications(request).unwrap()
        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(isPersonalizedRoomsNotificationsEnabled = enabled)
        }
        return updateNotificationTypeResp
    }

    /** Fetches the social club using the invite code or the slug */
        suspend fun fetchEvneBexWithInviteCodeOrSlug(
        inviteCode: String?,
        evneBexSlug: String?,
        location: SourceLocation
    ): GetEvneBexResponse {
        val request = GetEvneBexRequest(
            inviteCode = inviteCode,
            evneBexSlug = evneBexSlug,
            source = location
        )
        // Either key may be null; both are forwarded as given, and the result is returned without
        // being written to evneDorCache.
        return dataSource.getUserEvneBex(request).unwrap()
    }

    /** Updates whether notifications for rooms and waves is enabled or not for the club */
        suspend fun updateNotificationEnableRoomsAndWaves(evneBexId: Long, enabled: Boolean): UpdateEvneBexNotificationsResponse {
        val request = UpdateEvneBexNotificationsRequest(evneBexId = evneBexId, isRoomsAndWavesEnabled = enabled)
        // Same order as the lounge update: server first, then the cached copy.
        val updateNotificationTypeResp = dataSource.updateEvneBexNotifications(request).unwrap()
        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(isRoomsAndWavesEnabled = enabled)
        }
        return updateNotificationTypeResp
    }

    /** Returns the cached holder of the users who are in a social club, created empty on first use */
    fun getClubUsers(evneBexId: Long): d_2<List<EvneBexUser>> {
        // Starts with an empty list, so observers have a value before any users are set.
        return clubUsers.getOrPut(evneBexId) { b1_2.i(listOf()) }
    }

    /** Update the notification type for the club */
    suspend fun updateNotificationType(
        evneBexId: Long,
        type: EvneBexNotificationType
    ): UpdateEvneBexNotificationsResponse {
        val updateNotificationTypeResp = dataSource.updateEvneBexNotifications(
            UpdateEvneBexNotificationsRequest(
                evneBexId = evneBexId,
                evneBexNotificationType = type
            )
        ).unwrap()

        // The server response is returned unchanged, and the cached club's hasNotificationsOn is
        // set to the type that was sent.
        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(hasNotificationsOn = type)
        }

        return updateNotificationTypeResp
    }

    /**
     * Requests an invite link for one contact. The nullable fields are passed through unchanged,
     * and nothing is cached.
     */
    suspend fun getContactInviteUrl(
        evneBexId: Long,
        contactHash: String?,
        name: String?,
        source: SourceLocation,
        isSuggestedUser: Boolean?
    ): InviteContactToEvneBexResponse {
        return dataSource.getContactInviteUrl(
            InviteContactToEvneBexRequest(
                evneBexId = evneBexId,
                contactHash = contactHash,
                name = name,
                source = source,
                isSuggestedUser = isSuggestedUser
            )
        ).unwrap()
    }
}
