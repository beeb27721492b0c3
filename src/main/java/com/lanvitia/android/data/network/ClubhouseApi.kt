/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, with each suspend method
 * mapping one Kotlin call to one relative path such as update_user_topic, so the Retrofit instance
 * that builds it needs a base URL ending in a slash. Most calls POST a typed request object that
 * the configured converter serializes as the JSON body. GET calls, and POSTs that page through
 * results, put page, page_size or next_cursor into the URL as query parameters instead. Most
 * methods return Response, so a non-2xx status does not throw: callers check isSuccessful, read
 * body() on success and errorBody() on failure, while network and conversion errors still throw
 * from the suspend call. The interface holds no state of its own.
 */
package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.android.data.models.local.replay.PrimarySpeakersResponse
import com.lanvitia.android.data.models.local.replay.ReplayChunk
import com.lanvitia.android.data.models.local.replay.ReplaySummary
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.AcceptClubMemberInviteRequest
import com.lanvitia.android.data.models.remote.request.AcknowledgePaymentRequest
import com.lanvitia.android.data.models.remote.request.ActivePingReplayRequest
import com.lanvitia.android.data.models.remote.request.ActivePingRequest
import com.lanvitia.android.data.models.remote.request.AddAgeRequest
import com.lanvitia.android.data.models.remote.request.AddEmailRequest
import com.lanvitia.android.data.models.remote.request.AddLinkRequest
import com.lanvitia.android.data.models.remote.request.AddTopicRequest
import com.lanvitia.android.data.models.remote.request.AudienceReplyRequest
import com.lanvitia.android.data.models.remote.request.ChangeHandraiseSettingsRequest
import com.lanvitia.android.data.models.remote.request.ChannelEmojiReactionRequest
import com.lanvitia.android.data.models.remote.request.ChannelGifReactionRequest
import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.ChannelUserRequest
import com.lanvitia.android.data.models.remote.request.CheckChannelLinkRequest
import com.lanvitia.android.data.models.remote.request.ClubMigrationRequest
import com.lanvitia.android.data.models.remote.request.ClubMigrationResponse
import com.lanvitia.android.data.models.remote.request.ApproveClubNominationRequest
import com.lanvitia.android.data.models.remote.request.RejectClubNominationRequest
import com.lanvitia.android.data.models.remote.request.ClubUserRequest
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.data.models.remote.request.CreateClipRequest
import com.lanvitia.android.data.models.remote.request.CreateEventRequest
import com.lanvitia.android.data.models.remote.request.DeleteChannelMessageRequest
import com.lanvitia.android.data.models.remote.request.DeleteEventRequest
import com.lanvitia.android.data.models.remote.request.DeleteShareRequest
import com.lanvitia.android.data.models.remote.request.EditEventRequest
import com.lanvitia.android.data.models.remote.request.EnableGameRequest
import com.lanvitia.android.data.models.remote.request.FollowMultipleRequest
import com.lanvitia.android.data.models.remote.request.FollowRequest
import com.lanvitia.android.data.models.remote.request.FollowScopedSearchRequest
import com.lanvitia.android.data.models.remote.request.GetClubNominationsRequest
import com.lanvitia.android.data.models.remote.request.GetClubRequest
import com.lanvitia.android.data.models.remote.request.GetClubsRequest
import com.lanvitia.android.data.models.remote.request.GetEventRequest
import com.lanvitia.android.data.models.remote.request.GetStripeEphemeralTokenRequest
import com.lanvitia.android.data.models.remote.request.GetSuggestedFollowsAllRequest
import com.lanvitia.android.data.models.remote.request.GetSuggestedSpeakersForNewChannelRequest
import com.lanvitia.android.data.models.remote.request.GetSuggestedSpeakersRequest
import com.lanvitia.android.data.models.remote.request.HideChannelRequest
import com.lanvitia.android.data.models.remote.request.HideReplayRequest
import com.lanvitia.android.data.models.remote.request.InviteContactToAppRequest
import com.lanvitia.android.data.models.remote.request.InviteToAppRequest
import com.lanvitia.android.data.models.remote.request.JoinChannelRequest
import com.lanvitia.android.data.models.remote.request.JoinClubRequest
import com.lanvitia.android.data.models.remote.request.LanguagePreferencesRequest
import com.lanvitia.android.data.models.remote.request.LeaveChannelRequest
import com.lanvitia.android.data.models.remote.request.LeaveReplayChannelRequest
import com.lanvitia.android.data.models.remote.request.MeRequest
import com.lanvitia.android.data.models.remote.request.OnboardingRequest
import com.lanvitia.android.data.models.remote.request.ProfileSetupClearActionRequest
import com.lanvitia.android.data.models.remote.request.RSVPEventRequest
import com.lanvitia.android.data.models.remote.request.RecordActionTrailsRequest
import com.lanvitia.android.data.models.remote.request.RecordExternalChannelShareRequest
import com.lanvitia.android.data.models.remote.request.RemoveLinkRequest
import com.lanvitia.android.data.models.remote.request.RemoveTopicRequest
import com.lanvitia.android.data.models.remote.request.ReportableChannelsRequest
import com.lanvitia.android.data.models.remote.request.ResendPhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.models.remote.request.SendChannelMessageRequest
import com.lanvitia.android.data.models.remote.request.SendDirectPaymentRequest
import com.lanvitia.android.data.models.remote.request.SetChannelTitleRequest
import com.lanvitia.android.data.models.remote.request.ShareChannelRequest
import com.lanvitia.android.data.models.remote.request.UpdateChannelMessageSettingRequest
import com.lanvitia.android.data.models.remote.request.StartLostAccessAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.SuggestUsernameRequest
import com.lanvitia.android.data.models.remote.request.SuggestUsernameResponse
import com.lanvitia.android.data.models.remote.request.TopicEntityRequest
import com.lanvitia.android.data.models.remote.request.TopicRequest
import com.lanvitia.android.data.models.remote.request.UnfollowRequest
import com.lanvitia.android.data.models.remote.request.UpdateBioRequest
import com.lanvitia.android.data.models.remote.request.UpdateChannelTopicsRequest
import com.lanvitia.android.data.models.remote.request.UpdateChannelUserStatusRequest
import com.lanvitia.android.data.models.remote.request.UpdateClubDescriptionRequest
import com.lanvitia.android.data.models.remote.request.UpdateClubRulesRequest
import com.lanvitia.android.data.models.remote.request.UpdateClubTopicsRequest
import com.lanvitia.android.data.models.remote.request.UpdateContactUploadStatusRequest
import com.lanvitia.android.data.models.remote.request.UpdateDisplaynameRequest
import com.lanvitia.android.data.models.remote.request.UpdateFollowNotificationsRequest
import com.lanvitia.android.data.models.remote.request.UpdateInstagramProfileRequest
import com.lanvitia.android.data.models.remote.request.UpdateInstagramProfileResponse
import com.lanvitia.android.data.models.remote.request.UpdateIsAskToJoinAllowedRequest
import com.lanvitia.android.data.models.remote.request.UpdateIsCommunityRequest
import com.lanvitia.android.data.models.remote.request.UpdateIsMembershipOpenRequest
import com.lanvitia.android.data.models.remote.request.UpdateIsMembershipPrivateRequest
import com.lanvitia.android.data.models.remote.request.UpdateNameRequest
import com.lanvitia.android.data.models.remote.request.UpdateNotificationsRequest
import com.lanvitia.android.data.models.remote.request.UpdateReceivingPaymentsEnabledRequest
import com.lanvitia.android.data.models.remote.request.UpdateTwitterProfileRequest
import com.lanvitia.android.data.models.remote.request.UpdateUserTopicRequest
import com.lanvitia.android.data.models.remote.request.UpdateUsernameRequest
import com.lanvitia.android.data.models.remote.request.UploadContactsHashRequest
import com.lanvitia.android.data.models.remote.request.UploadContactsRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.data.models.remote.response.ActivePingReplayResponse
import com.lanvitia.android.data.models.remote.response.ActivePingResponse
import com.lanvitia.android.data.models.remote.response.AddLinkResponse
import com.lanvitia.android.data.models.remote.response.AudienceReplyResponse
import com.lanvitia.android.data.models.remote.response.AuthFlagsResponse
import com.lanvitia.android.data.models.remote.response.BecomeSpeakerResponse
import com.lanvitia.android.data.models.remote.response.ChangeAudienceSettingResponse
import com.lanvitia.android.data.models.remote.response.ChannelAudienceResponse
import com.lanvitia.android.data.models.remote.response.CheckForUpdateResponse
import com.lanvitia.android.data.models.remote.response.CompleteActivityRequest
import com.lanvitia.android.data.models.remote.response.CompletePhoneNumberAuthResponse
import com.lanvitia.android.data.models.remote.response.CreateChannelPermalinkResponse
import com.lanvitia.android.data.models.remote.response.CreateClipResponse
import com.lanvitia.android.data.models.remote.response.CreateEventResponse
import com.lanvitia.android.data.models.remote.response.FollowUserResponse
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetChannelMessagesResponse
import com.lanvitia.android.data.models.remote.response.GetChannelReplayersResponse
import com.lanvitia.android.data.models.remote.response.GetChannelSharesResponse
import com.lanvitia.android.data.models.remote.response.GetClubNominationsResponse
import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.lanvitia.android.data.models.remote.response.GetClubsResponse
import com.lanvitia.android.data.models.remote.response.GetCreateChannelTargetsResponse
import com.lanvitia.android.data.models.remote.response.GetCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetCreateGameChannelTargetsResponse
import com.lanvitia.android.data.models.remote.response.GetDownloadReplayAudioResponse
import com.lanvitia.android.data.models.remote.response.GetEventResponse
import com.lanvitia.android.data.models.remote.response.GetEventsResponse
import com.lanvitia.android.data.models.remote.response.GetFeedResponse
import com.lanvitia.android.data.models.remote.response.GetHandraiseQueueResponse
import com.lanvitia.android.data.models.remote.response.GetIncidentCategoriesResponse
import com.lanvitia.android.data.models.remote.response.GetPaymentRegistrationResponse
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import com.lanvitia.android.data.models.remote.response.GetPromptResponse
import com.lanvitia.android.data.models.remote.response.GetReplaysPaginatedResponse
import com.lanvitia.android.data.models.remote.response.GetReportableChannelsResponse
import com.lanvitia.android.data.models.remote.response.GetBranoRenResponse
import com.lanvitia.android.data.models.remote.response.GetSettingsResponse
import com.lanvitia.android.data.models.remote.response.GetSuggestedFollowsFriendsOnlyResponse
import com.lanvitia.android.data.models.remote.response.GetSuggestedHashResponse
import com.lanvitia.android.data.models.remote.response.GetSuggestedInvitesResponse
import com.lanvitia.android.data.models.remote.response.GetTopicResponse
import com.lanvitia.android.data.models.remote.response.IgnoreSuggestionRequest
import com.lanvitia.android.data.models.remote.response.InviteContactToAppResponse
import com.lanvitia.android.data.models.remote.response.InviteToExistingChannelResponse
import com.lanvitia.android.data.models.remote.response.JoinClubResponse
import com.lanvitia.android.data.models.remote.response.LanguagePreferencesResponse
import com.lanvitia.android.data.models.remote.response.MeResponse
import com.lanvitia.android.data.models.remote.response.OnboardingSuggestedClubsResponse
import com.lanvitia.android.data.models.remote.response.OnboardingSuggestedTopicsResponse
import com.lanvitia.android.data.models.remote.response.PagedAnnotatedTopicsResponse
import com.lanvitia.android.data.models.remote.response.PagedTopicsByCategoryResponse
import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse
import com.lanvitia.android.data.models.remote.response.PaginatedGetRecentPaymentsResponse
import com.lanvitia.android.data.models.remote.response.PaginatedSearchItemsResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInClubResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.data.models.remote.response.SearchChannelUsersResponse
import com.lanvitia.android.data.models.remote.response.SendChannelEmojiReactionResponse
import com.lanvitia.android.data.models.remote.response.SendChannelGifReactionResponse
import com.lanvitia.android.data.models.remote.response.SendDirectPaymentResponse
import com.lanvitia.android.data.models.remote.response.StartLostAccessAuthResponse
import com.lanvitia.android.data.models.remote.response.StartPhoneNumberAuthResponse
import com.lanvitia.android.data.models.remote.response.SuggestedClubsResponse
import com.lanvitia.android.data.models.remote.response.UpdatePhotoResponse
import com.lanvitia.android.data.models.remote.response.UserBadgeCountResponse
import com.lanvitia.android.data.models.remote.response.UsersInClubResponse
import com.lanvitia.android.data.models.remote.response.UsersInListResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * A Retrofit service interface that represents the Clubhouse API.
 */
interface ClubhouseApi {
    @Serializable
    data class GetBlockedUsersRequest(
        @SerialName("user_id")
        val userId: Int
    )

    /**
     * Returns EmptySuccessResponse, like most write calls here, so success is judged from the
     * Response status rather than from fields in a result object.
     */
    @POST("update_user_topic")
    suspend fun updateUserTopic(@Body req: UpdateUserTopicRequest): Response<EmptySuccessResponse>

    /**
     * Shares RemoteChannelInRoomWithAccess with joinChannel, so a newly created room and a joined
     * room arrive in the same result type.
     */
    @POST("create_channel")
    suspend fun createChannel(@Body req: CreateChannelRequest): Response<RemoteChannelInRoomWithAccess>

    /**
     * Returns the plain RemoteChannelInRoom, without the access wrapper that createChannel and
     * joinChannel return.
     */
    @POST("get_channel")
    suspend fun getChannel(@Body req: ChannelRequest): Response<RemoteChannelInRoom>

    @POST("hide_channel")
    suspend fun hideChannel(@Body req: HideChannelRequest): Response<EmptySuccessResponse>

    /**
     * The body type is declared nullable, so a successful Response can still yield null, for
     * example on a 204 or 205 reply, for which Retrofit skips conversion; callers must null-check
     * before use.
     */
    @POST("join_channel")
    suspend fun joinChannel(@Body req: JoinChannelRequest): Response<RemoteChannelInRoomWithAccess?>

    @POST("leave_channel")
    suspend fun leaveChannel(@Body req: LeaveChannelRequest): Response<EmptySuccessResponse>

    /**
     * Takes its own EnableGameRequest, whereas disableGame and channelAdvanceGame post only a
     * ChannelRequest.
     */
    @POST("enable_game")
    suspend fun enableGame(@Body req: EnableGameRequest): Response<EmptySuccessResponse>

    @POST("disable_game")
    suspend fun disableGame(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    /**
     * channelAdvanceGame, disableGame and endChannel all post the same ChannelRequest type; only
     * the path tells the server which action to take.
     */
    @POST("channel_advance_game")
    suspend fun channelAdvanceGame(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    @POST("end_channel")
    suspend fun endChannel(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    /**
     * Reuses GetClubRequest, the body getClub takes, and returns the same GetEventsResponse as the
     * paged getEvents and getEventsForUser, but sends no page parameters.
     */
    @POST("get_events_for_club")
    suspend fun getEventsForClub(@Body req: GetClubRequest): Response<GetEventsResponse>

    @POST("update_channel_topics")
    suspend fun updateChannelTopics(@Body req: UpdateChannelTopicsRequest): Response<EmptySuccessResponse>

    /**
     * Mixes a JSON body with URL query values: searchTopics(req, 2, 20) posts req to
     * search_topics?page=2&page_size=20. It shares its body and result types with search.
     */
    @POST("search_topics")
    suspend fun searchTopics(@Body req: SearchV2Request, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<PaginatedSearchItemsResponse>

    /**
     * Paged like searchTopics; page and pageSize are non-null Ints, so both are present in every
     * request URL.
     */
    @POST("get_entities_for_topic")
    suspend fun getEntitiesForTopic(@Body req: TopicEntityRequest, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<PaginatedSearchItemsResponse>

    @POST("get_topic")
    suspend fun getTopic(@Body req: TopicRequest): Response<GetTopicResponse>

    /**
     * Get information on the currently logged in user.
     */
    @POST("me")
    suspend fun getMe(@Body req: MeRequest): Response<MeResponse>

    /**
     * Unlike addClubMember, which returns EmptySuccessResponse, joining yields a typed
     * JoinClubResponse that must be read from the body.
     */
    @POST("join_club")
    suspend fun joinClub(@Body req: JoinClubRequest): Response<JoinClubResponse>

    /**
     * ClubUserRequest is the shared body for addClubMember, removeClubMember, deleteClub and the
     * admin and leader calls; only the path differs between them.
     */
    @POST("add_club_member")
    suspend fun addClubMember(@Body req: ClubUserRequest): Response<EmptySuccessResponse>

    @POST("remove_club_member")
    suspend fun removeClubMember(@Body req: ClubUserRequest): Response<EmptySuccessResponse>

    @POST("accept_club_member_invite")
    suspend fun acceptClubMemberInvite(@Body req: AcceptClubMemberInviteRequest): Response<EmptySuccessResponse>

    /**
     * Bodiless POST; Retrofit still sends an empty request body. The return type is declared
     * nullable, so Kotlin callers must handle null before reading the status.
     */
    @POST("logout")
    suspend fun logout(): Response<EmptySuccessResponse>?

    @POST("follow")
    suspend fun follow(@Body req: FollowRequest): Response<FollowUserResponse>

    /**
     * Returns only EmptySuccessResponse, unlike follow, which returns a FollowUserResponse body.
     */
    @POST("follow_multiple")
    suspend fun followMultiple(@Body req: FollowMultipleRequest): Response<EmptySuccessResponse>

    @POST("unfollow")
    suspend fun unfollow(@Body req: UnfollowRequest): Response<EmptySuccessResponse>

    /**
     * ChannelUserRequest is the shared body for blockFromChannel, uninviteSpeaker, inviteSpeaker,
     * makeModerator, muteSpeaker and inviteToExistingChannel; the path picks the action.
     */
    @POST("block_from_channel")
    suspend fun blockFromChannel(@Body req: ChannelUserRequest): Response<EmptySuccessResponse>

    /**
     * Each update_is_* call posts its own single-purpose request type and gets back
     * EmptySuccessResponse, so the reply gives the caller no typed copy of the club's new setting.
     */
    @POST("update_is_ask_to_join_allowed")
    suspend fun updateIsAskToJoinAllowed(@Body req: UpdateIsAskToJoinAllowedRequest): Response<EmptySuccessResponse>

    @POST("update_is_membership_open")
    suspend fun updateIsMembershipOpen(@Body req: UpdateIsMembershipOpenRequest): Response<EmptySuccessResponse>

    @POST("update_is_membership_private")
    suspend fun updateIsMembershipPrivate(@Body req: UpdateIsMembershipPrivateRequest): Response<EmptySuccessResponse>

    @POST("update_is_community")
    suspend fun updateIsCommunity(@Body req: UpdateIsCommunityRequest): Response<EmptySuccessResponse>

    /**
     * UserRequest is the shared body for single-user actions: removeFollower,
     * ignoreSuggestedFollow, getProfile, block, unblock, acceptFollow, rejectFollow and
     * getSuggestedFollowsSimilar.
     */
    @POST("remove_follower")
    suspend fun removeFollower(@Body req: UserRequest): Response<EmptySuccessResponse>

    @Multipart
    @POST("update_photo")
    suspend fun updatePhoto(@Part photo: MultipartBody.Part): Response<UpdatePhotoResponse>

    /**
     * The outer Response type is nullable, as for logout. Paging values go into the URL next to
     * the JSON body, e.g. page = 1, pageSize = 30 gives
     * get_suggested_follows_all?page=1&page_size=30.
     */
    @POST("get_suggested_follows_all")
    suspend fun getSuggestedFollowsAll(@Body req: GetSuggestedFollowsAllRequest, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<PaginatedUsersInListResponse>?

    @POST("get_suggested_follows_friends_only")
    suspend fun getSuggestedFollowsFriendsOnly(@Body req: UploadContactsRequest): Response<GetSuggestedFollowsFriendsOnlyResponse>

    @POST("ignore_suggested_follow")
    suspend fun ignoreSuggestedFollow(@Body req: UserRequest): Response<EmptySuccessResponse>

    @POST("get_profile")
    suspend fun getProfile(@Body req: UserRequest): Response<GetProfileResponse>

    /**
     * Posts the same UploadContactsRequest type as getSuggestedFollowsFriendsOnly, but returns
     * GetSuggestedInvitesResponse.
     */
    @POST("get_suggested_invites")
    suspend fun getSuggestedInvites(@Body req: UploadContactsRequest): Response<GetSuggestedInvitesResponse>

    /**
     * Posts UploadContactsHashRequest rather than UploadContactsRequest and returns
     * GetSuggestedHashResponse.
     */
    @POST("resync_contacts")
    suspend fun resyncContacts(@Body req: UploadContactsHashRequest): Response<GetSuggestedHashResponse>

    @POST("update_bio")
    suspend fun updateBio(@Body req: UpdateBioRequest): Response<EmptySuccessResponse>

    @POST("update_name")
    suspend fun updateName(@Body req: UpdateNameRequest): Response<EmptySuccessResponse>

    @POST("update_username")
    suspend fun updateUsername(@Body req: UpdateUsernameRequest): Response<EmptySuccessResponse>

    /**
     * Unlike updateTwitterUsername, this returns a typed UpdateInstagramProfileResponse, so its
     * result must be read from the body, not only from the status.
     */
    @POST("update_instagram_username")
    suspend fun updateInstagramUsername(@Body req: UpdateInstagramProfileRequest): Response<UpdateInstagramProfileResponse>

    @POST("update_twitter_username")
    suspend fun updateTwitterUsername(@Body req: UpdateTwitterProfileRequest): Response<EmptySuccessResponse>

    @POST("block")
    suspend fun block(@Body req: UserRequest): Response<EmptySuccessResponse>

    @POST("unblock")
    suspend fun unblock(@Body req: UserRequest): Response<EmptySuccessResponse>

    /**
     * Posts the nested GetBlockedUsersRequest. The result type is paginated, yet this call sends
     * no page or page_size query values.
     */
    @POST("get_blocked_users")
    suspend fun getBlockedUsers(@Body req: GetBlockedUsersRequest): Response<PaginatedUsersInListResponse>

    @POST("accept_follow")
    suspend fun acceptFollow(@Body req: UserRequest): Response<EmptySuccessResponse>

    @POST("reject_follow")
    suspend fun rejectFollow(@Body req: UserRequest): Response<EmptySuccessResponse>

    /**
     * Bodiless POST, sent with an empty body; the direction of the toggle comes only from the
     * path, with disableFollowerRequests as its counterpart.
     */
    @POST("enable_follower_requests")
    suspend fun enableFollowerRequests(): Response<EmptySuccessResponse>

    @POST("disable_follower_requests")
    suspend fun disableFollowerRequests(): Response<EmptySuccessResponse>

    @POST("remove_channel_link")
    suspend fun removeChannelLink(@Body req: RemoveLinkRequest): Response<EmptySuccessResponse>

    /**
     * Only adding a link returns a typed body (AddLinkResponse); removeChannelLink and
     * checkChannelLink report through the status and EmptySuccessResponse.
     */
    @POST("add_channel_link")
    suspend fun addChannelLink(@Body req: AddLinkRequest): Response<AddLinkResponse>

    @POST("check_channel_link")
    suspend fun checkChannelLink(@Body req: CheckChannelLinkRequest): Response<EmptySuccessResponse>

    @POST("add_age")
    suspend fun addAge(@Body req: AddAgeRequest): Response<EmptySuccessResponse>

    @POST("add_email")
    suspend fun addEmail(@Body req: AddEmailRequest): Response<EmptySuccessResponse>

    @POST("add_user_topic")
    suspend fun addUserTopic(@Body req: AddTopicRequest): Response<EmptySuccessResponse>

    @POST("remove_user_topic")
    suspend fun removeUserTopic(@Body req: RemoveTopicRequest): Response<EmptySuccessResponse>

    /**
     * Bodiless POST, so Retrofit sends an empty request body; nothing in the request names the
     * account.
     */
    @POST("deactivate_account")
    suspend fun deactivateAccount(): Response<EmptySuccessResponse>

    @POST("update_notifications")
    suspend fun updateNotifications(@Body req: UpdateNotificationsRequest): Response<EmptySuccessResponse>

    @POST("update_follow_notifications")
    suspend fun updateFollowNotifications(@Body req: UpdateFollowNotificationsRequest): Response<EmptySuccessResponse>

    /**
     * Posts ClubUserRequest, the same body type as the membership calls, not the GetClubRequest
     * used by getClub.
     */
    @POST("delete_club")
    suspend fun deleteClub(@Body req: ClubUserRequest): Response<EmptySuccessResponse>

    /**
     * Cursor-paged GET: a null nextCursor is left out of the URL, so getActivities(null) requests
     * get_activities with no query, and a later call passes a cursor string such as "c2" as
     * next_cursor=c2.
     */
    @GET("get_activities")
    suspend fun getActivities(@Query("next_cursor") nextCursor: String?): Response<PaginatedActivityResponse?>

    /**
     * Same cursor handling and result type as getActivities, on the get_edge_stories path.
     */
    @GET("get_edge_stories")
    suspend fun getEdgeStories(@Query("next_cursor") nextCursor: String?): Response<PaginatedActivityResponse?>

    /**
     * expandedActivityId is non-null and always sent: expandActivities("a1", null) requests
     * expand_activities?expanded_activity_id=a1, and a cursor value appends &next_cursor=….
     */
    @GET("expand_activities")
    suspend fun expandActivities(@Query("expanded_activity_id") expandedActivityId: String, @Query("next_cursor") nextCursor: String?): Response<PaginatedActivityResponse?>

    /**
     * CompleteActivityRequest is imported from the response package, yet it is posted here as the
     * request body.
     */
    @POST("complete_activity")
    suspend fun completeActivity(@Body req: CompleteActivityRequest): Response<EmptySuccessResponse>

    /**
     * Both query values are nullable and dropped when null: getFeed(true, "c9") requests
     * get_feed?get_unconnected_rooms=true&next_cursor=c9, while getFeed(null, null) requests bare
     * get_feed.
     */
    @GET("get_feed")
    suspend fun getFeed(@Query("get_unconnected_rooms") getUnconnectedRooms: Boolean?, @Query("next_cursor") nextCursor: String?): Response<GetFeedResponse?>

    /**
     * Page-number paging: getFollowing(42, 2, 50) requests
     * get_following?user_id=42&page=2&page_size=50.
     */
    @GET("get_following")
    suspend fun getFollowing(@Query("user_id") userId: Int, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<PaginatedUsersInListResponse?>

    @GET("get_followers")
    suspend fun getFollowers(@Query("user_id") userId: Int, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<PaginatedUsersInListResponse?>

    /**
     * Hits the same get_followers path as getFollowers but keys the list by a Long notification_id
     * instead of user_id, and declares a non-null body type.
     */
    @GET("get_followers")
    suspend fun getFollowersForNotification(@Query("notification_id") notificationId: Long, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<PaginatedUsersInListResponse>

    @GET("get_mutual_follows")
    suspend fun getMutualFollows(@Query("user_id") userId: Int, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<PaginatedUsersInListResponse>

    /**
     * Posts a FollowScopedSearchRequest as JSON with paging in the URL, the same pattern as
     * searchTopics.
     */
    @POST("search_users")
    suspend fun searchUsers(@Body req: FollowScopedSearchRequest, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<PaginatedUsersInListResponse>

    @GET("get_recent_channels_speakers")
    suspend fun getRecentChannelsSpeakers(@Query("page") page: Int, @Query("page_size") pageSize: Int): Response<PaginatedUsersInListResponse?>

    /**
     * page is nullable here, unlike most paged calls, and no page_size is sent; passing null
     * leaves the URL with no query at all.
     */
    @POST("get_suggested_speakers")
    suspend fun getSuggestedSpeakers(@Body req: GetSuggestedSpeakersRequest, @Query("page") page: Int?): Response<PaginatedUsersInListResponse?>

    /**
     * Same nullable page handling as getSuggestedSpeakers, with its own request type.
     */
    @POST("get_suggested_speakers_for_new_channel")
    suspend fun getSuggestedSpeakersForNewChannel(@Body req: GetSuggestedSpeakersForNewChannelRequest, @Query("page") page: Int?): Response<PaginatedUsersInListResponse?>

    @GET("download_replay_audio")
    suspend fun downloadReplayAudio(@Query("channel") channel: String): Response<GetDownloadReplayAudioResponse?>

    @GET("get_channel_replayers")
    suspend fun getChannelReplayers(@Query("channel") channel: String): Response<GetChannelReplayersResponse?>

    /**
     * All three filters are nullable, and each null is omitted: getReplays(7, null, null) requests
     * get_replays?club_id=7, and getReplays(null, 42, 20) requests
     * get_replays?user_id=42&next_cursor=20. Unlike the String cursors elsewhere, next_cursor here
     * is an Int.
     */
    @GET("get_replays")
    suspend fun getReplays(
        @Query("club_id") clubId: Int?,
        @Query("user_id") userId: Int?,
        @Query("next_cursor") nextCursor: Int?
    ): Response<GetReplaysPaginatedResponse?>

    /**
     * Both channel and chunkId are required query values. The ReplayChunk body type is non-null,
     * yet body() is still null when the status is not successful.
     */
    @GET("get_replay_chunk")
    suspend fun getReplayChunk(@Query("channel") channel: String, @Query("chunk_id") chunkId: String): Response<ReplayChunk>

    @GET
    suspend fun getPrimarySpeakers(@Url url: String): Response<PrimarySpeakersResponse?>

    @POST("hide_replay")
    suspend fun hideReplay(@Body req: HideReplayRequest): Response<EmptySuccessResponse>

    /**
     * Posts the same JoinChannelRequest type as joinChannel but returns a nullable ReplaySummary
     * instead of a channel.
     */
    @POST("join_replay_channel")
    suspend fun joinReplayChannel(@Body req: JoinChannelRequest): Response<ReplaySummary?>

    @POST("leave_replay_channel")
    suspend fun leaveReplayChannel(@Body req: LeaveReplayChannelRequest): Response<EmptySuccessResponse?>

    /**
     * Replay counterpart of activePing, with its own request and response types.
     */
    @POST("replay_active_ping")
    suspend fun replayActivePing(@Body req: ActivePingReplayRequest): Response<ActivePingReplayResponse>

    /**
     * saveReplay, unsaveReplay, deleteReplay and disableReplay all post only a ChannelRequest; the
     * path alone chooses the action.
     */
    @POST("save_replay")
    suspend fun saveReplay(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    @POST("unsave_replay")
    suspend fun unsaveReplay(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    @POST("delete_replay")
    suspend fun deleteReplay(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    @POST("disable_replay")
    suspend fun disableReplay(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    /**
     * Reads the get_saved_replays path with no parameters and returns GetBranoRenResponse.
     */
    @GET("get_saved_replays")
    suspend fun getBranoRen(): Response<GetBranoRenResponse?>

    /**
     * isFiltered is a non-null Boolean, so getEvents(false, 1, 20) still sends
     * is_filtered=false&page=1&page_size=20.
     */
    @GET("get_events")
    suspend fun getEvents(@Query("is_filtered") isFiltered: Boolean, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<GetEventsResponse?>

    @GET("get_events_for_user")
    suspend fun getEventsForUser(@Query("user_id") userId: Int, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<GetEventsResponse?>

    @POST("get_event")
    suspend fun getEvent(@Body req: GetEventRequest): Response<GetEventResponse?>

    @POST("create_clip")
    suspend fun createClip(@Body req: CreateClipRequest): Response<CreateClipResponse?>

    @POST("disable_channel_clips")
    suspend fun disableChannelClips(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    /**
     * Bodiless POST; Retrofit supplies an empty request body.
     */
    @POST("get_prompt")
    suspend fun getPrompt(): Response<GetPromptResponse>

    /**
     * Takes a raw okhttp RequestBody, which Retrofit sends as given without the converter, so the
     * caller chooses its content type and encodes it. createIncident, updateClubPhoto and
     * createClub take the same kind of body.
     */
    @POST("get_incident_categories")
    suspend fun getIncidentCategories(@Body req: RequestBody): Response<GetIncidentCategoriesResponse?>

    @POST("create_incident")
    suspend fun createIncident(@Body req: RequestBody): Response<EmptySuccessResponse?>

    @POST("uninvite_speaker")
    suspend fun uninviteSpeaker(@Body req: ChannelUserRequest): Response<EmptySuccessResponse?>

    @GET("check_for_update")
    suspend fun checkForUpdate(): Response<CheckForUpdateResponse?>

    /**
     * String cursor with a required page size: a null cursor leaves only page_size in the URL,
     * e.g. get_suggested_clubs_paginated?page_size=25.
     */
    @GET("get_suggested_clubs_paginated")
    suspend fun getSuggestedClubsPaginated(
        @Query("next_cursor") cursor: String?,
        @Query("page_size") pageSize: Int
    ): Response<SuggestedClubsResponse?>

    @POST("get_clubs")
    suspend fun getClubs(@Body req: GetClubsRequest): Response<GetClubsResponse?>

    @POST("get_club")
    suspend fun getClub(@Body req: GetClubRequest): Response<GetClubResponse?>

    /**
     * returnFollowers and returnMembers are Int query values, not Booleans, and Retrofit appends
     * query values in parameter order: getClubMembers(5, 0, 1, null, 30) requests
     * get_club_members?club_id=5&return_followers=0&return_members=1&page_size=30.
     */
    @GET("get_club_members")
    suspend fun getClubMembers(
        @Query("club_id") clubId: Int,
        @Query("return_followers") returnFollowers: Int,
        @Query("return_members") returnMembers: Int,
        @Query("next_cursor") nextCursor: String?,
        @Query("page_size") pageSize: Int
    ): Response<PaginatedUsersInClubResponse>

    /**
     * Non-paged search returning UsersInClubResponse rather than the paginated type getClubMembers
     * returns; Retrofit URL-encodes query before sending.
     */
    @GET("search_club_members")
    suspend fun searchClubMembers(@Query("club_id") clubId: Int, @Query("query") query: String): Response<UsersInClubResponse>

    @GET("get_settings")
    suspend fun getSettings(): Response<GetSettingsResponse?>

    @GET("auth_flags")
    suspend fun getAuthFlags(): Response<AuthFlagsResponse?>

    /**
     * authHeader is sent as given as this request's Authorization header, so the caller must pass
     * the complete value, including any scheme prefix the server expects.
     */
    @POST("record_action_trails")
    suspend fun recordActionTrails(
        @Header(value = "Authorization") authHeader: String,
        @Body req: RecordActionTrailsRequest
    ): Response<EmptySuccessResponse?>

    @POST("invite_to_app")
    suspend fun inviteToApp(@Body req: InviteToAppRequest): Response<EmptySuccessResponse?>

    @POST("invite_speaker")
    suspend fun inviteSpeaker(@Body req: ChannelUserRequest): Response<EmptySuccessResponse?>

    @POST("reject_speaker_invite")
    suspend fun rejectSpeakerInvite(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    @POST("update_mute_all_setting")
    suspend fun updateMuteAllSetting(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    @POST("update_channel_message_setting")
    suspend fun updateChannelMessageSetting(@Body req: UpdateChannelMessageSettingRequest): Response<EmptySuccessResponse>

    @POST("make_moderator")
    suspend fun makeModerator(@Body req: ChannelUserRequest): Response<EmptySuccessResponse>

    @POST("share_channel")
    suspend fun shareChannel(@Body req: ShareChannelRequest): Response<EmptySuccessResponse?>

    /**
     * channel is required and next_cursor is omitted when null, so the first page is requested
     * with the channel alone.
     */
    @GET("get_channel_shares")
    suspend fun getChannelShares(@Query("channel") channel: String, @Query("next_cursor") nextCursor: String?): Response<GetChannelSharesResponse?>

    @POST("delete_share")
    suspend fun deleteShare(@Body req: DeleteShareRequest): Response<EmptySuccessResponse>

    /**
     * Posts the same ChannelUserRequest type as inviteSpeaker but returns a typed
     * InviteToExistingChannelResponse.
     */
    @POST("invite_to_existing_channel")
    suspend fun inviteToExistingChannel(@Body req: ChannelUserRequest): Response<InviteToExistingChannelResponse?>

    @POST("update_contact_upload_status")
    suspend fun updateContactUploadStatus(@Body req: UpdateContactUploadStatusRequest): Response<EmptySuccessResponse?>

    /**
     * Bodiless POST; the request carries no contact data.
     */
    @POST("delete_contacts")
    suspend fun deleteContacts(): Response<EmptySuccessResponse?>

    /**
     * Bodiless POST, so no channel or other input is named in the request; the result comes back
     * in CreateChannelPermalinkResponse.
     */
    @POST("create_permalink")
    suspend fun createPermalink(): Response<CreateChannelPermalinkResponse?>

    @POST("become_speaker")
    suspend fun becomeSpeaker(@Body req: ChannelRequest): Response<BecomeSpeakerResponse?>

    @GET("get_handraise_queue")
    suspend fun getHandraiseQueue(@Query("channel") channel: String): Response<GetHandraiseQueueResponse?>

    /**
     * Both values are required; Retrofit URL-encodes query, so free text typed by a user can be
     * passed unescaped.
     */
    @GET("search_channel_users")
    suspend fun searchChannelUsers(@Query("channel") channel: String, @Query("query") query: String): Response<SearchChannelUsersResponse>

    @POST("update_channel_user_status")
    suspend fun updateChannelUserStatus(@Body req: UpdateChannelUserStatusRequest): Response<EmptySuccessResponse>

    @POST("get_reportable_channels")
    suspend fun getReportableChannels(@Body req: ReportableChannelsRequest): Response<GetReportableChannelsResponse?>

    /**
     * Bodiless POST returning a non-null UserBadgeCountResponse body type.
     */
    @POST("get_user_badges")
    suspend fun getUserBadges(): Response<UserBadgeCountResponse>

    @POST("record_external_channel_share")
    suspend fun recordExternalChannelShare(@Body req: RecordExternalChannelShareRequest): Response<EmptySuccessResponse>

    @POST("update_club_photo")
    suspend fun updateClubPhoto(@Body req: RequestBody): Response<EmptySuccessResponse>

    @POST("update_club_description")
    suspend fun updateClubDescription(@Body req: UpdateClubDescriptionRequest): Response<EmptySuccessResponse?>

    /**
     * makeChannelPublic, makeChannelSocial and makeChannelPrivate each post only a ChannelRequest
     * and return ChangeAudienceSettingResponse; the path selects the audience.
     */
    @POST("make_channel_public")
    suspend fun makeChannelPublic(@Body req: ChannelRequest): Response<ChangeAudienceSettingResponse?>

    /**
     * Raw RequestBody like updateClubPhoto, unlike the typed JSON requests used by most club
     * calls.
     */
    @POST("create_club")
    suspend fun createClub(@Body req: RequestBody): Response<GetCreateClubResponse?>

    @POST("send_channel_message")
    suspend fun sendChannelMessage(@Body req: SendChannelMessageRequest): Response<EmptySuccessResponse>

    /**
     * isChronologicalOrder is always sent: getChannelMessages("ch1", null, true) requests
     * get_channel_messages?channel=ch1&is_chronological_order=true.
     */
    @GET("get_channel_messages")
    suspend fun getChannelMessages(
        @Query("channel") channel: String,
        @Query("next_cursor") nextCursor: String?,
        @Query("is_chronological_order") isChronologicalOrder: Boolean
    ): Response<GetChannelMessagesResponse?>

    @POST("enable_channel_messages")
    suspend fun enableChannelMessages(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    @POST("disable_channel_messages")
    suspend fun disableChannelMessages(@Body req: ChannelRequest): Response<EmptySuccessResponse>

    /**
     * Bodiless POST, while the game variant below is a cursor-paged GET.
     */
    @POST("get_create_channel_targets")
    suspend fun getCreateChannelTargets(): Response<GetCreateChannelTargetsResponse?>

    @GET("get_create_game_channel_targets")
    suspend fun getCreateGameChannelTargets(@Query("next_cursor") nextCursor: String?): Response<GetCreateGameChannelTargetsResponse?>

    /**
     * Admin and leader grants and removals all post ClubUserRequest; only the path differs.
     */
    @POST("add_club_admin")
    suspend fun addClubAdmin(@Body req: ClubUserRequest): Response<EmptySuccessResponse>

    @POST("remove_club_admin")
    suspend fun removeClubAdmin(@Body req: ClubUserRequest): Response<EmptySuccessResponse>

    @POST("add_club_leader")
    suspend fun addClubLeader(@Body req: ClubUserRequest): Response<EmptySuccessResponse>

    @POST("remove_club_leader")
    suspend fun removeClubLeader(@Body req: ClubUserRequest): Response<EmptySuccessResponse>

    /**
     * The bulk nomination calls post only a GetClubRequest, whereas rejectClubNomination and
     * approveClubNomination use their own request types.
     */
    @POST("reject_all_club_nominations")
    suspend fun rejectAllClubNominations(@Body req: GetClubRequest): Response<EmptySuccessResponse?>

    @POST("approve_all_club_nominations")
    suspend fun approveAllClubNominations(@Body req: GetClubRequest): Response<EmptySuccessResponse?>

    @POST("reject_club_nomination")
    suspend fun rejectClubNomination(@Body req: RejectClubNominationRequest): Response<EmptySuccessResponse?>

    @POST("approve_club_nomination")
    suspend fun approveClubNomination(@Body req: ApproveClubNominationRequest): Response<EmptySuccessResponse?>

    /**
     * Both onboarding calls post the same OnboardingRequest type and differ only in path and
     * result type.
     */
    @POST("onboarding_get_suggested_clubs")
    suspend fun onboardingGetSuggestedClubs(@Body req: OnboardingRequest): Response<OnboardingSuggestedClubsResponse?>

    @POST("onboarding_get_suggested_topics")
    suspend fun onboardingGetSuggestedTopics(@Body req: OnboardingRequest): Response<OnboardingSuggestedTopicsResponse?>

    @GET("get_language_preferences")
    suspend fun getLanguagePreferences(): Response<LanguagePreferencesResponse?>

    @POST("update_language_preferences")
    suspend fun updateLanguagePreferences(
        @Body req: LanguagePreferencesRequest
    ): Response<EmptySuccessResponse?>

    @POST("get_channel_audience")
    suspend fun getChannelAudience(@Body req: ChannelRequest): Response<ChannelAudienceResponse?>

    /**
     * Cursor paging with a required page size; a null cursor is dropped from the URL.
     */
    @GET("get_all_topics_by_category")
    suspend fun getAllTopicsByCategory(
        @Query("next_cursor") cursor: String?,
        @Query("page_size") pageSize: Int
    ): Response<PagedTopicsByCategoryResponse?>

    /**
     * source is a required Int query value, unlike listFinishSetupActions, whose source is a
     * nullable SourceLocation.
     */
    @GET("get_all_topics_annotated")
    suspend fun getAllTopicsAnnotated(
        @Query("source") source: Int,
        @Query("next_cursor") cursor: String?,
        @Query("page_size") pageSize: Int
    ): Response<PagedAnnotatedTopicsResponse?>

    /**
     * Returns the same annotated topics type as getAllTopicsAnnotated but sends only user_id, with
     * no cursor or page size.
     */
    @GET("get_user_followed_topics")
    suspend fun getUserFollowedTopics(
        @Query("user_id") userId: Int
    ): Response<PagedAnnotatedTopicsResponse?>

    @POST("get_suggested_follows_similar")
    suspend fun getSuggestedFollowsSimilar(@Body req: UserRequest): Response<UsersInListResponse?>

    /**
     * Page-number paging: getRecentPayments(1, 20) requests
     * get_recent_payments?page=1&page_size=20.
     */
    @GET("get_recent_payments")
    suspend fun getRecentPayments(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<PaginatedGetRecentPaymentsResponse?>

    @POST("send_direct_payment")
    suspend fun sendDirectPayment(@Body req: SendDirectPaymentRequest): Response<SendDirectPaymentResponse>

    @POST("set_channel_title")
    suspend fun setChannelTitle(@Body req: SetChannelTitleRequest): Response<EmptySuccessResponse?>

    /**
     * Uses InviteContactToAppRequest, not the InviteToAppRequest taken by inviteToApp, and returns
     * a typed InviteContactToAppResponse.
     */
    @POST("invite_to_app_and_channel")
    suspend fun inviteToAppAndChannel(@Body req: InviteContactToAppRequest): Response<InviteContactToAppResponse?>

    @POST("start_phone_number_auth")
    suspend fun startPhoneNumberAuth(@Body req: StartPhoneNumberAuthRequest): Response<StartPhoneNumberAuthResponse?>

    /**
     * Unlike startPhoneNumberAuth, the body type here is non-null.
     */
    @POST("start_lost_access")
    suspend fun startLostAccess(@Body req: StartLostAccessAuthRequest): Response<StartLostAccessAuthResponse>

    @POST("complete_phone_number_auth")
    suspend fun completePhoneNumberAuth(@Body req: CompletePhoneNumberAuthRequest): Response<CompletePhoneNumberAuthResponse?>

    /**
     * Posts the same CompletePhoneNumberAuthRequest and returns the same response type as
     * completePhoneNumberAuth; only the path differs.
     */
    @POST("complete_flash_call_auth")
    suspend fun completeFlashCallAuth(@Body req: CompletePhoneNumberAuthRequest): Response<CompletePhoneNumberAuthResponse?>

    /**
     * A GET with no parameters that returns the same type as completing phone auth, with a
     * non-null body type.
     */
    @GET("check_waitlist_status")
    suspend fun checkWaitlistStatus(): Response<CompletePhoneNumberAuthResponse>

    /**
     * callPhoneNumberAuth and resendPhoneNumberAuth share ResendPhoneNumberAuthRequest and differ
     * only in path.
     */
    @POST("call_phone_number_auth")
    suspend fun callPhoneNumberAuth(@Body req: ResendPhoneNumberAuthRequest): Response<EmptySuccessResponse?>

    @POST("resend_phone_number_auth")
    suspend fun resendPhoneNumberAuth(@Body req: ResendPhoneNumberAuthRequest): Response<EmptySuccessResponse?>

    @POST("suggest_username")
    suspend fun suggestUsername(@Body req: SuggestUsernameRequest): Response<SuggestUsernameResponse?>

    /**
     * Bodiless POST; Retrofit sends an empty request body.
     */
    @POST("register_for_direct_payment")
    suspend fun registerForDirectPayment(): Response<GetPaymentRegistrationResponse?>

    /**
     * Returns the raw ResponseBody instead of a Response: Retrofit skips the converter and throws
     * an HttpException on a non-2xx status instead of returning it, and the caller must read and
     * then close the body.
     */
    @POST("get_stripe_ephemeral_key")
    suspend fun getStripeEphemeralKey(@Body req: GetStripeEphemeralTokenRequest): ResponseBody

    @POST("acknowledge_payment")
    suspend fun acknowledgePayment(@Body req: AcknowledgePaymentRequest): Response<EmptySuccessResponse?>

    @GET("can_create_club")
    suspend fun canCreateClub(): Response<GetCanCreateClubResponse>

    @GET("get_welcome_channel")
    suspend fun getWelcomeChannel(): Response<RemoteChannelInRoom?>

    /**
     * A GET with no parameters, so no body is sent; the outcome comes only through the status and
     * EmptySuccessResponse.
     */
    @GET("reject_welcome_channel")
    suspend fun rejectWelcomeChannel(): Response<EmptySuccessResponse?>

    /**
     * Search for items in Clubhouse.
     */
    @POST("search")
    suspend fun search(
        @Body req: SearchV2Request,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<PaginatedSearchItemsResponse>

    @POST("get_club_nominations")
    suspend fun getClubNominations(@Body req: GetClubNominationsRequest): Response<GetClubNominationsResponse?>

    /**
     * Both reaction calls return typed responses rather than EmptySuccessResponse.
     */
    @POST("gif_reaction")
    suspend fun gifReaction(@Body req: ChannelGifReactionRequest): Response<SendChannelGifReactionResponse>

    @POST("emoji_reaction")
    suspend fun emojiReaction(@Body req: ChannelEmojiReactionRequest): Response<SendChannelEmojiReactionResponse>

    @POST("hide_self_from_replay_audience")
    suspend fun hideSelfFromReplayAudience(@Body req: ChannelRequest): Response<EmptySuccessResponse?>

    @POST("update_club_topics")
    suspend fun updateClubTopics(@Body req: UpdateClubTopicsRequest): Response<EmptySuccessResponse?>

    @POST("change_handraise_settings")
    suspend fun changeHandraiseSettings(@Body req: ChangeHandraiseSettingsRequest): Response<EmptySuccessResponse?>

    @POST("audience_reply")
    suspend fun audienceReply(@Body req: AudienceReplyRequest): Response<AudienceReplyResponse?>

    @POST("rsvp_event")
    suspend fun rsvpEvent(@Body req: RSVPEventRequest): Response<EmptySuccessResponse?>

    @POST("edit_event")
    suspend fun editEvent(@Body req: EditEventRequest): Response<EmptySuccessResponse?>

    @POST("delete_event")
    suspend fun deleteEvent(@Body req: DeleteEventRequest): Response<EmptySuccessResponse?>

    /**
     * Of the event calls, only create returns a typed CreateEventResponse; rsvpEvent, editEvent
     * and deleteEvent return EmptySuccessResponse.
     */
    @POST("create_event")
    suspend fun createEvent(@Body req: CreateEventRequest): Response<CreateEventResponse?>

    @POST("update_club_rules")
    suspend fun updateClubRules(@Body req: UpdateClubRulesRequest): Response<EmptySuccessResponse?>

    /**
     * Kept apart from updateName and updateUsername, each with its own request type and path.
     */
    @POST("update_displayname")
    suspend fun updateDisplayName(@Body req: UpdateDisplaynameRequest): Response<EmptySuccessResponse?>

    @POST("mute_speaker")
    suspend fun muteSpeaker(@Body req: ChannelUserRequest): Response<EmptySuccessResponse?>

    /**
     * Posts only a ChannelRequest, while muteSpeaker posts a ChannelUserRequest.
     */
    @POST("mute_other_speakers")
    suspend fun muteOtherSpeakers(@Body req: ChannelRequest): Response<EmptySuccessResponse?>

    @POST("active_ping")
    suspend fun activePing(@Body req: ActivePingRequest): Response<ActivePingResponse>

    @POST("delete_channel_message")
    suspend fun deleteChannelMessage(@Body req: DeleteChannelMessageRequest): Response<EmptySuccessResponse?>

    /**
     * The Kotlin name differs from its path, so look up the path string, not the method name, when
     * tracing these requests.
     */
    @POST("update_direct_payment_user_enabled")
    suspend fun updateReceivingPaymentsEnabled(@Body req: UpdateReceivingPaymentsEnabledRequest): Response<EmptySuccessResponse?>

    /**
     * Posts IgnoreSuggestionRequest, imported from the response package, to ignore_suggestion; it
     * is separate from ignoreSuggestedFollow, which posts a UserRequest to
     * ignore_suggested_follow.
     */
    @POST("ignore_suggestion")
    suspend fun ignorePymkSuggestion(@Body req: IgnoreSuggestionRequest): Response<EmptySuccessResponse?>

    @POST("make_channel_social")
    suspend fun makeChannelSocial(@Body req: ChannelRequest): Response<ChangeAudienceSettingResponse?>

    @POST("make_channel_private")
    suspend fun makeChannelPrivate(@Body req: ChannelRequest): Response<ChangeAudienceSettingResponse?>

    /**
     * source is nullable: null drops it from the URL; otherwise Retrofit turns the SourceLocation
     * into a query string through a converter string conversion if one is registered, or toString.
     */
    @GET("list_finish_setup_actions")
    suspend fun listFinishSetupActions(
        @Query("source") source: SourceLocation?
    ): Response<ProfileSetupActions>

    @POST("clear_finish_setup_action")
    suspend fun profileSetupClearAction(@Body req: ProfileSetupClearActionRequest): Response<EmptySuccessResponse?>

    /**
     * Bodiless POST; Retrofit sends an empty request body.
     */
    @POST("clear_recent_searches")
    suspend fun clearRecentSearches(): Response<EmptySuccessResponse>

    /**
     * Posts ClubMigrationRequest to migrate_club_to_social_club and returns ClubMigrationResponse,
     * both imported from the request package.
     */
    @POST("migrate_club_to_social_club")
    suspend fun migrateClubToEvneBex(@Body body: ClubMigrationRequest): Response<ClubMigrationResponse>

}
