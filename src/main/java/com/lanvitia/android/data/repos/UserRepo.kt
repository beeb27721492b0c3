/*
 * Bridges the app's user features to the server and keeps the local user state in step with the
 * server's answers. The suspend methods call ServerDataSource or the web3 source and unwrap each
 * result with getOrThrow, so a failed call throws to the caller before the cache writes that
 * follow it. Most results are then copied into UserCache, TopicCache, the blockchain cache, the
 * contacts database or user preferences. List screens get Pager flows, most of them wrapped in
 * EntityAwarePagingDataSource. getMe is the main loader: it fills the follow, block, settings and
 * wallet state and connects pub/sub for the user. Follow changes go through
 * updateUserFollowingStatus, which shows a loading status and restores the old one on failure.
 */
package com.lanvitia.android.data.repos

import trails.ActionTrailUploader
import androidx.paging.Pager
import androidx.paging.PagingConfig
import blockchain.BlockchainConfig
import wallet.ConnectedWallet as Wallet
import cache.ClubCache
import cache.TopicCache
import com.lanvitia.android.core.contacts.ContactHash
import com.lanvitia.android.core.storage.Store
import com.lanvitia.android.data.database.ContactsDatabaseManager
import com.lanvitia.android.data.models.local.Contact
import com.lanvitia.android.data.models.local.IncidentCategory
import com.lanvitia.android.data.models.local.ReportTarget
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.data.models.local.setup.ProfileSetupAction
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.local.setup.serializers.ProfileSetupActionType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.AddEmailRequest
import com.lanvitia.android.data.models.remote.request.CheckChannelLinkRequest
import com.lanvitia.android.data.models.remote.request.FollowMultipleRequest
import com.lanvitia.android.data.models.remote.request.FollowRequest
import com.lanvitia.android.data.models.remote.request.FollowScopedSearchRequest
import com.lanvitia.android.data.models.remote.request.GetSuggestedFollowsAllRequest
import com.lanvitia.android.data.models.remote.request.MeRequest
import com.lanvitia.android.data.models.remote.request.OnboardingState
import com.lanvitia.android.data.models.remote.request.ProfileSetupClearActionRequest
import com.lanvitia.android.data.models.remote.request.ReportableChannelsRequest
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.models.remote.request.UnfollowRequest
import com.lanvitia.android.data.models.remote.request.UpdateBioRequest
import com.lanvitia.android.data.models.remote.request.UpdateContactUploadStatusRequest
import com.lanvitia.android.data.models.remote.request.UpdateDisplaynameRequest
import com.lanvitia.android.data.models.remote.request.UpdateFollowNotificationsRequest
import com.lanvitia.android.data.models.remote.request.UpdateInstagramProfileRequest
import com.lanvitia.android.data.models.remote.request.UpdateTwitterProfileRequest
import com.lanvitia.android.data.models.remote.request.UploadContactsHashRequest
import com.lanvitia.android.data.models.remote.request.UploadContactsRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import com.lanvitia.android.data.models.remote.response.GetReportableChannelsResponse
import com.lanvitia.android.data.models.remote.response.GetSuggestedFollowsFriendsOnlyResponse
import com.lanvitia.android.data.models.remote.response.MeResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.data.models.remote.response.SuggestedClubsResponse
import com.lanvitia.android.data.models.remote.response.UsersInListResponse
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.network.paging.EntityAwarePagingDataSource
import com.lanvitia.android.data.network.paging.GetFollowersFromNotificationPagingSource
import com.lanvitia.android.data.network.paging.GetFollowersPagingSource
import com.lanvitia.android.data.network.paging.GetFollowingPagingSource
import com.lanvitia.android.data.network.paging.GetMutualFollowsPagingSource
import com.lanvitia.android.data.network.paging.GetRecentSpeakersPagingSource
import com.lanvitia.android.data.network.paging.SearchUsersPagingSource
import com.lanvitia.android.data.network.paging.SearchV2PagingSource
import com.lanvitia.android.data.network.paging.SuggestedClubsPagingSource
import com.lanvitia.android.data.network.paging.SuggestedFollowPagingSource
import com.lanvitia.android.data.network.paging.SuggestedSpeakersPagingSource
import com.lanvitia.android.data.safetynet.SafetyNetClient
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.pubsub.dralerex.models.ExploreMessage
import com.lanvitia.pubsub.dralerex.models.EvneBexBadgeUpdateMessage
import com.lanvitia.web3.data.cache.UserBlockchainCache
import com.lanvitia.web3.data.models.local.WalletProvider
import com.lanvitia.web3.data.network.Web3ClubhouseDataSource
import com.google.android.gms.recaptcha.RecaptchaActionType
import contacts.SuggestedContact
import experiments.Experimentation
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import okhttp3.MultipartBody
import app.permissions.PermissionChecker as PermissionsDelegate
import prefs.UserSharedPreferences
import app.pubsub2.PubSubChannelData
import app.pubsub2.PubSubRepository as PubSubClient
import twitter.TwitterAuthResult
import uploads.AttachmentRequestBody
import following.FollowingStatus
import app.feed.items2.UserItem
import tracking.withSourceLocation
import presence.UserPresence as UserPresenceApiEntity

/**
 * [UserRepo] interacts with server through [ServerDataSource].
 *
 * Keeps references to [Flow]s where necessary. References these from [UserCache].
 */
class UserRepo(
    userPresenceStore: Store<Int, UserPresenceApiEntity>,
    private val scope: CoroutineScope,
    private val permissions: PermissionsDelegate,
    private val server: ServerDataSource,
    private val web3Server: Web3ClubhouseDataSource,
    private val eventRepo: EventRepo,
    val phoneContacts: PhoneContactsRepo,
    private val topicCache: TopicCache,
    val userCache: UserCache,
    val blockchainCache: UserBlockchainCache,
    private val clubCache: ClubCache,
    private val evneDorCache: EvneDorCache,
    private val userManager: UserManager,
    private val featureFlags: FeatureFlags,
    private val experimentation: Experimentation,
    private val actionTrailUploader: ActionTrailUploader,
    private val contactsDatabase: ContactsDatabaseManager,
    private val devicePreferences: DeviceSharedPreferences,
    private val userPreferences: UserSharedPreferences,
    private val safetyNet: SafetyNetClient,
    private val pubSubClient: PubSubClient,

    private val followingPagingFactory: GetFollowingPagingSource.Factory,
    private val followersPagingFactory: GetFollowersPagingSource.Factory,
    private val followersFromNotificationFactory: GetFollowersFromNotificationPagingSource.Factory,
    private val mutualFollowsFactory: GetMutualFollowsPagingSource.Factory,
    private val recentSpeakersFactory: GetRecentSpeakersPagingSource.Factory,
    private val searchPagingFactory: SearchV2PagingSource.Factory,
    private val searchUsersFactory: SearchUsersPagingSource.Factory,
    private val suggestedSpeakersFactory: SuggestedSpeakersPagingSource.Factory,
    private val suggestedFollowFactory: SuggestedFollowPagingSource.Factory,
    private val suggestedClubsFactory: SuggestedClubsPagingSource.Factory
) {
    // Only the store's values are kept; the store itself is not held as a field.
    val userPresence = userPresenceStore.values
    /** The user's settings from me (user_settings), as flows: the cache holds them. */
    val settings: UserCache get() = userCache

    // These three collectors start when the repo is built and run for as long as the scope does;
    // cancelling the scope stops all of them.
    init {
        pubSubClient.observeState().onEach { message ->
            if (message is EvneBexBadgeUpdateMessage) {
                // A badge message without timeCreated leaves the counts alone, while one with
                // timeCreated but no badgeCount records a count of 0.
                message.timeCreated?.let { userCache.updateLastUpdated(it, message.badgeCount ?: 0) }
                // When present, the per-club map replaces the old one entirely; when absent, the
                // old map is kept.
                message.unreadEvneDor?.let { evneDorCache.clubBadges.value = it }
            } else if (message is ExploreMessage) {
                // Only raises the flag; nothing in this class lowers it again.
                userCache.exploreUpdated.value = true
            }
        }.launchIn(scope)
        // Mirrors every change of the uploaded flag into the contacts repo for as long as the
        // scope lives, on the thread that sets the flag, so a contacts read right after it sees it.
        userCache.contactsUploaded.onEach { phoneContacts.contactsSyncEnabled = it }.launchIn(scope + Dispatchers.Unconfined)
        // Keeps the cache's currentUser equal to the user manager's latest user, so readers of the
        // cache need not watch the user manager.
        userManager.userFlow.onEach { userCache.currentUser.value = it }.launchIn(scope)
    }

    // Pages hold 50 users, the first load is 50, and the next page is requested when the reader is
    // within 10 items of the end. The factory lambda builds a new paging source each time the
    // Pager needs one, as Paging requires after an invalidation. Unlike the other lists, this id
    // is a Long.
    fun getFollowersFromNotificationPages(id: Long) = EntityAwarePagingDataSource(
        eventRepo,
        this,
        clubCache,
        topicCache,
        userManager,
        scope,
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
            pagingSourceFactory = { followersFromNotificationFactory.create(id) }
        )
    ).flow

    // Same paging setup as the notification list, backed by the followers source for the given
    // user.
    fun getFollowersPages(id: Int) = EntityAwarePagingDataSource(
        eventRepo,
        this,
        clubCache,
        topicCache,
        userManager,
        scope,
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
            pagingSourceFactory = { followersPagingFactory.create(id) }
        )
    ).flow

    /** The first [count] of [id]'s mutual follows and their total (a profile's "Followed by" row). */
    suspend fun getMutualFollows(id: Int, count: Int) = server.getMutualFollows(id, 1, count).getOrThrow()

    // Paged, complete form of the list that getMutualFollows cuts to its first page.
    fun getMutualFollowsPages(id: Int) = EntityAwarePagingDataSource(
        eventRepo,
        this,
        clubCache,
        topicCache,
        userManager,
        scope,
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
            pagingSourceFactory = { mutualFollowsFactory.create(id) }
        )
    ).flow

    // Same 50-item paging setup as the followers list, but for the accounts the user follows.
    fun getFollowingPages(id: Int) = EntityAwarePagingDataSource(
        eventRepo,
        this,
        clubCache,
        topicCache,
        userManager,
        scope,
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
            pagingSourceFactory = { followingPagingFactory.create(id) }
        )
    ).flow

    // The request is captured by the lambda, so every new paging source repeats the same search.
    fun getSearchPages(
        request: SearchV2Request
    ) = EntityAwarePagingDataSource(
        eventRepo,
        this,
        clubCache,
        topicCache,
        userManager,
        scope,
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
            pagingSourceFactory = { searchPagingFactory.create(request) }
        )
    ).flow

    // Same capture as getSearchPages, but with a follow-scoped user search.
    fun getSearchUserPages(
        request: FollowScopedSearchRequest
    ) = EntityAwarePagingDataSource(
        eventRepo,
        this,
        clubCache,
        topicCache,
        userManager,
        scope,
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
            pagingSourceFactory = { searchUsersFactory.create(request) }
        )
    ).flow

    // Loads one item per page and keeps up to five pages ahead. This flow is the bare Pager flow,
    // without the EntityAwarePagingDataSource wrapping that the other lists get.
    fun getSuggestedSpeakers(query: String) = Pager(
        config = PagingConfig(
            pageSize = 1,
            prefetchDistance = 5,
            initialLoadSize = 1
        ),
        pagingSourceFactory = {
            suggestedSpeakersFactory.create(
                SuggestedSpeakersPagingSource.Filter.ChannelId(query)
            )
        }
    ).flow

    // Same one-item paging as getSuggestedSpeakers, filtered for a channel that is being created.
    fun getSuggestedSpeakersForNewChannel(
        showFollowers: Boolean
    ) = Pager(
        config = PagingConfig(
            pageSize = 1,
            prefetchDistance = 5,
            initialLoadSize = 1
        ),
        pagingSourceFactory = {
            suggestedSpeakersFactory.create(
                SuggestedSpeakersPagingSource.Filter.NewChannel(showFollowers)
            )
        }
    ).flow

    // A wrapped 50-item list of suggested follows, built with fixed factory arguments.
    fun getSuggestedFollowsPages() = EntityAwarePagingDataSource(
        eventRepo,
        this,
        clubCache,
        topicCache,
        userManager,
        scope,
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
            pagingSourceFactory = { suggestedFollowFactory.create(false, null, 0) }
        )
    ).flow

    // Single-page counterpart to getSuggestedFollowsPages: the caller picks the page and its size.
    suspend fun getSuggestedFollows(
        includeExistingFollows: Boolean,
        state: OnboardingState,
        pageSize: Int,
        page: Int,
    ): PaginatedUsersInListResponse = server.getSuggestedFollowsAll(
        GetSuggestedFollowsAllRequest(includeExistingFollows, state),
        pageSize = pageSize,
        page = page,
    ).getOrThrow()

    // Asks for users similar to the given one; no cache is updated.
    suspend fun getSuggestedFollowsSimilar(
        userId: Int
    ): UsersInListResponse = server.getSuggestedFollowsSimilar(
        UserRequest(userId = userId)
    ).getOrThrow()

    // contactsConnected is derived from the list itself, so an empty list sends contactsConnected
    // false with no contacts.
    suspend fun getFriendsFollowSuggestions(
        friends: List<ContactHash>
    ): GetSuggestedFollowsFriendsOnlyResponse = server.getSuggestedFollowsFriendsOnly(UploadContactsRequest(
        contactsConnected = friends.isNotEmpty(),
        contacts = friends.map { Contact(it.hash) },
    )).getOrThrow()

    fun getSuggestedClubsPages() = EntityAwarePagingDataSource(
        eventRepo,
        this,
        clubCache,
        topicCache,
        userManager,
        scope,
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
            pagingSourceFactory = { suggestedClubsFactory.create() }
        )
    ).flow

    fun getRecentSpeakersPages() = EntityAwarePagingDataSource(
        eventRepo,
        this,
        clubCache,
        topicCache,
        userManager,
        scope,
        Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
            pagingSourceFactory = { recentSpeakersFactory.create() }
        )
    ).flow

    // The if/else is an expression, so getOrThrow applies to whichever call ran. The cached flag
    // changes only after the server accepts.
    suspend fun setFollowRequestsEnabled(enabled: Boolean) {
        if (enabled) {
            server.enableFollowerRequests()
        } else {
            server.disableFollowerRequests()
        }.getOrThrow()
        userCache.followRequestsEnabled.value = enabled
    }

    // The local follower count moves only once the server confirms the acceptance.
    suspend fun acceptFollowRequest(
        userId: Int,
        metaSource: Map<String, Any>?
    ) {
        server.acceptFollowRequest(
            UserRequest(
                userId = userId,
                metaSource = metaSource
            )
        ).getOrThrow()
        // Adjusts the cached count in place instead of fetching the profile again.
        userCache.followerCount.value += 1
    }

    // Rejecting changes no cached state.
    suspend fun rejectFollowRequest(
        userId: Int,
        metaSource: Map<String, Any>?
    ) {
        server.rejectFollowRequest(
            UserRequest(
                userId = userId,
                metaSource = metaSource
            )
        )
            .getOrThrow()
    }

    // One-shot query for suggested clubs; query may be null and limit caps the result.
    suspend fun getSuggestedClubs(
        query: String?,
        limit: Int
    ): SuggestedClubsResponse = server.getSuggestedClubs(
        query,
        limit
    ).getOrThrow()

    // Reads the current snapshot of the blocked set, so a later change is not reflected in a
    // result already returned.
    fun isBlocked(userId: Int) = userId in userCache.idSet.value

    /** The ids of the users the current user blocked, as they change. */
    val blockedUserIds: kotlinx.coroutines.flow.Flow<Set<Int>> get() = userCache.idSet

    /** Sends the hashes of the phone's contacts to the server (resync_contacts). */
    suspend fun uploadContacts() =
        server.syncContacts(UploadContactsHashRequest(phoneContacts.fetchContacts().map { Contact(it.hash) })).getOrThrow()

    // True when the contacts count query returns more than zero.
    fun hasContacts(): Boolean =
        contactsDatabase.countContacts() > 0L

    // Every cache and storage change below runs only after the server call succeeds. Traced by
    // input: true sets the uploaded flag and marks contacts as connected. false clears the flag,
    // empties the contacts table and drops both sync timestamps. null leaves the flag as it is but
    // still takes the clearing branch.
    suspend fun updateContactUploadStatus(uploaded: Boolean?): EmptySuccessResponse {
        val response = server.updateContactUploadStatus(
            UpdateContactUploadStatusRequest(uploaded)
        ).getOrThrow()
        if (uploaded != null) {
            userCache.contactsUploaded.value = uploaded
        }
        if (uploaded == true) {
            userCache.setContactsConnected(true)
        } else {
            // Dropping the upload timestamp means the next updateContactsHashList runs even
            // without force.
            contactsDatabase.deleteAll()
            userPreferences.remove(SystemKey.LAST_CONTACTS_SYNC_TIME)
            userPreferences.remove(SystemKey.LAST_CONTACTS_UPLOAD_TIME)
        }

        return response
    }

    // Only checks a link with the server and returns its empty success.
    suspend fun checkChannelLink(url: String): EmptySuccessResponse = server.checkChannelLink(
        CheckChannelLinkRequest(url),
    ).getOrThrow()

    // Pending action trails are uploaded before the logout request, in sequence, rather than
    // alongside it.
    suspend fun logout(): EmptySuccessResponse {
        actionTrailUploader.uploadPendingTrails()

        return server.logout()
            .getOrThrow()
    }

    // Stores the returned actions in the cache before handing the response back.
    suspend fun getProfileSetupActions(location: SourceLocation?): ProfileSetupActions {
        return server.getProfileSetupActions(location).getOrThrow()
            .also { r ->
                setupActions(r.actions)
            }
    }

    // Also called by getUserProfile, so both paths write setup actions the same way.
    fun setupActions(actions: List<ProfileSetupAction>) {
        userCache.setSetupActions(actions)
    }

    // Like the profile edits that follow, this only calls the server and returns its response; no
    // cache is updated here.
    suspend fun updateBio(bio: String) = server.updateBio(UpdateBioRequest(bio)).getOrThrow()

    suspend fun clearSetupAction(actionType: ProfileSetupActionType) = server.clearSetupAction(
        ProfileSetupClearActionRequest(actionType)
    ).getOrThrow()

    suspend fun updateDisplayName(displayName: String) =
        server.updateDisplayName(UpdateDisplaynameRequest(displayName)).getOrThrow()

    suspend fun addEmail(address: String) = server.addEmail(
        AddEmailRequest(address)
    ).getOrThrow()

    // Blocking adds the id to the blocked set and drops any cached follow status for that user.
    // Unblocking only removes the id, so no follow status comes back until the server supplies
    // one.
    fun updateBlockedCache(userId: Int, blocked: Boolean) {
        if (blocked) {
            // Each branch assigns a new set rather than changing the current one, so observers get
            // a new value.
            userCache.idSet.value = userCache.idSet.value.plus(userId)
            userCache.statusMap.value = userCache.statusMap.value.toMutableMap().minus(userId)
        } else {
            userCache.idSet.value = userCache.idSet.value.minus(userId)
        }
    }

    // The cache changes before the request is sent, so readers of the blocked set see the block at
    // once.
    suspend fun blockUser(userId: Int): EmptySuccessResponse {
        updateBlockedCache(userId, true)
        return server.block(UserRequest(userId = userId))
            .getOrThrow()
    }

    // As with blockUser, the cache changes first and the request follows.
    suspend fun unblockUser(userId: Int): EmptySuccessResponse {
        updateBlockedCache(userId, false)
        return server.unblock(
            UserRequest(userId = userId)
        ).getOrThrow()
    }

    // Removing a follower touches no cached state.
    suspend fun removeFollower(userId: Int) {
        server.removeFollower(
            UserRequest(userId = userId)
        ).getOrThrow()
    }

    // Sends the chosen notification type for one followed user; no cache is updated.
    suspend fun updateNotifyOptions(
        userId: Int,
        type: FollowNotificationType
    ): EmptySuccessResponse {
        return server.updateFollowNotifications(
            UpdateFollowNotificationsRequest(
                userId,
                type,
            )
        ).getOrThrow()
    }

    // page is passed through unchanged; no cache is updated.
    suspend fun getBlockedUsers(page: Int): PaginatedUsersInListResponse =
        server.getBlockedUsers(page).getOrThrow()

    // Looks a user up by id or by handle; whichever is null is simply sent as null.
    suspend fun getUserProfile(
        id: Int? = null,
        handle: String? = null,
        metaSource: Map<String, Any>? = null,
        sourceId: Long? = null,
        sourceLocation: SourceLocation? = null
    ): GetProfileResponse {
        return server.getProfile(
            UserRequest(
                userId = id,
                username = handle,
                metaSource = metaSource,
                sourceId = sourceId,
                sourceLocation = sourceLocation
            )
        ).getOrThrow().also { r ->
            if (userManager.currentUserId() != r.userProfile.id) {
                // For another user, the server's status string is mapped: "following" and
                // "requested" become their statuses, and any other non-null value becomes
                // NotFollowing. A null status leaves the cached one alone.
                r.userProfile.followStatus?.let { followingStatus ->
                    userCache.putStatus(
                        r.userProfile.id,
                        when (followingStatus) {
                            "following" -> FollowingStatus.Following
                            "requested" -> FollowingStatus.Requested
                            else -> FollowingStatus.NotFollowing
                        }
                    )
                }
            } else {
                // For the signed-in user's own profile, topic follow flags and the follower count
                // are taken from the server. followRequestsEnabled is applied only when it is
                // present.
                r.userProfile.topics?.forEach { topic ->
                    topicCache.setFollowing(topic.id, topic.isFollowing)
                }

                userCache.followerCount.value = r.userProfile.numFollowers
                r.userProfile.followRequestsEnabled?.let { userCache.followRequestsEnabled.value = it }
            }

            // Setup actions are stored whichever profile was fetched, when the response carries
            // them.
            r.profileSetupActions?.actions?.let { setupActions(it) }
        }
    }

    // Reads the locally stored suggested contacts; the server is not asked.
    suspend fun getContacts() = contactsDatabase.getAll()

    // Runs at most once a day unless forced. The stored time defaults to 0, so the first run
    // always passes. For example, a last upload 23 hours ago gives a difference of no more than
    // one day, so the method returns early.
    suspend fun updateContactsHashList(force: Boolean = false) {

        // Only upload once a day unless forced.
        val wasUpdatedInLastDay = System.currentTimeMillis() -
            userPreferences.getLong(SystemKey.LAST_CONTACTS_UPLOAD_TIME, 0) <= TimeUnit.DAYS.toMillis(1)
        val shouldRun = force || !wasUpdatedInLastDay

        if (!shouldRun) {
            return
        }

        // Keying by hash removes duplicates: when two phone contacts share a hash, the later one
        // is kept.
        val contactsByHash = phoneContacts.fetchContacts()
            .associateBy { ContactHash(it.hash) }
        val contacts = contactsByHash.values.map { contact ->
            Contact(contact.hash)
        }

        // The table is cleared before the upload. With no contacts, the method returns here with
        // an empty table and no new upload time.
        contactsDatabase.deleteAll()

        if (contacts.isEmpty()) {
            return
        }

        // runCatching covers only the call itself. If the call throws, nothing is inserted and no
        // time is saved, so the next call tries again. The r.getOrThrow() inside the block sits
        // outside runCatching, so a failure result does throw.
        runCatching {
            server.syncContacts(
                UploadContactsHashRequest(contacts)
            )
        }.getOrNull()?.let { r ->
            contactsDatabase.insertAll(
                r.getOrThrow().suggestedHashes.mapNotNull { hash ->
                    contactsByHash[hash.contactHash]?.let { contact ->
                        SuggestedContact(
                            contact.hash,
                            contact.name,
                            contact.profilePictureUri,
                            hash.pop,
                            hash.recommended == true
                        )
                    }
                }
            )

            // The upload time is written only after the suggestions are stored, so a run that ends
            // early leaves the old time in place.
            userPreferences.putLong(
                SystemKey.LAST_CONTACTS_UPLOAD_TIME,
                System.currentTimeMillis()
            )
        }
    }

    // Returns the cached status only; the server is not asked.
    fun getFollowingStatus(userId: Int) = userCache.getStatus(userId)

    // following ids become Following and requested ids become Requested, with a null requested
    // list treated as empty. Map plus keeps the right side on key clashes, so following [1, 2] and
    // requested [2, 3] give {1: Following, 2: Requested, 3: Requested}.
    private fun MeResponse.asFollowingCache(): Map<Int, FollowingStatus> = followingIds.toSet()
        .associateWith<Int, FollowingStatus> {
            FollowingStatus.Following
        } + (requestedIds ?: listOf()).toSet()
        .associateWith { FollowingStatus.Requested }

    // Wrapped in updateUserFollowingStatus, so the user shows as loading through both the captcha
    // step and the request.
    suspend fun followUser(
        userId: Int,
        sourceLocation: SourceLocation?,
        metaSource: Map<String, Any>? = null
    ) = updateUserFollowingStatus(userId = userId) {
        // The token is null when the flag turns recaptcha off for follows.
        val captchaToken = if (!featureFlags.isEnabled(Flag.DisableRCForFollow)) {
            safetyNet.getRecaptchaToken(RecaptchaActionType("followAuth"))
        } else null

        // The server's status string is mapped the same way as in getUserProfile; an unknown value
        // becomes NotFollowing.
        server.follow(
            FollowRequest(
                userId,
                sourceLocation,
                captchaToken,
                metaSource,
            )
        ).getOrThrow().let { r ->
            when (r.followStatus) {
                "following" -> FollowingStatus.Following
                "requested" -> FollowingStatus.Requested
                else -> FollowingStatus.NotFollowing
            }
        }
    }

    // Every id is marked Following in the cache before the request is sent.
    suspend fun followMultiple(ids: List<Int>, sourceLocation: SourceLocation?): EmptySuccessResponse {
        val previous = userCache.statusMap.value
        // A copy is edited and then assigned, so the value stored is a new map object.
        val new = previous.toMutableMap()
        ids.forEach {
            new[it] = FollowingStatus.Following
        }

        userCache.statusMap.value = new

        return server.followMultiple(
            FollowMultipleRequest(
                ids,
                sourceLocation,
            )
        ).getOrThrow()
    }

    // The result is NotFollowing once the server accepts the unfollow.
    suspend fun unfollowUser(userId: Int) = updateUserFollowingStatus(userId = userId) {
        server.unfollow(UnfollowRequest(userId))
            .getOrThrow()

        FollowingStatus.NotFollowing
    }

    // Shows a loading state while the block runs and restores the previous status if it fails.
    suspend fun updateUserFollowingStatus(
        userId: Int,
        block: suspend () -> FollowingStatus
    ): FollowingStatus {
        // Loading keeps the prior status so it can be put back. If the user is Following and the
        // unfollow throws, the status goes Loading(Following), then Following again, and the
        // exception reaches the caller. runCatching also catches cancellation, so a cancelled call
        // is restored and rethrown too.
        val loading = FollowingStatus.Loading(getFollowingStatus(userId))

        return runCatching {
            userCache.putStatus(userId, loading)
            block()
        }.onSuccess {
            userCache.putStatus(userId, it)
        }.onFailure {
            userCache.putStatus(userId, loading.previous)
        }.getOrThrow()
    }

    /** The signed-in user's flags and experiments, as `me` gives them, without touching the caches. */
    suspend fun refreshUserConfig() {
        // Calls me with the same timezone and device id as getMe, but keeps only the flags and
        // experiments.
        val me = server.me(MeRequest(TimeZone.getDefault().id, devicePreferences.deviceId)).getOrThrow()
        featureFlags.updateFeatureFlags(me.featureFlags)
        experimentation.update(me.experiments)
    }

    // Flags and experiments are applied even for a suspended user. Everything after the suspension
    // check is skipped for such a user, but the response is still returned.
    suspend fun getMe(): MeResponse {
        val timezone = TimeZone.getDefault().id
        val deviceId = devicePreferences.deviceId

        return server.me(
            MeRequest(
                timezone,
                deviceId
            )
        )
            .getOrThrow()
            .also { me ->
                featureFlags.updateFeatureFlags(me.featureFlags)
                experimentation.update(me.experiments)
                if (me.isSuspended) {
                    userManager.setError(RuntimeException("User is suspended"))
                    // This return leaves only the also block; getMe still returns me.
                    return@also
                }

                // The follow map is replaced wholesale, so any cached status missing from the
                // response, such as a loading one, is dropped.
                userCache.statusMap.value = me.asFollowingCache()
                // The blocked set is replaced the same way, from the server's list.
                userCache.idSet.value = me.blockedIds.toSet()

                userCache.hasUnreadNotifications.value = me.hasUnreadNotifications
                userCache.isAdmin.value = me.isAdmin
                userCache.isVerified.value = me.isVerified
                // Only notification types named in UserCache.actionableTypes count, and a missing
                // map counts as 0. For {"a": 2, "b": 3} with only "a" actionable, the count is 2.
                userCache.actionableNotificationCount.value = (me.actionableNotifications ?: emptyMap()).filter {
                    it.key in UserCache.actionableTypes.map { type -> type.name }
                }.values.sum()

                me.user.run {
                    // The third argument is passed as null.
                    userManager.updateUser(
                        username,
                        name,
                        null
                    )
                }

                // Settings are applied only when the response carries them; otherwise the old
                // values stay.
                me.userSettings?.let { resource ->
                    userCache.contactsUploaded.value = resource.syncContacts
                    userCache.canToggleMessageRequests.value = resource.canToggleMessageRequests
                }

                userCache.setContactsConnected(me.contactsConnected)

                // Without the contacts permission, the upload status is set to false in a separate
                // coroutine. getMe does not wait for it, and any failure there goes to the scope
                // rather than to getMe's caller.
                if (!permissions.hasReadContactsPermission()) {
                    scope.launch { updateContactUploadStatus(false) }
                }

                // An empty email is ignored, so the cached email keeps its old value.
                me.email?.let {
                    if (it.isNotEmpty()) {
                        userCache.email.value = it
                    }
                }

                // The channel name is built from the user id; a missing origin or token is passed
                // as an empty string.
                pubSubClient.connect(PubSubChannelData("persistent.user.${me.user.id}", me.pubSubOrigin.orEmpty(), me.pubSubToken.orEmpty()))

                // A missing config leaves the previously cached config in place.
                me.blockchainConfig?.let { blockchainConfig ->
                    blockchainCache.config.value = BlockchainConfig(blockchainConfig.rpcUrl, blockchainConfig.chainId)
                }

                // Wallets with no address or no chain id are dropped. The provider is matched
                // ignoring case, and a provider with no match becomes UNKNOWN.
                me.wallets.mapNotNull { blockchainWallet ->
                    val chainId = blockchainWallet.chainId
                    if (blockchainWallet.walletAddr.isNullOrEmpty() || chainId == null) return@mapNotNull null

                    val walletProvider = WalletProvider.values().firstOrNull {
                        it.value.equals(blockchainWallet.provider, true)
                    } ?: WalletProvider.UNKNOWN

                    // requireNotNull cannot fail here, because null or empty addresses were
                    // already filtered out.
                    Wallet(
                        requireNotNull(blockchainWallet.walletAddr),
                        chainId.toInt(),
                        walletProvider,
                    )
                }.also {
                    // The wallet list is replaced every time, and it becomes empty when no wallet
                    // qualifies.
                    blockchainCache.wallets.value = it
                }
            }
    }

    // Pull-based form of the pub/sub badge update. Nothing changes when timeCreated is null.
    suspend fun getUserBadges() {
        val badgeResponse = server.getUserBadgeCounts()
            .getOrThrow()

        val rawType = badgeResponse.timeCreated

        if (rawType != null) {
            // A missing badges object gives a count of 0 and empties the club badges, whereas the
            // pub/sub path leaves the club badges alone in that case.
            val badgeAll = badgeResponse.evneBexBadges?.badgeCount ?: 0
            val clubs = badgeResponse.evneBexBadges?.unreadEvneDor ?: emptyMap()
            userCache.updateLastUpdated(rawType, badgeAll)

            evneDorCache.clubBadges.value = clubs
        }
    }

    // Returns the channels in which the given user can be reported; no cache is updated.
    suspend fun getReportableChannels(userId: Int): GetReportableChannelsResponse = server
        .getReportableChannels(ReportableChannelsRequest(userId))
        .getOrThrow()

    // Builds a form with the target and, only when the parent has an id, a parent_category field.
    suspend fun getIncidentCategories(
        parentCategory: IncidentCategory?,
        target: ReportTarget,
    ) = MultipartBody.Builder()
        .apply {
            setType(MultipartBody.FORM)
            addFormDataPart("target", target.value)
            parentCategory?.id?.let {
                addFormDataPart("parent_category", it)
            }
        }.build().let {
            server.getIncidentCategories(it)
                .getOrThrow()
        }

    // timeTaken is now minus the report's creation time in milliseconds; converting milliseconds
    // to milliseconds leaves the value unchanged. A report created at 1,000,000 and sent at
    // 1,045,000 gives 45000.
    suspend fun createIncident(
        report: IncidentReportDetails,
        attachment: AttachmentRequestBody?,
    ) = TimeUnit.MILLISECONDS
        .convert(System.currentTimeMillis() - report.timeCreated, TimeUnit.MILLISECONDS)
        .let { timeTaken ->
            MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addFormDataPart("time_to_complete_form_ms", timeTaken.toString())
                addFormDataPart("category", report.categoryName)
                // Each optional field is added only when it is non-null, so the form carries just
                // the fields the report has.
                report.description?.let { addFormDataPart("description", it) }
                report.reportedChannelId?.let { addFormDataPart("reported_channel", it) }
                // Club, message and user ids are sent as the decimal text of their toInt() value,
                // and the time offset as the text of its toLong() value.
                report.reportedClubId?.let { addFormDataPart("reported_club_id", it.toInt().toString()) }
                report.reportedChatId?.let { addFormDataPart("reported_chat_id", it) }
                report.reportedMessageId?.let { addFormDataPart("reported_message_id", it.toInt().toString()) }
                report.userId?.let { addFormDataPart("reported_user_id", it.toInt().toString()) }
                report.reportedShareId?.let { addFormDataPart("reported_share_id", it) }
                report.reportedInReplay?.let {
                    addFormDataPart("reported_in_replay", it.toString())
                }
                report.reportedChatMessageId?.let {
                    addFormDataPart("reported_channel_message_id", it)
                }
                report.reportedTimeOffsetMs?.let {
                    addFormDataPart("time_reported_offset_ms", it.toLong().toString())
                }
                report.reportedEvneBexId?.let {
                    addFormDataPart("reported_social_club_id", it)
                }
                report.reportedEvneBexMessageId?.let {
                    addFormDataPart("reported_social_club_message_id", it)
                }
                // The target field is added for every report, after the optional fields.
                addFormDataPart("target", report.reportTargetName)

                // The attachment always goes under the fixed file name attachment.jpg, whatever
                // its body holds.
                attachment?.let {
                    addPart(
                        MultipartBody.Part.createFormData(
                            name = "attachment",
                            filename = "attachment.jpg",
                            body = attachment,
                        )
                    )
                }
            }
        }
        .build()
        .let { request ->
            server.createIncident(request).getOrThrow()
        }

    // A null username goes through the same call that disconnectInstagramProfile uses.
    suspend fun updateInstagramProfile(username: String?) = server.updateInstagramUsername(
        UpdateInstagramProfileRequest(username)
    ).getOrThrow()

    // Disconnects by sending a null username through the update call.
    suspend fun disconnectInstagramProfile() = server.updateInstagramUsername(
        UpdateInstagramProfileRequest(null)
    ).getOrThrow()

    // Sends the token, secret and username from the Twitter sign-in.
    suspend fun updateTwitterProfile(twitterResponse: TwitterAuthResult) = server.updateTwitterUsername(
        UpdateTwitterProfileRequest(twitterResponse.authToken, twitterResponse.authSecret, twitterResponse.username)
    ).getOrThrow()

    // Disconnects by sending all three fields as null.
    suspend fun disconnectTwitterProfile() = server.updateTwitterUsername(
        UpdateTwitterProfileRequest(null, null, null)
    ).getOrThrow()

    // Local cleanup runs only after the server deletes the contacts. It mirrors
    // updateContactUploadStatus(false), without calling the server a second time.
    suspend fun deleteContacts(): EmptySuccessResponse {
        val response = server.deleteContacts()
            .getOrThrow()

        contactsDatabase.deleteAll()
        userPreferences.remove(SystemKey.LAST_CONTACTS_SYNC_TIME)
        userPreferences.remove(SystemKey.LAST_CONTACTS_UPLOAD_TIME)

        userCache.contactsUploaded.value = false
        userCache.setContactsConnected(false)

        return response
    }

    // Only calls the server; no local state is touched here.
    suspend fun deactivateAccount() = server.deactivateAccount().getOrThrow()

    // The two wallet reads go to the web3 data source, not ServerDataSource.
    suspend fun getWalletPairingUrl() = web3Server.getWalletPairingUrl().getOrThrow()

    suspend fun getWallet() = web3Server.getWallet().getOrThrow()

    // After the disconnect, getMe refreshes the wallet cache, and it also repeats all of getMe's
    // other effects. If getMe throws, the disconnect response is not returned.
    suspend fun disconnectWallet(address: String, chainId: Int): EmptySuccessResponse {
        val response = web3Server.disconnectWallet(address, chainId)
            .getOrThrow()

        getMe()

        return response
    }

    // The metaSource is passed through with the user id; no cache is updated.
    suspend fun ignoreSuggestedFollow(
        userId: Int,
        metaSource: Map<String, Any>?
    ) =
        server.ignoreSuggestedFollow(
            UserRequest(
                userId = userId,
                metaSource = metaSource
            )
        ).getOrThrow()

    // Only calls the server and returns its response.
    suspend fun clearRecentSearches() = server.clearRecentSearches()
        .getOrThrow()

    // the hallway's suggested people, as the feed list's view model calls them
    /** Hides a suggested person for good (ignore_suggested_follow), with the suggestion's logging context. */
    suspend fun removeUserSuggestion(user: UserItem, source: SourceLocation) =
        ignoreSuggestedFollow(user.user.id, withSourceLocation(user.loggingContext, source))

    /** Follows the user, or unfollows them when the cache has them followed, requested or on the way. */
    suspend fun toggleFollowUser(user: UserItem, source: SourceLocation) =
        if (getFollowingStatus(user.user.id) != FollowingStatus.NotFollowing) unfollowUser(user.user.id)
        else followUser(user.user.id, source, withSourceLocation(user.loggingContext, source))
}
