/*
 * Wraps server calls of the ClubhouseApi interface in suspend methods, each handing a short label
 * string and a lambda to the inherited makeRequest, so callers get an ApiResult rather than
 * calling the API themselves. Data moves one way. The caller passes a request value or plain
 * arguments, the method sometimes wraps or renames them, then calls exactly one api method, and
 * the result of makeRequest is returned unchanged. The methods share only the api reference, set
 * once at construction, and keep no other state, so this class imposes no call order. Every method
 * is suspend, so each must be called from a coroutine.
 */
package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import com.lanvitia.android.data.models.local.replay.PrimarySpeakersResponse
import com.lanvitia.android.data.models.local.replay.ReplaySummary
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
import com.lanvitia.android.data.models.remote.request.ApproveClubNominationRequest
import com.lanvitia.android.data.models.remote.request.RejectClubNominationRequest
import com.lanvitia.android.data.models.remote.request.ClubUserRequest
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.data.models.remote.request.CreateClipRequest
import com.lanvitia.android.data.models.remote.request.CreateEventRequest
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
import com.lanvitia.android.data.models.remote.request.SendDirectPaymentRequest
import com.lanvitia.android.data.models.remote.request.SetChannelTitleRequest
import com.lanvitia.android.data.models.remote.request.ShareChannelRequest
import com.lanvitia.android.data.models.remote.request.UpdateChannelMessageSettingRequest
import com.lanvitia.android.data.models.remote.request.StartLostAccessAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.SuggestUsernameRequest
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
import com.lanvitia.android.data.models.remote.response.AddLinkResponse
import com.lanvitia.android.data.models.remote.response.AudienceReplyResponse
import com.lanvitia.android.data.models.remote.response.AuthFlagsResponse
import com.lanvitia.android.data.models.remote.response.ChangeAudienceSettingResponse
import com.lanvitia.android.data.models.remote.response.ChannelAudienceResponse
import com.lanvitia.android.data.models.remote.response.CompleteActivityRequest
import com.lanvitia.android.data.models.remote.response.CompletePhoneNumberAuthResponse
import com.lanvitia.android.data.models.remote.response.CreateClipResponse
import com.lanvitia.android.data.models.remote.response.CreateEventResponse
import com.lanvitia.android.data.models.remote.response.FollowUserResponse
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetChannelReplayersResponse
import com.lanvitia.android.data.models.remote.response.GetChannelSharesResponse
import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.lanvitia.android.data.models.remote.response.GetCreateChannelTargetsResponse
import com.lanvitia.android.data.models.remote.response.GetCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetCreateGameChannelTargetsResponse
import com.lanvitia.android.data.models.remote.response.GetDownloadReplayAudioResponse
import com.lanvitia.android.data.models.remote.response.GetHandraiseQueueResponse
import com.lanvitia.android.data.models.remote.response.GetPaymentRegistrationResponse
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import com.lanvitia.android.data.models.remote.response.GetPromptResponse
import com.lanvitia.android.data.models.remote.response.GetSuggestedFollowsFriendsOnlyResponse
import com.lanvitia.android.data.models.remote.response.IgnoreSuggestionRequest
import com.lanvitia.android.data.models.remote.response.InviteContactToAppResponse
import com.lanvitia.android.data.models.remote.response.OnboardingSuggestedClubsResponse
import com.lanvitia.android.data.models.remote.response.OnboardingSuggestedTopicsResponse
import com.lanvitia.android.data.models.remote.response.PagedAnnotatedTopicsResponse
import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse
import com.lanvitia.android.data.models.remote.response.PaginatedSearchItemsResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.data.models.remote.response.SearchChannelUsersResponse
import com.lanvitia.android.data.models.remote.response.StartLostAccessAuthResponse
import com.lanvitia.android.data.models.remote.response.SuggestedClubsResponse
import com.lanvitia.android.data.models.remote.response.UpdatePhotoResponse
import com.lanvitia.android.data.models.remote.response.UserBadgeCountResponse
import com.lanvitia.android.data.models.remote.response.UsersInClubResponse
import com.lanvitia.android.data.models.remote.response.UsersInListResponse
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.network.AbstractDataSource
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import pa.ApiResult
import retrofit2.Converter

/**
 * The constructor hands userManager and converter straight to AbstractDataSource and keeps neither
 * itself. The converter maps a raw ResponseBody to an ErrorResponse, so any use of it happens in
 * the superclass, not here. Methods written as expression bodies without a declared type take
 * their ApiResult type from what Kotlin infers for makeRequest over the api call. If an api
 * method's return type changes, theirs changes with it and nothing here needs editing.
 */
class ServerDataSource constructor(
    clubhouseApi: ClubhouseApi,
    userManager: UserManager,
    converter: Converter<ResponseBody, ErrorResponse>
) : AbstractDataSource(userManager, converter) {
    /**
     * Assigned once from the constructor argument and never reassigned, and every wrapper below
     * calls through it. Being a public val, it also lets other code call the API directly without
     * the makeRequest wrapping.
     */
    val api: ClubhouseApi = clubhouseApi

    /**
     * The label is a literal string, not derived from the method. Each label in this class is
     * written as ServerDataSource. followed by the method's own name, so renaming a method needs a
     * matching edit to its string.
     */
    suspend fun checkForUpdate() =
        makeRequest("ServerDataSource.checkForUpdate") {
            api.checkForUpdate()
        }

    /**
     * userId, page and limit go to the API positionally in this order. Swapping page and limit at
     * a call site would still compile, since all three are Int.
     */
    suspend fun getEventsForUser(userId: Int, page: Int, limit: Int) =
        makeRequest("ServerDataSource.getEventsForUser") {
            api.getEventsForUser(userId, page, limit)
        }

    /**
     * Forwards the ClubMigrationRequest unchanged to the api method of the same name, so a rename
     * must touch both.
     */
    suspend fun migrateClubToEvneBex(request: ClubMigrationRequest) =
        makeRequest("ServerDataSource.migrateClubToEvneBex") {
            api.migrateClubToEvneBex(request)
        }

    /**
     * Passes the request as is. updateIsMembershipOpen, updateIsAskToJoinAllowed and
     * updateIsCommunity near the end follow the same one-request, one-call shape.
     */
    suspend fun updateIsMembershipPrivate(request: UpdateIsMembershipPrivateRequest) =
        makeRequest("ServerDataSource.updateIsMembershipPrivate") {
            api.updateIsMembershipPrivate(request)
        }

    suspend fun checkWaitlistStatus() =
        makeRequest("ServerDataSource.checkWaitlistStatus") {
            api.checkWaitlistStatus()
        }

    /**
     * Takes only a ChannelRequest with no user in it, whereas muteSpeaker below needs a
     * ChannelUserRequest that names one user.
     */
    suspend fun muteOtherSpeakers(request: ChannelRequest) =
        makeRequest("ServerDataSource.muteOtherSpeakers") {
            api.muteOtherSpeakers(request)
        }

    /**
     * Both parameters default to null and are passed on unchanged in the order
     * getUnconnectedRooms, nextCursor. A call with no arguments therefore sends null for both.
     */
    suspend fun getFeed(getUnconnectedRooms: Boolean? = null, nextCursor: String? = null) =
        makeRequest("ServerDataSource.getFeed") {
            api.getFeed(getUnconnectedRooms, nextCursor)
        }

    /**
     * Write side of getLanguagePreferences further down; neither method keeps the preferences in
     * this class.
     */
    suspend fun updateLanguagePreferences(request: LanguagePreferencesRequest) =
        makeRequest("ServerDataSource.updateLanguagePreferences") {
            api.updateLanguagePreferences(request)
        }

    suspend fun clearRecentSearches() =
        makeRequest("ServerDataSource.clearRecentSearches") {
            api.clearRecentSearches()
        }

    /**
     * Declares ApiResult<PaginatedUsersInListResponse> explicitly. getFollowing below takes the
     * same three Int arguments but leaves its type to inference, so only this method stops
     * compiling if the api result type changes.
     */
    suspend fun getFollowers(userId: Int, page: Int, limit: Int): ApiResult<PaginatedUsersInListResponse> =
        makeRequest("ServerDataSource.getFollowers") {
            api.getFollowers(userId, page, limit)
        }

    suspend fun muteSpeaker(request: ChannelUserRequest) =
        makeRequest("ServerDataSource.muteSpeaker") {
            api.muteSpeaker(request)
        }

    suspend fun updateName(request: UpdateNameRequest) =
        makeRequest("ServerDataSource.updateName") {
            api.updateName(request)
        }

    /**
     * The wrapper name and the api name differ here (profileSetupClearAction), so searching for
     * the label will not find the api method.
     */
    suspend fun clearSetupAction(request: ProfileSetupClearActionRequest) = makeRequest("ServerDataSource.clearSetupAction") {
        api.profileSetupClearAction(request)
    }

    /**
     * Uses the named argument req. If that api parameter is renamed, this call fails at compile
     * time instead of silently shifting arguments.
     */
    suspend fun updateNotifications(request: UpdateNotificationsRequest) = makeRequest("ServerDataSource.updateNotifications") {
        api.updateNotifications(req = request)
    }

    suspend fun recordExternalChannelShare(request: RecordExternalChannelShareRequest) = makeRequest("ServerDataSource.recordExternalChannelShare") {
        api.recordExternalChannelShare(req = request)
    }

    /**
     * Builds the CompleteActivityRequest inside the lambda from the two plain values, in
     * constructor order activityId then actionType, so callers never handle the request type.
     */
    suspend fun completeActivity(activityId: String, actionType: Int) = makeRequest("ServerDataSource.completeActivity") {
        api.completeActivity(CompleteActivityRequest(activityId, actionType))
    }

    /**
     * The channelId is passed under the api parameter name channel. Nothing is checked here, so an
     * empty id is forwarded as is.
     */
    suspend fun getHandraiseQueue(channelId: String) = makeRequest("ServerDataSource.getHandraiseQueue") {
        api.getHandraiseQueue(channel = channelId)
    }

    /**
     * Same argument order as getFollowers: userId, then page, then limit.
     */
    suspend fun getFollowing(userId: Int, page: Int, limit: Int) = makeRequest("ServerDataSource.getFollowing") {
        api.getFollowing(userId, page, limit)
    }

    /**
     * notificationId is a Long, unlike the Int user ids elsewhere. It goes to
     * api.getFollowersForNotification, followed by page and limit in that order.
     */
    suspend fun getFollowersFromNotification(notificationId: Long, page: Int, limit: Int) = makeRequest("ServerDataSource.getFollowersFromNotification") {
        api.getFollowersForNotification(notificationId, page, limit)
    }

    /**
     * Overloads are chosen by argument type. This multipart one goes to the user's photo endpoint,
     * while the RequestBody overload updates a club's photo, yet both use the same label.
     */
    suspend fun updatePhoto(request: MultipartBody.Part) = makeRequest("ServerDataSource.updatePhoto") {
        api.updatePhoto(request)
    }
    suspend fun updatePhoto(photo: RequestBody) = makeRequest("ServerDataSource.updatePhoto") {
        api.updateClubPhoto(photo)
    }

    /**
     * Takes no arguments. The request carries nothing chosen by the caller, only whatever the api
     * method itself sends.
     */
    suspend fun registerForDirectPayment() = makeRequest("ServerDataSource.registerForDirectPayment") {
        api.registerForDirectPayment()
    }

    suspend fun recordActionTrails(token: String, request: RecordActionTrailsRequest) = makeRequest("ServerDataSource.recordActionTrails") {
        // The bare token is prefixed here, so a token abc goes out as Token abc. Passing an
        // already prefixed value would produce Token Token abc. Compare getReplayChunk, whose
        // token parameter goes out unchanged as chunkId.
        api.recordActionTrails("Token $token", request)
    }

    /**
     * Takes the same CompletePhoneNumberAuthRequest as completePhoneNumberAuth but calls
     * api.completeFlashCallAuth. Unlike that method, it leaves its return type to inference.
     */
    suspend fun completeFlashcallAuth(request: CompletePhoneNumberAuthRequest) = makeRequest("ServerDataSource.completeFlashcallAuth") {
        api.completeFlashCallAuth(request)
    }

  /**
   * The two counts keep their snake_case names and are passed positionally after userId. Their
   * order here must match the api method's parameter order.
   */
  suspend fun getMutualFollows(
    userId: Int,
    num_followers: Int,
    num_followed: Int,
  ) =
    makeRequest("ServerDataSource.getMutualFollows") {
      api.getMutualFollows(
        userId,
        num_followers,
        num_followed,
      )
    }

  /**
   * Sends no arguments and calls api.createPermalink, whose name differs from this wrapper's.
   */
  suspend fun createChannelPermalink() =
    makeRequest("ServerDataSource.createChannelPermalink") {
      api.createPermalink()
    }

  suspend fun getLanguagePreferences() =
    makeRequest("ServerDataSource.getLanguagePreferences") {
      api.getLanguagePreferences()
    }

  suspend fun createChannel(
    request: CreateChannelRequest,
  ) = makeRequest("ServerDataSource.createChannel") {
    api.createChannel(request)
  }

  /**
   * The result type is inferred here, while updateInstagramUsername declares
   * ApiResult<UpdateInstagramProfileResponse>. The two profile updates can therefore change shape
   * independently.
   */
  suspend fun updateTwitterUsername(
    request: UpdateTwitterProfileRequest,
  ) = makeRequest("ServerDataSource.updateTwitterUsername") {
    api.updateTwitterUsername(request)
  }

  /**
   * Takes a raw okhttp RequestBody, like createClub and createIncident. The caller alone builds
   * the content and its media type, and nothing is encoded at this level.
   */
  suspend fun getIncidentCategories(
    request: RequestBody,
  ) =
    makeRequest("ServerDataSource.getIncidentCategories") {
      api.getIncidentCategories(request)
    }

  /**
   * Acts on one nomination described by a RejectClubNominationRequest. rejectAllClubNominations
   * below needs only the club, given as a GetClubRequest.
   */
  suspend fun rejectClubNomination(
    request: RejectClubNominationRequest,
  ) = makeRequest("ServerDataSource.rejectClubNomination") {
    api.rejectClubNomination(request)
  }

  suspend fun rejectAllClubNominations(
    request: GetClubRequest,
  ) = makeRequest("ServerDataSource.rejectAllClubNominations") {
    api.rejectAllClubNominations(request)
  }

  suspend fun completePhoneNumberAuth(
    request: CompletePhoneNumberAuthRequest,
  ): ApiResult<CompletePhoneNumberAuthResponse> =
    makeRequest("ServerDataSource.completePhoneNumberAuth") {
      api.completePhoneNumberAuth(request)
    }

  /**
   * Paired with acceptFollowRequest. Both take a UserRequest and call api methods whose names drop
   * the word Request (rejectFollow, acceptFollow).
   */
  suspend fun rejectFollowRequest(
    request: UserRequest,
  ): ApiResult<EmptySuccessResponse> =
    makeRequest("ServerDataSource.rejectFollowRequest") {
      api.rejectFollow(request)
    }

  suspend fun updateReceivingPaymentsEnabled(
    request: UpdateReceivingPaymentsEnabledRequest,
  ): ApiResult<EmptySuccessResponse> =
    makeRequest("ServerDataSource.updateReceivingPaymentsEnabled") {
      api.updateReceivingPaymentsEnabled(request)
    }

    /**
     * Uses UpdateUserTopicRequest, which is distinct from the AddTopicRequest of addUserTopic and
     * the RemoveTopicRequest of removeUserTopic.
     */
    suspend fun updateUserTopic(request: UpdateUserTopicRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.updateUserTopic") {
        api.updateUserTopic(request)
    }

    suspend fun createClip(request: CreateClipRequest): ApiResult<CreateClipResponse> = makeRequest("ServerDataSource.createClip") {
        api.createClip(request)
    }

    /**
     * Shares the OnboardingRequest type with getOnboardingSuggestedTopics, so one request value
     * can be passed to both calls.
     */
    suspend fun getOnboardingSuggestedClubs(request: OnboardingRequest): ApiResult<OnboardingSuggestedClubsResponse> = makeRequest("ServerDataSource.getOnboardingSuggestedClubs") {
        api.onboardingGetSuggestedClubs(request)
    }

    /**
     * Needs only the channel, whereas inviteSpeaker and uninviteSpeaker take a ChannelUserRequest
     * that names the user.
     */
    suspend fun rejectSpeakerInvite(request: ChannelRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.rejectSpeakerInvite") {
        api.rejectSpeakerInvite(request)
    }

    suspend fun updateMuteAllSetting(request: ChannelRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.updateMuteAllSetting") {
        api.updateMuteAllSetting(request)
    }

    /**
     * Builds an UpdateChannelMessageSettingRequest with named arguments from a nullable channel
     * and the flag, and sends both to one endpoint. Do not confuse it with
     * updateChannelMessagesSetting further down, which takes a non-null id and picks between two
     * endpoints by the flag.
     */
    suspend fun updateChannelMessageSetting(channel: String?, isEnabled: Boolean): ApiResult<EmptySuccessResponse> =
        makeRequest("ServerDataSource.updateChannelMessageSetting") {
            api.updateChannelMessageSetting(UpdateChannelMessageSettingRequest(channel = channel, isEnabled = isEnabled))
        }

    suspend fun updateUsername(request: UpdateUsernameRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.updateUsername") {
        api.updateUsername(request)
    }

    /**
     * RequestBody is also the request type of createIncident, so a change to its shape reaches both calls.
     */
    suspend fun createClub(request: RequestBody): ApiResult<GetCreateClubResponse> = makeRequest("ServerDataSource.createClub") {
        api.createClub(request)
    }

    suspend fun getOnboardingSuggestedTopics(request: OnboardingRequest): ApiResult<OnboardingSuggestedTopicsResponse> = makeRequest("ServerDataSource.getOnboardingSuggestedTopics") {
        api.onboardingGetSuggestedTopics(request)
    }

    suspend fun rejectWelcomeChannel(): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.rejectWelcomeChannel") {
        api.rejectWelcomeChannel()
    }

    /**
     * Returns ApiResult<CreateEventResponse>. editEvent returns only an EmptySuccessResponse, and
     * deleteEvent leaves its type inferred.
     */
    suspend fun createEvent(request: CreateEventRequest): ApiResult<CreateEventResponse> = makeRequest("ServerDataSource.createEvent") {
        api.createEvent(request)
    }

    suspend fun getProfile(request: UserRequest): ApiResult<GetProfileResponse> = makeRequest("ServerDataSource.getProfile") {
        api.getProfile(request)
    }

    /**
     * Removal yields an EmptySuccessResponse, while addChannelLink returns an AddLinkResponse. The
     * two use separate request types.
     */
    suspend fun removeChannelLink(request: RemoveLinkRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.removeChannelLink") {
        api.removeChannelLink(request)
    }

    /**
     * Takes the same RequestBody request type as createClub, but the result is typed as an
     * EmptySuccessResponse instead of a club response.
     */
    suspend fun createIncident(request: RequestBody): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.createIncident") {
        api.createIncident(request)
    }

    /**
     * sourceLocation may be null and is passed on as source. The api method is
     * listFinishSetupActions, so the names differ on each side.
     */
    suspend fun getProfileSetupActions(sourceLocation: SourceLocation?) = makeRequest("ServerDataSource.getProfileSetupActions") {
        api.listFinishSetupActions(
            source = sourceLocation
        )
    }

    /**
     * removeClubAdmin, removeClubLeader, removeClubMember, deleteClub and the matching add methods
     * all take the same ClubUserRequest type. The compiler cannot catch a request built for one of
     * them being passed to another.
     */
    suspend fun removeClubAdmin(request: ClubUserRequest) = makeRequest("ServerDataSource.removeClubAdmin") {
        api.removeClubAdmin(req = request)
    }

    suspend fun deactivateAccount() = makeRequest("ServerDataSource.deactivateAccount") {
        api.deactivateAccount()
    }

    /**
     * The caller's count becomes the api's pageSize with no conversion. For example, page 2 and
     * count 20 send page = 2 and pageSize = 20.
     */
    suspend fun getRecentPayments(page: Int, count: Int) = makeRequest("ServerDataSource.getRecentPayments") {
        api.getRecentPayments(
            page = page,
            pageSize = count
        )
    }

    suspend fun removeClubLeader(request: ClubUserRequest) = makeRequest("ServerDataSource.removeClubLeader") {
        api.removeClubLeader(req = request)
    }

    suspend fun deleteClub(request: ClubUserRequest) = makeRequest("ServerDataSource.deleteClub") {
        api.deleteClub(req = request)
    }

    /**
     * Uses the same page and count mapping as getRecentPayments, but calls
     * api.getRecentChannelsSpeakers.
     */
    suspend fun getRecentSpeakers(page: Int, count: Int) = makeRequest("ServerDataSource.getRecentSpeakers") {
        api.getRecentChannelsSpeakers(
            page = page,
            pageSize = count
        )
    }

    suspend fun removeClubMember(request: ClubUserRequest) = makeRequest("ServerDataSource.removeClubMember") {
        api.removeClubMember(req = request)
    }

    suspend fun deleteContacts() = makeRequest("ServerDataSource.deleteContacts") {
        api.deleteContacts()
    }

    suspend fun getReplayChunk(id: String, token: String) = makeRequest("ServerDataSource.getReplayChunk") {
        // id is sent as channel and token as chunkId. Unlike the token of recordActionTrails, this
        // one gets no prefix.
        api.getReplayChunk(
            channel = id,
            chunkId = token
        )
    }

    suspend fun removeFollower(request: UserRequest) = makeRequest("ServerDataSource.removeFollower") {
        api.removeFollower(req = request)
    }

    suspend fun deleteEvent(request: DeleteEventRequest) = makeRequest("ServerDataSource.deleteEvent") {
        api.deleteEvent(req = request)
    }

    /**
     * disableChannelReplay and disableChannelClips both take only a ChannelRequest. The replay one
     * calls api.disableReplay, whose name does not match the wrapper.
     */
    suspend fun disableChannelReplay(request: ChannelRequest) = makeRequest("ServerDataSource.disableChannelReplay") {
        api.disableReplay(request)
    }

    suspend fun disableChannelClips(request: ChannelRequest) = makeRequest("ServerDataSource.disableChannelClips") {
        api.disableChannelClips(request)
    }

    /**
     * Saves a channel's replay
     * @param channelId Channel whose replay we want to save
     */
    suspend fun saveReplay(channelId: String) = makeRequest("ServerDataSource.saveReplay") {
        // Builds the request from the id alone and leaves the second ChannelRequest argument null,
        // so callers cannot supply it through this method. deleteReplay, unsaveReplay and
        // updateChannelMessagesSetting build their requests the same way.
        api.saveReplay(ChannelRequest(channelId, null))
    }

    /**
     * Deletes a channel's replay
     * @param channelId Channel we want to delete the replay of
     */
    suspend fun deleteReplay(channelId: String) = makeRequest("ServerDataSource.deleteReplay") {
        api.deleteReplay(ChannelRequest(channelId, null))
    }

    /**
     * Retrieves a list of replays
     */
    suspend fun getReplays(
        switchTab: Int?,
        page: Int?,
        myTopicFollowUserIdsLimit: Int?
    ) = makeRequest("ServerDataSource.getReplays") {
        // All three arguments are nullable and forwarded positionally. For example,
        // getReplays(null, 1, null) sends page 1 with the other two left null.
        api.getReplays(switchTab, page, myTopicFollowUserIdsLimit)
    }

    /**
     * Retrieves the current user's saved recordings
     */
    suspend fun getBranoRen() = makeRequest("ServerDataSource.getBranoRen") {
        api.getBranoRen()
    }

    /**
     * RSVPs to an event
     */
    suspend fun rsvpToEvent(request: RSVPEventRequest) = makeRequest("ServerDataSource.rsvpToEvent") {
        api.rsvpEvent(request)
    }

    suspend fun deleteShare(request: DeleteShareRequest) = makeRequest("ServerDataSource.deleteShare") {
        api.deleteShare(request)
    }

    /**
     * Shares ResendPhoneNumberAuthRequest with callPhoneNumberAuth, so the same value can be
     * passed to either. This one leaves its result type inferred, while callPhoneNumberAuth
     * declares an EmptySuccessResponse.
     */
    suspend fun resendPhoneNumberAuth(request: ResendPhoneNumberAuthRequest) = makeRequest("ServerDataSource.resendPhoneNumberAuth") {
        api.resendPhoneNumberAuth(request)
    }

    /**
     * Tells server to remove a particular topic from the set of topics user is interested in
     */
    suspend fun removeUserTopic(request: RemoveTopicRequest) = makeRequest("ServerDataSource.removeUserTopic") {
        api.removeUserTopic(request)
    }

    /**
     * Retrieves the server settings
     */
    suspend fun getSettings() = makeRequest("ServerDataSource.getSettings") {
        api.getSettings()
    }

    /**
     * Retrieves the channels that can be reported
     */
    suspend fun getReportableChannels(request: ReportableChannelsRequest) = makeRequest("ServerDataSource.getReportableChannels") {
        api.getReportableChannels(request)
    }

    /**
     * cursor may be null, and limit is passed unchecked to api.getSuggestedClubsPaginated. Paging
     * here uses a cursor and a limit, not the page numbers most list calls in this class use.
     */
    suspend fun getSuggestedClubs(cursor: String?, limit: Int): ApiResult<SuggestedClubsResponse> =
        makeRequest("ServerDataSource.getSuggestedClubs") { api.getSuggestedClubsPaginated(cursor, limit) }

    /**
     * search and searchTopics take identical arguments (SearchV2Request, page, pageSize) and
     * return the same PaginatedSearchItemsResponse. They differ only in the api method called.
     */
    suspend fun search(request: SearchV2Request, page: Int, pageSize: Int): ApiResult<PaginatedSearchItemsResponse> =
        makeRequest("ServerDataSource.search") { api.search(request, page, pageSize) }

    /**
     * Neither this method nor enableFollowerRequests takes an argument. The resulting state
     * depends only on which of the two is called.
     */
    suspend fun disableFollowerRequests(): ApiResult<EmptySuccessResponse> =
        makeRequest("ServerDataSource.disableFollowerRequests") { api.disableFollowerRequests() }

    suspend fun getSuggestedFollowsAll(
        request: GetSuggestedFollowsAllRequest,
        page: Int,
        pageSize: Int
    ): ApiResult<PaginatedUsersInListResponse> =
        makeRequest("ServerDataSource.getSuggestedFollowsAll") {
            api.getSuggestedFollowsAll(
                request,
                page,
                pageSize
            )
        }

    /**
     * Passes the channel id and query positionally, with no trimming or empty check, so an empty
     * query is forwarded as is.
     */
    suspend fun searchChannelUsers(channelId: String, query: String): ApiResult<SearchChannelUsersResponse> =
        makeRequest("ServerDataSource.searchChannelUsers") { api.searchChannelUsers(channelId, query) }

    /**
     * Takes a ChannelRequest, while enableGame takes an EnableGameRequest, so switching a game off
     * needs less input than switching it on.
     */
    suspend fun disableGame(request: ChannelRequest): ApiResult<EmptySuccessResponse> =
        makeRequest("ServerDataSource.disableGame") { api.disableGame(request) }

    /**
     * Takes an UploadContactsRequest, the same type getSuggestedInvites uses, though the two call
     * different api methods.
     */
    suspend fun getSuggestedFollowsFriendsOnly(
        request: UploadContactsRequest
    ): ApiResult<GetSuggestedFollowsFriendsOnlyResponse> =
        makeRequest("ServerDataSource.getSuggestedFollowsFriendsOnly") {
            api.getSuggestedFollowsFriendsOnly(request)
        }

    /**
     * Passes just the club id and query. getClubMembers, by contrast, fixes two extra arguments
     * and adds a page size.
     */
    suspend fun searchClubMembers(clubId: Int, query: String): ApiResult<UsersInClubResponse> =
        makeRequest("ServerDataSource.searchClubMembers") { api.searchClubMembers(clubId, query) }

    suspend fun editEvent(request: EditEventRequest): ApiResult<EmptySuccessResponse> =
        makeRequest("ServerDataSource.editEvent") { api.editEvent(request) }

    /**
     * Returns UsersInListResponse, not the paginated type of getSuggestedFollowsAll, and takes no
     * page arguments.
     */
    suspend fun getSuggestedFollowsSimilar(request: UserRequest): ApiResult<UsersInListResponse> =
        makeRequest("ServerDataSource.getSuggestedFollowsSimilar") { api.getSuggestedFollowsSimilar(request) }

    suspend fun searchTopics(request: SearchV2Request, page: Int, pageSize: Int): ApiResult<PaginatedSearchItemsResponse> =
        makeRequest("ServerDataSource.searchTopics") { api.searchTopics(request, page, pageSize) }

    suspend fun enableFollowerRequests(): ApiResult<EmptySuccessResponse> =
        makeRequest("ServerDataSource.enableFollowerRequests") { api.enableFollowerRequests() }

    //region LISTS
    suspend fun getSuggestedInvites(q: UploadContactsRequest) =
        makeRequest("ServerDataSource.getSuggestedInvites") {
            api.getSuggestedInvites(q)
        }

    /**
     * q, page and size go out positionally. FollowScopedSearchRequest is a different type from the
     * SearchV2Request used by search and searchTopics.
     */
    suspend fun searchUsers(q: FollowScopedSearchRequest, page: Int, size: Int) =
        makeRequest("ServerDataSource.searchUsers") {
            api.searchUsers(q, page, size)
        }

    //endregion LISTS

    //region GAMES
    suspend fun enableGame(q: EnableGameRequest) =
        makeRequest("ServerDataSource.enableGame") {
            api.enableGame(q)
        }
    //endregion GAMES

    suspend fun getSuggestedSpeakers(q: GetSuggestedSpeakersRequest, page: Int? = null) =
        makeRequest("ServerDataSource.getSuggestedSpeakers") {
            api.getSuggestedSpeakers(q, page)
        }

    //region CHANNELS
    suspend fun sendChannelEmojiReaction(q: ChannelEmojiReactionRequest) =
        makeRequest("ServerDataSource.sendChannelEmojiReaction") {
            api.emojiReaction(q)
        }

    suspend fun endChannel(q: ChannelRequest) =
        makeRequest("ServerDataSource.endChannel") {
            api.endChannel(q)
        }

    suspend fun getSuggestedSpeakersForNewChannel(q: GetSuggestedSpeakersForNewChannelRequest, page: Int? = null) =
        makeRequest("ServerDataSource.getSuggestedSpeakersForNewChannel") {
            api.getSuggestedSpeakersForNewChannel(q, page)
        }

    suspend fun sendChannelGifReaction(q: ChannelGifReactionRequest) =
        makeRequest("ServerDataSource.sendChannelGifReaction") {
            api.gifReaction(q)
        }
    //endregion CHANNELS

    //region ACTIVITIES
    suspend fun expandActivities(activityId: String, cursor: String?) =
        makeRequest("ServerDataSource.expandActivities") {
            api.expandActivities(activityId, cursor)
        }
    //endregion ACTIVITIES

    //region TOPICS
    suspend fun getTopic(q: TopicRequest) =
        makeRequest("ServerDataSource.getTopic") {
            api.getTopic(q)
        }
    //endregion TOPICS

    //region PAYMENTS
    suspend fun sendDirectPayment(q: SendDirectPaymentRequest) =
        makeRequest("ServerDataSource.sendDirectPayment") {
            api.sendDirectPayment(q)
        }
    //endregion PAYMENTS

    suspend fun fetchPrimarySpeakers(id: String): ApiResult<PrimarySpeakersResponse> {
        return makeRequest("ServerDataSource.fetchPrimarySpeakers") { api.getPrimarySpeakers(id) }
    }

    suspend fun getUserBadgeCounts(): ApiResult<UserBadgeCountResponse> {
        return makeRequest("ServerDataSource.getUserBadgeCounts") { api.getUserBadges() }
    }

    suspend fun setChannelTitle(request: SetChannelTitleRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.setChannelTitle") { api.setChannelTitle(request) }
    }

    suspend fun acceptClubMemberInvite(request: AcceptClubMemberInviteRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.acceptClubMemberInvite") { api.acceptClubMemberInvite(request) }
    }

    /**
     * Only the single follow returns a FollowUserResponse. followMultiple and unfollow return an
     * empty success.
     */
    suspend fun follow(request: FollowRequest): ApiResult<FollowUserResponse> {
        return makeRequest("ServerDataSource.follow") { api.follow(request) }
    }

    suspend fun getUserFollowedTopics(id: Int): ApiResult<PagedAnnotatedTopicsResponse> {
        return makeRequest("ServerDataSource.getUserFollowedTopics") { api.getUserFollowedTopics(id) }
    }

    suspend fun shareChannel(request: ShareChannelRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.shareChannel") { api.shareChannel(request) }
    }

    suspend fun acceptFollowRequest(request: UserRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.acceptFollowRequest") { api.acceptFollow(request) }
    }

    suspend fun followMultiple(request: FollowMultipleRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.followMultiple") { api.followMultiple(request) }
    }

    suspend fun getUserPrompt(): ApiResult<GetPromptResponse> {
        return makeRequest("ServerDataSource.getUserPrompt") { api.getPrompt() }
    }

    /**
     * Declares StartLostAccessAuthResponse and calls api.startLostAccess, while
     * startPhoneNumberAuth below leaves its type inferred.
     */
    suspend fun startLostAccessAuth(request: StartLostAccessAuthRequest): ApiResult<StartLostAccessAuthResponse> {
        return makeRequest("ServerDataSource.startLostAccessAuth") { api.startLostAccess(request) }
    }

    suspend fun acknowledgePayment(request: AcknowledgePaymentRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.acknowledgePayment") { api.acknowledgePayment(request) }
    }

    /**
     * userId is a nullable String here, unlike the Int user ids of getFollowers and similar
     * methods, and null is forwarded unchanged.
     */
    suspend fun getActivities(
        userId: String?
    ) = makeRequest("ServerDataSource.getActivities") {
        api.getActivities(userId)
    }

    suspend fun getWelcomeChannel() = makeRequest("ServerDataSource.getWelcomeChannel") {
        api.getWelcomeChannel()
    }

    suspend fun startPhoneNumberAuth(
        startPhoneNumberAuthRequest: StartPhoneNumberAuthRequest
    ) = makeRequest("ServerDataSource.startPhoneNumberAuth") {
        api.startPhoneNumberAuth(startPhoneNumberAuthRequest)
    }

    /**
     * Live channels use this method with an ActivePingRequest. Replay channels go through
     * activePingReplayChannel, which sends an ActivePingReplayRequest to api.replayActivePing.
     */
    suspend fun activePing(activePingRequest: ActivePingRequest) =
        makeRequest("ServerDataSource.activePing") {
            api.activePing(activePingRequest)
        }

    /**
     * Takes both a page number and a nullable cursor, forwarded in the order page, cursor,
     * pageSize. For example, page 0, cursor null and pageSize 25 go out as exactly those three
     * values.
     */
    suspend fun getAllTopicsAnnotated(
        page: Int,
        cursor: String?,
        pageSize: Int
    ) = makeRequest("ServerDataSource.getAllTopicsAnnotated") { api.getAllTopicsAnnotated(page, cursor, pageSize) }

    suspend fun hideChannel(
        request: HideChannelRequest
    ) = makeRequest("ServerDataSource.hideChannel") { api.hideChannel(request) }

    suspend fun suggestUsername(
        request: SuggestUsernameRequest
    ) = makeRequest("ServerDataSource.suggestUsername") { api.suggestUsername(request) }

    suspend fun activePingReplayChannel(
        body: ActivePingReplayRequest
    ) = makeRequest("ServerDataSource.activePingReplayChannel") { api.replayActivePing(body) }

    /**
     * category may be null and is passed positionally before page, with no default.
     */
    suspend fun getAllTopicsByCategory(
        category: String?,
        page: Int,
    ) = makeRequest("ServerDataSource.getAllTopicsByCategory") {
        api.getAllTopicsByCategory(category, page)
    }

    suspend fun hideReplay(
        channel: String,
        score: Int?,
        seconds_before_end: Int?
    ) = makeRequest("ServerDataSource.hideReplay") {
        // The request is built inside the lambda from the three plain values, in order channel,
        // score, seconds_before_end. Both numbers may be null and are not range-checked.
        val request = HideReplayRequest(channel, score, seconds_before_end)
        api.hideReplay(request)
    }

    suspend fun syncContacts(
        request: UploadContactsHashRequest
    ) = makeRequest("ServerDataSource.syncContacts") {
        // Sends an UploadContactsHashRequest to api.resyncContacts. This is a different type from
        // the UploadContactsRequest of getSuggestedInvites, so the two are not interchangeable.
        api.resyncContacts(request)
    }

    suspend fun addAge(addAgeRequest: AddAgeRequest) = makeRequest("ServerDataSource.addAge") {
        api.addAge(addAgeRequest)
    }

    suspend fun getAuthFlags(): ApiResult<AuthFlagsResponse> = makeRequest("ServerDataSource.getAuthFlags") {
        api.getAuthFlags()
    }

    suspend fun hideSelfFromReplayAudience(request: ChannelRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.hideSelfFromReplayAudience") {
        api.hideSelfFromReplayAudience(request)
    }

    /**
     * Counterpart of block near the end. Both take a UserRequest and return an empty success, so
     * the result itself carries no new state back to the caller.
     */
    suspend fun unblock(request: UserRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.unblock") {
        api.unblock(request)
    }

    suspend fun addChannelLink(request: AddLinkRequest): ApiResult<AddLinkResponse> = makeRequest("ServerDataSource.addChannelLink") {
        api.addChannelLink(request)
    }

    suspend fun getBlockedUsers(userId: Int): ApiResult<PaginatedUsersInListResponse> = makeRequest("ServerDataSource.getBlockedUsers") {
        // Wraps the id in a request type nested inside ClubhouseApi rather than one from the
        // request models package, so that type changes together with the API interface.
        api.getBlockedUsers(ClubhouseApi.GetBlockedUsersRequest(userId))
    }

    suspend fun ignoreSuggestedFollow(request: UserRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.ignoreSuggestedFollow") {
        api.ignoreSuggestedFollow(request)
    }

    suspend fun unfollow(request: UnfollowRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.unfollow") {
        api.unfollow(request)
    }

    suspend fun addClubAdmin(request: ClubUserRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.addClubAdmin") {
        api.addClubAdmin(request)
    }

    /**
     * The result type comes from the local channel models package, not the remote response package
     * the other responses here come from.
     */
    suspend fun getChannel(request: ChannelRequest): ApiResult<RemoteChannelInRoom> = makeRequest("ServerDataSource.getChannel") {
        api.getChannel(request)
    }

    /**
     * Uses IgnoreSuggestionRequest and calls api.ignorePymkSuggestion, while ignoreSuggestedFollow
     * above takes a UserRequest and calls a separate endpoint.
     */
    suspend fun ignoreSuggestion(request: IgnoreSuggestionRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.ignoreSuggestion") {
        api.ignorePymkSuggestion(request)
    }

    suspend fun uninviteSpeaker(request: ChannelUserRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.uninviteSpeaker") {
        api.uninviteSpeaker(request)
    }

    suspend fun addClubLeader(request: ClubUserRequest): ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.addClubLeader") {
        api.addClubLeader(request)
    }

	suspend fun getChannelAudience(request: ChannelRequest): ApiResult<ChannelAudienceResponse> {
		return makeRequest("ServerDataSource.getChannelAudience") {
			api.getChannelAudience(req = request)
		}
	}

	suspend fun inviteSpeaker(request: ChannelUserRequest): ApiResult<EmptySuccessResponse> =
		makeRequest("ServerDataSource.inviteSpeaker") {
			api.inviteSpeaker(req = request)
		}

	suspend fun unsaveReplay(replayId: String): ApiResult<EmptySuccessResponse> =
		makeRequest("ServerDataSource.unsaveReplay") {
			// replayId goes in the first ChannelRequest argument, where saveReplay places its
			// channelId, so both methods expect the same kind of id there.
			api.unsaveReplay(req = ChannelRequest(replayId, null))
		}

	suspend fun addClubMember(request: ClubUserRequest): ApiResult<EmptySuccessResponse> =
		makeRequest("ServerDataSource.addClubMember") {
			api.addClubMember(req = request)
		}

	suspend fun getChannelReplayers(channelId: String): ApiResult<GetChannelReplayersResponse> =
		makeRequest("ServerDataSource.getChannelReplayers") {
			api.getChannelReplayers(channelId)
		}

	/**
	 * Returns only an empty success. inviteToAppAndChannel uses InviteContactToAppRequest and
	 * returns an InviteContactToAppResponse.
	 */
	suspend fun inviteToApp(request: InviteToAppRequest): ApiResult<EmptySuccessResponse> =
		makeRequest("ServerDataSource.inviteToApp") {
			api.inviteToApp(request)
		}

	suspend fun updateBio(request: UpdateBioRequest): ApiResult<EmptySuccessResponse> {
		return makeRequest("ServerDataSource.updateBio") {
			api.updateBio(request)
		}
	}

	suspend fun addEmail(request: AddEmailRequest): ApiResult<EmptySuccessResponse> {
		return makeRequest("ServerDataSource.addEmail") {
			api.addEmail(request)
		}
	}

	/**
	 * cursor may be null. channelId and cursor go out positionally in that order.
	 */
	suspend fun getChannelShares(
		channelId: String,
		cursor: String?
	): ApiResult<GetChannelSharesResponse> {
		return makeRequest("ServerDataSource.getChannelShares") {
			api.getChannelShares(channelId, cursor)
		}
	}

	suspend fun inviteToAppAndChannel(request: InviteContactToAppRequest): ApiResult<InviteContactToAppResponse> {
		return makeRequest("ServerDataSource.inviteToAppAndChannel") {
			api.inviteToAppAndChannel(request)
		}
	}

	suspend fun updateChannelMessagesSetting(
		channelId: String,
		enabled: Boolean
	): ApiResult<EmptySuccessResponse> {
		return makeRequest("ServerDataSource.updateChannelMessagesSetting") {
			// The flag picks the endpoint rather than travelling in the request. true calls
			// enableChannelMessages and false calls disableChannelMessages, each with
			// ChannelRequest(channelId, null). Both branches run under one label, so the label
			// alone does not tell which endpoint was called.
			if (enabled) {
				api.enableChannelMessages(ChannelRequest(channelId, null))
			} else {
				api.disableChannelMessages(ChannelRequest(channelId, null))
			}
		}
	}

	suspend fun addUserTopic(request: AddTopicRequest): ApiResult<EmptySuccessResponse> {
		return makeRequest("ServerDataSource.addUserTopic") {
			api.addUserTopic(request)
		}
	}

	suspend fun getClub(request: GetClubRequest): ApiResult<GetClubResponse> {
		return makeRequest("ServerDataSource.getClub") {
			api.getClub(request)
		}
	}

    suspend fun inviteToExistingChannel(
        channelUserRequest: ChannelUserRequest
    ) = makeRequest("ServerDataSource.inviteToExistingChannel") {
        api.inviteToExistingChannel(channelUserRequest)
    }

    /**
     * The parameter is named channelUserRequest, but its type is UpdateChannelTopicsRequest; go by
     * the type.
     */
    suspend fun updateChannelTopics(
        channelUserRequest: UpdateChannelTopicsRequest
    ) = makeRequest("ServerDataSource.updateChannelTopics") {
        api.updateChannelTopics(channelUserRequest)
    }

    suspend fun advanceChannelGame(
        channelRequest: ChannelRequest
    ) = makeRequest("ServerDataSource.advanceChannelGame") {
        api.channelAdvanceGame(channelRequest)
    }

    suspend fun getClubMembers(
        clubId: Int,
        query: String,
        pageSize: Int
    ) = makeRequest("ServerDataSource.getClubMembers") {
        // The second and third api arguments are fixed at -1 and 1. Callers choose only the club,
        // the query and the page size, and cannot vary those two values through this method.
        api.getClubMembers(
            clubId,
            -1,
            1,
            query,
            pageSize
        )
    }

    /**
     * joinReplayChannel takes the same JoinChannelRequest type but returns a ReplaySummary, so the
     * request type alone does not tell which kind of join is meant.
     */
    suspend fun joinChannel(request: JoinChannelRequest) = makeRequest("ServerDataSource.joinChannel") {
        api.joinChannel(request)
    }

    suspend fun updateChannelUserStatus(request: UpdateChannelUserStatusRequest) =
        makeRequest("ServerDataSource.updateChannelUserStatus") {
            api.updateChannelUserStatus(request)
        }

    /**
     * Takes a GetClubRequest for the whole club, while approveClubNomination below takes a
     * ApproveClubNominationRequest.
     */
    suspend fun approveAllClubNominations(request: GetClubRequest) =
        makeRequest("ServerDataSource.approveAllClubNominations") {
            api.approveAllClubNominations(request)
        }

    suspend fun getClubNominations(request: GetClubNominationsRequest) =
        makeRequest("ServerDataSource.getClubNominations") {
            api.getClubNominations(request)
        }

    suspend fun joinClub(request: JoinClubRequest) =
        makeRequest("ServerDataSource.joinClub") {
            api.joinClub(request)
        }

    suspend fun updateClubDescription(request: UpdateClubDescriptionRequest) =
        makeRequest("ServerDataSource.updateClubDescription") { api.updateClubDescription(request) }

    suspend fun approveClubNomination(request: ApproveClubNominationRequest) =
        makeRequest("ServerDataSource.approveClubNomination") { api.approveClubNomination(request) }

    /**
     * pa.ApiResult in this group is the same class as the imported ApiResult used elsewhere.
     * GetClubsResponse and BecomeSpeakerResponse are written with their full package because they
     * are not imported.
     */
    suspend fun getClubs(request: GetClubsRequest):
        pa.ApiResult<com.lanvitia.android.data.models.remote.response.GetClubsResponse> = makeRequest("ServerDataSource.getClubs") { api.getClubs(request) }
    suspend fun joinReplayChannel(request: JoinChannelRequest):
        pa.ApiResult<ReplaySummary> = makeRequest("ServerDataSource.joinReplayChannel") { api.joinReplayChannel(request) }
    suspend fun updateClubRules(request: UpdateClubRulesRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.updateClubRules") { api.updateClubRules(request) }
    suspend fun audienceReply(request: AudienceReplyRequest):
        pa.ApiResult<AudienceReplyResponse> = makeRequest("ServerDataSource.audienceReply") { api.audienceReply(request) }
    suspend fun getCreateChannelTargets():
        pa.ApiResult<GetCreateChannelTargetsResponse> = makeRequest("ServerDataSource.getCreateChannelTargets") { api.getCreateChannelTargets() }
    suspend fun leaveChannel(request: LeaveChannelRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.leaveChannel") { api.leaveChannel(request) }
    suspend fun updateClubTopics(request: UpdateClubTopicsRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.updateClubTopics") { api.updateClubTopics(request) }
    suspend fun becomeSpeaker(request: ChannelRequest):
        pa.ApiResult<com.lanvitia.android.data.models.remote.response.BecomeSpeakerResponse> = makeRequest("ServerDataSource.becomeSpeaker") { api.becomeSpeaker(request) }
    /**
     * tag may be null and is passed unchanged, while getCreateChannelTargets above takes no
     * argument at all.
     */
    suspend fun getCreateGameChannelTargets(tag: String?):
        pa.ApiResult<GetCreateGameChannelTargetsResponse> = makeRequest("ServerDataSource.getCreateGameChannelTargets") { api.getCreateGameChannelTargets(tag) }
    /**
     * Uses LeaveReplayChannelRequest, a separate type from the LeaveChannelRequest of
     * leaveChannel.
     */
    suspend fun leaveReplayChannel(request: LeaveReplayChannelRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.leaveReplayChannel") { api.leaveReplayChannel(request) }
    suspend fun updateContactUploadStatus(request: UpdateContactUploadStatusRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.updateContactUploadStatus") { api.updateContactUploadStatus(request) }
    suspend fun block(request: UserRequest):
        pa.ApiResult<EmptySuccessResponse> = makeRequest("ServerDataSource.block") { api.block(request) }

    suspend fun getDownloadReplayAudio(
        replayId: String
    ): ApiResult<GetDownloadReplayAudioResponse> {
        return makeRequest("ServerDataSource.getDownloadReplayAudio") {
            // The wrapper name begins with get, but it calls api.downloadReplayAudio, passing the
            // replay id unchanged.
            api.downloadReplayAudio(replayId)
        }
    }

    suspend fun logout(): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.logout") {
            // Only sends the logout call. This method does not touch the user manager passed to
            // the superclass.
            api.logout()
        }
    }

    suspend fun updateDisplayName(request: UpdateDisplaynameRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.updateDisplayName") {
            api.updateDisplayName(request)
        }
    }

    suspend fun blockFromChannel(request: ChannelUserRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.blockFromChannel") {
            api.blockFromChannel(request)
        }
    }

    /**
     * Like getActivities, it takes a nullable String user id, but it declares
     * PaginatedActivityResponse as its result.
     */
    suspend fun getEdgeStories(userId: String?): ApiResult<PaginatedActivityResponse> {
        return makeRequest("ServerDataSource.getEdgeStories") {
            api.getEdgeStories(userId)
        }
    }

    /**
     * makeChannelPrivate and makeChannelPublic declare ChangeAudienceSettingResponse.
     * makeChannelSocial below takes the same ChannelRequest but leaves its type inferred.
     */
    suspend fun makeChannelPrivate(request: ChannelRequest): ApiResult<ChangeAudienceSettingResponse> {
        return makeRequest("ServerDataSource.makeChannelPrivate") {
            api.makeChannelPrivate(request)
        }
    }

    suspend fun updateFollowNotifications(request: UpdateFollowNotificationsRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.updateFollowNotifications") {
            api.updateFollowNotifications(request)
        }
    }

    suspend fun callPhoneNumberAuth(request: ResendPhoneNumberAuthRequest): ApiResult<EmptySuccessResponse> {
        return makeRequest("ServerDataSource.callPhoneNumberAuth") {
            api.callPhoneNumberAuth(request)
        }
    }

    suspend fun getEntitiesForTopic(
        request: TopicEntityRequest,
        offset: Int,
        limit: Int
    ): ApiResult<PaginatedSearchItemsResponse> {
        // Pages by offset and limit rather than page and pageSize, and the offset is forwarded
        // unchanged. Any conversion from a page number has to happen in the caller.
        return makeRequest("ServerDataSource.getEntitiesForTopic") {
            api.getEntitiesForTopic(request, offset, limit)
        }
    }

    suspend fun makeChannelPublic(request: ChannelRequest): ApiResult<ChangeAudienceSettingResponse> {
        return makeRequest("ServerDataSource.makeChannelPublic") {
            api.makeChannelPublic(request)
        }
    }

    suspend fun updateInstagramUsername(request: UpdateInstagramProfileRequest): ApiResult<UpdateInstagramProfileResponse> {
        return makeRequest("ServerDataSource.updateInstagramUsername") {
            api.updateInstagramUsername(request)
        }
    }

    suspend fun canCreateClub(): ApiResult<GetCanCreateClubResponse> {
        return makeRequest("ServerDataSource.canCreateClub") {
            api.canCreateClub()
        }
    }

    suspend fun makeChannelSocial(request: ChannelRequest) =
        makeRequest("ServerDataSource.makeChannelSocial") { api.makeChannelSocial(request) }

    suspend fun makeModerator(request: ChannelUserRequest) =
        makeRequest("ServerDataSource.makeModerator") {
            api.makeModerator(req = request)
        }

    suspend fun getEvent(request: GetEventRequest) =
        makeRequest("ServerDataSource.getEvent") {
            api.getEvent(request)
        }

    suspend fun getEvents(page: Int, pageSize: Int) =
        makeRequest("ServerDataSource.getEvents") {
            // isFiltered is always true here, so callers of this method cannot ask for unfiltered
            // events. page and pageSize are passed on unchecked, with no range
            // or zero handling at this level.
            api.getEvents(isFiltered = true, page, pageSize)
        }

    suspend fun changeHandraiseSettings(request: ChangeHandraiseSettingsRequest) =
        makeRequest("ServerDataSource.changeHandraiseSettings") { api.changeHandraiseSettings(request) }

    suspend fun updateIsAskToJoinAllowed(request: UpdateIsAskToJoinAllowedRequest) =
        makeRequest("ServerDataSource.updateIsAskToJoinAllowed") {
            api.updateIsAskToJoinAllowed(
                request
            )
        }

    /**
     * Uses GetClubRequest, the same type as getClub, rejectAllClubNominations and
     * approveAllClubNominations, so one club request value can serve all four.
     */
    suspend fun getEventsForClub(request: GetClubRequest) =
        makeRequest("ServerDataSource.getEventsForClub") { api.getEventsForClub(request) }

    suspend fun checkChannelLink(request: CheckChannelLinkRequest) =
        makeRequest("ServerDataSource.checkChannelLink") { api.checkChannelLink(request) }

    suspend fun updateIsMembershipOpen(request: UpdateIsMembershipOpenRequest) =
        makeRequest("ServerDataSource.updateIsMembershipOpen") {
            api.updateIsMembershipOpen(
                request
            )
        }

    suspend fun updateIsCommunity(request: UpdateIsCommunityRequest) =
        makeRequest("ServerDataSource.updateIsCommunity") { api.updateIsCommunity(request) }

    /**
     * Calls api.getMe with the MeRequest and leaves the result type to inference.
     */
    suspend fun me(request: MeRequest) =
        makeRequest("ServerDataSource.me") { api.getMe(request) }
}
