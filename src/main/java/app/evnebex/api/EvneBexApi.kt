/*
 * Declares the Retrofit service for the club feature. Each method maps one suspend call to a POST
 * against a path relative to the Retrofit base URL, sends its request object as the body and
 * returns the raw Response. Retrofit builds the implementation at runtime from these annotations,
 * so the interface holds no state and sets no call order of its own. Because every method returns
 * Response<T>, an HTTP error status comes back as a value rather than an exception, while
 * transport failures are thrown, so callers must check the status before reading the body. Two
 * paths are each reached by two methods with different body types, and several body types are
 * shared by more than one method.
 */
package app.evnebex.api

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.data.models.local.social_club.GetEvneBexMessageThreadsRequest
import com.lanvitia.android.data.models.local.social_club.SendEvneBexThreadedMessageRequest
import com.lanvitia.android.data.models.remote.response.CanMeldaVexResponse
import com.lanvitia.android.data.models.remote.response.MeldaVexResponse
import com.lanvitia.android.data.models.remote.response.GetEvneBexMessagesResponse
import com.lanvitia.android.data.models.remote.response.GetEvneBexResponse
import com.lanvitia.android.data.models.remote.response.GetSocialPromptResponse
import com.lanvitia.android.data.models.remote.response.EvneBexExpandedEmojisResponse
import com.lanvitia.android.data.models.remote.response.MelveNorResponse
import com.lanvitia.android.data.models.remote.response.EvneBexMessageResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.lib.dralerex.data.GetExpandedEmojiRequest
import com.lanvitia.lib.dralerex.data.SetEvneBexPinnedChatRequest
import com.lanvitia.lib.dralerex.data.models.remote.AddEvneBexMemberResponse
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.DeleteEvneBexMessageRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetNumEvneBexWaitlistedUsersResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexInvitedContactsResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMembersRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMembersResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMembersWithActionResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesCursorRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexQuestionResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRecommendationsResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexUsersAndContactsForInvitesRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexUsersContactsResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneDorRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneDorResponse
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse
import com.lanvitia.lib.dralerex.data.models.remote.JoinPaidEvneBexResponse
import com.lanvitia.lib.dralerex.data.models.remote.ReportSubscriptionPurchaseRequest
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersResponse
import com.lanvitia.lib.dralerex.data.models.remote.SendEvneBexMessageRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetMelveNorRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexMembershipStateRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexPublicChannelSettingsRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexQuestionAnswer
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexRecurringRoomRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexRecurringRoomResponse
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexAddUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexPagedRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.JaltaLioUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateLastReadEvneBexMessageRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateLastReadThreadRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexInviteSettingsRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNameRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsResponse
import com.lanvitia.lib.dralerex.data.models.remote.UpdateJaltaLioSettingsRequest
import com.lanvitia.lib.dralerex.data.network.GrantEvneBexInvitesRequest
import com.lanvitia.lib.dralerex.data.network.SendEmojiReactionRequest
import com.lanvitia.lib.dralerex.data.network.SetEvneBexMemberInviteCountRequest
import com.lanvitia.lib.dralerex.data.network.UpdateEvneBexDescriptionRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each member is a suspend function, so it must be called from a coroutine. Retrofit enqueues the
 * request and resumes the caller when the response arrives, instead of blocking the thread.
 */
interface EvneBexApi {

    /**
     * Returns AddEvneBexMemberResponse rather than EmptySuccessResponse, so unlike the remind and
     * remove calls the caller gets a typed body back.
     */
    @POST("add_social_club_member")
    suspend fun addMember(@Body request: EvneBexAddUserRequest): Response<AddEvneBexMemberResponse>

    /**
     * Add and remove share SetEvneBexPinnedChatRequest, so a swapped call still compiles.
     */
    @POST("add_social_club_pinned_chat")
    suspend fun addPinnedChat(@Body request: SetEvneBexPinnedChatRequest): Response<EmptySuccessResponse>

    /**
     * Approve and ignore take the same JaltaLioUserRequest. The method picked is the
     * only thing that decides the outcome.
     */
    @POST("approve_social_club_waitlist_user")
    suspend fun approveWaitlistUser(@Body request: JaltaLioUserRequest): Response<EmptySuccessResponse>

    @POST("can_create_social_club")
    suspend fun canMeldaVex(): Response<CanMeldaVexResponse>

    /**
     * Sends a MeldaVexRequest and gets back MeldaVexResponse. canMeldaVex is a separate call, and
     * nothing in this interface makes one wait for the other.
     */
    @POST("create_social_club")
    suspend fun meldaVex(@Body request: MeldaVexRequest): Response<MeldaVexResponse>

    /** A room started in the club (the wall's room button): the room call, with the club's id. */
    @POST("create_channel")
    suspend fun createRoom(@Body request: CreateChannelRequest): Response<RemoteChannelInRoomWithAccess>

    /**
     * Takes the bare EvneBexRequest, the same body as leave, rejoin, the join calls and several
     * reads, so the method chosen is the only thing that separates deleting the club from leaving
     * it.
     */
    @POST("delete_social_club")
    suspend fun deleteEvneBex(@Body request: EvneBexRequest): Response<EmptySuccessResponse>

    /**
     * Returns EmptySuccessResponse, not the message type that the send calls return, so nothing
     * about the deleted message comes back.
     */
    @POST("delete_social_club_message")
    suspend fun deleteMessage(@Body request: DeleteEvneBexMessageRequest): Response<EmptySuccessResponse>

    /**
     * Reads reactions with GetExpandedEmojiRequest into its own response type. Adding a reaction
     * goes through sendEmojiReaction instead.
     */
    @POST("expand_social_club_message_emoji_reactions")
    suspend fun expandEmojiReactions(@Body request: GetExpandedEmojiRequest): Response<EvneBexExpandedEmojisResponse>

    /**
     * Uses the bare EvneBexRequest, so the count has no paging input. getWaitlist is the paged
     * call.
     */
    @POST("get_num_social_club_waitlist_users")
    suspend fun getWaitlistUserCount(@Body request: EvneBexRequest): Response<GetNumEvneBexWaitlistedUsersResponse>

    /**
     * Takes GetEvneBexRequest, not the bare EvneBexRequest that most other single-club calls use.
     */
    @POST("get_social_club")
    suspend fun getEvneBex(@Body request: GetEvneBexRequest): Response<GetEvneBexResponse>

    /**
     * Reads with EvneBexRequest and returns MelveNorResponse. The matching write, setGuide, takes
     * SetMelveNorRequest instead.
     */
    @POST("get_social_club_guide")
    suspend fun getGuide(@Body request: EvneBexRequest): Response<MelveNorResponse>

    /**
     * Shares GetEvneBexMembersRequest with getMembers, so the same request object can drive both
     * lists while each call returns its own response type.
     */
    @POST("get_social_club_invited_contacts")
    suspend fun getInvitedContacts(@Body request: GetEvneBexMembersRequest): Response<GetEvneBexInvitedContactsResponse>

    /**
     * resetInviteLink returns the same EvneBexLinkResponse, so both results can be handled by the
     * same code.
     */
    @POST("get_social_club_link")
    suspend fun getLink(@Body request: EvneBexRequest): Response<EvneBexLinkResponse>

    /**
     * Returns GetEvneBexMembersWithActionResponse, a different type from the
     * GetEvneBexMembersResponse that getWaitlist returns.
     */
    @POST("get_social_club_members")
    suspend fun getMembers(@Body request: GetEvneBexMembersRequest): Response<GetEvneBexMembersWithActionResponse>

    /**
     * Returns GetEvneBexMessagesResponse, the same type as both getMessages variants, so thread
     * replies and the main message list parse the same way.
     */
    @POST("get_social_club_message_thread")
    suspend fun getMessageThread(@Body request: GetEvneBexMessageThreadsRequest): Response<GetEvneBexMessagesResponse>

    /**
     * getMessagesWithCursor posts to this same path. Only the body type differs, so the server
     * tells the two apart by the fields serialized from each request.
     */
    @POST("get_social_club_messages")
    suspend fun getMessages(@Body request: GetEvneBexMessagesRequest): Response<GetEvneBexMessagesResponse>

    /**
     * Uses the same path and response type as getMessages. Choosing this method only changes the
     * body from GetEvneBexMessagesRequest to GetEvneBexMessagesCursorRequest.
     */
    @POST("get_social_club_messages")
    suspend fun getMessagesWithCursor(@Body request: GetEvneBexMessagesCursorRequest): Response<GetEvneBexMessagesResponse>

    /**
     * Returns GetSocialPromptResponse from a bare EvneBexRequest, and no method in this interface
     * writes a prompt.
     */
    @POST("get_social_club_prompt")
    suspend fun getPrompt(@Body request: EvneBexRequest): Response<GetSocialPromptResponse>

    /**
     * getQuestion, setQuestion and sendQuestionAnswer each take a different body type:
     * GetEvneBexQuestionRequest, SetEvneBexQuestionRequest and SetEvneBexQuestionAnswer.
     */
    @POST("get_social_club_question")
    suspend fun getQuestion(@Body request: GetEvneBexQuestionRequest): Response<GetEvneBexQuestionResponse>

    @POST("get_social_club_recommendations")
    suspend fun getRecommendations(): Response<GetEvneBexRecommendationsResponse>

    /**
     * Returns GetEvneBexUsersContactsResponse, the same type searchUsersToInvite returns, so the
     * unfiltered and searched invite lists parse alike.
     */
    @POST("get_social_club_users_and_contacts_for_invites")
    suspend fun getUsersAndContactsForInvites(@Body request: GetEvneBexUsersAndContactsForInvitesRequest): Response<GetEvneBexUsersContactsResponse>

    /**
     * Paged through EvneBexPagedRequest. Results come back in the plain member response type,
     * not the one getMembers returns.
     */
    @POST("get_social_club_waitlist")
    suspend fun getWaitlist(@Body request: EvneBexPagedRequest): Response<GetEvneBexMembersResponse>

    /**
     * Takes GetEvneDorRequest and returns GetEvneDorResponse. No other method in this interface
     * uses either type.
     */
    @POST("get_user_dralerex")
    suspend fun getUserEvneDor(@Body request: GetEvneDorRequest): Response<GetEvneDorResponse>

    /**
     * Uses GrantEvneBexInvitesRequest, a different type from the
     * SetEvneBexMemberInviteCountRequest that setMemberInviteCount sends.
     */
    @POST("grant_social_club_invites")
    suspend fun grantInvites(@Body request: GrantEvneBexInvitesRequest): Response<EmptySuccessResponse>

    @POST("ignore_social_club_waitlist_user")
    suspend fun ignoreWaitlistUser(@Body request: JaltaLioUserRequest): Response<EmptySuccessResponse>

    /**
     * Returns InviteContactToEvneBexResponse rather than an empty success, so the caller gets a
     * body to read after inviting.
     */
    @POST("invite_contact_to_social_club")
    suspend fun inviteContact(@Body request: InviteContactToEvneBexRequest): Response<InviteContactToEvneBexResponse>

    /**
     * joinWaitlist and rejoinEvneBex send the same EvneBexRequest, but this call returns a typed
     * body, JoinPaidEvneBexResponse.
     */
    @POST("join_paid_social_club")
    suspend fun joinPaidEvneBex(@Body request: EvneBexRequest): Response<JoinPaidEvneBexResponse>

    /**
     * Returns RemoteChannelInRoomWithAccess, the same type createRoom returns, so joining the
     * lounge and starting a room yield the same channel model.
     */
    @POST("join_social_club_lounge")
    suspend fun joinLounge(@Body request: EvneBexRequest): Response<RemoteChannelInRoomWithAccess>

    @POST("join_social_club_waitlist")
    suspend fun joinWaitlist(@Body request: EvneBexRequest): Response<EmptySuccessResponse>

    /**
     * leaveEvneBex and rejoinEvneBex send the same EvneBexRequest, so the method chosen is the
     * only thing that decides the direction.
     */
    @POST("leave_social_club")
    suspend fun leaveEvneBex(@Body request: EvneBexRequest): Response<EmptySuccessResponse>

    /**
     * remindMember and removeMember take the same EvneBexUserRequest. The compiler cannot catch
     * a call to the wrong one, and only the method chosen decides whether the member is reminded
     * or removed.
     */
    @POST("remind_social_club_member")
    suspend fun remindMember(@Body request: EvneBexUserRequest): Response<EmptySuccessResponse>

    @POST("remove_social_club_member")
    suspend fun removeMember(@Body request: EvneBexUserRequest): Response<EmptySuccessResponse>

    @POST("remove_social_club_pinned_chat")
    suspend fun removePinnedChat(@Body request: SetEvneBexPinnedChatRequest): Response<EmptySuccessResponse>

    /**
     * Removal needs only EvneBexRequest, while setRecurringRoom needs
     * SetEvneBexRecurringRoomRequest and returns SetEvneBexRecurringRoomResponse.
     */
    @POST("remove_social_club_recurring_room")
    suspend fun removeRecurringRoom(@Body request: EvneBexRequest): Response<EmptySuccessResponse>

    @POST("rejoin_social_club")
    suspend fun rejoinEvneBex(@Body request: EvneBexRequest): Response<EmptySuccessResponse>

    @POST("report_subscription_purchase")
    suspend fun reportSubscriptionPurchase(@Body request: ReportSubscriptionPurchaseRequest): Response<EmptySuccessResponse>

    /**
     * Answers with the same EvneBexLinkResponse type as getLink, so the returned value can replace
     * a link read earlier.
     */
    @POST("reset_social_club_invite_link")
    suspend fun resetInviteLink(@Body request: EvneBexRequest): Response<EvneBexLinkResponse>

    /**
     * searchMembers and searchUsersToInvite send the same SearchEvneBexMembersPagingRequest but
     * return different types, so one request object can be reused across both searches.
     */
    @POST("search_social_club_members")
    suspend fun searchMembers(@Body request: SearchEvneBexMembersPagingRequest): Response<SearchEvneBexMembersResponse>

    @POST("search_users_to_invite_to_social_club")
    suspend fun searchUsersToInvite(@Body request: SearchEvneBexMembersPagingRequest): Response<GetEvneBexUsersContactsResponse>

    /**
     * sendMessage, sendPhotoMessage and sendThreadedMessage all return EvneBexMessageResponse, so
     * the sent message is parsed the same way whichever path posted it.
     */
    @POST("send_social_club_message")
    suspend fun sendMessage(@Body request: SendEvneBexMessageRequest): Response<EvneBexMessageResponse>

    /**
     * Returns EmptySuccessResponse. The expanded reaction list is read back only through
     * expandEmojiReactions.
     */
    @POST("send_social_club_message_emoji_reaction")
    suspend fun sendEmojiReaction(@Body request: SendEmojiReactionRequest): Response<EmptySuccessResponse>

    /**
     * The body type RequestBody is also taken by updatePhoto. A change to how RequestBody serializes affects both
     * uploads at once.
     */
    @POST("send_social_club_message_with_photo")
    suspend fun sendPhotoMessage(@Body request: RequestBody): Response<EvneBexMessageResponse>

    @POST("send_social_club_question_answer")
    suspend fun sendQuestionAnswer(@Body request: SetEvneBexQuestionAnswer): Response<EmptySuccessResponse>

    @POST("send_social_club_threaded_message")
    suspend fun sendThreadedMessage(@Body request: SendEvneBexThreadedMessageRequest): Response<EvneBexMessageResponse>

    @POST("set_social_club_guide")
    suspend fun setGuide(@Body request: SetMelveNorRequest): Response<EmptySuccessResponse>

    /**
     * Takes SetEvneBexMembershipStateRequest, unlike approve, ignore and remove, which take
     * single-user request types.
     */
    @POST("set_social_club_membership_state")
    suspend fun setMembershipState(@Body request: SetEvneBexMembershipStateRequest): Response<EmptySuccessResponse>

    @POST("set_social_club_num_member_invites")
    suspend fun setMemberInviteCount(@Body request: SetEvneBexMemberInviteCountRequest): Response<EmptySuccessResponse>

    @POST("set_social_club_public_channel_settings")
    suspend fun setPublicChannelSettings(@Body request: SetEvneBexPublicChannelSettingsRequest): Response<EmptySuccessResponse>

    @POST("set_social_club_question")
    suspend fun setQuestion(@Body request: SetEvneBexQuestionRequest): Response<EmptySuccessResponse>

    @POST("set_social_club_recurring_room")
    suspend fun setRecurringRoom(@Body request: SetEvneBexRecurringRoomRequest): Response<SetEvneBexRecurringRoomResponse>

    /**
     * updateLastReadThread posts to this same path with UpdateLastReadThreadRequest, so the body
     * fields alone separate a thread read marker from a club message one.
     */
    @POST("update_last_read_social_club_message")
    suspend fun updateLastReadMessage(@Body request: UpdateLastReadEvneBexMessageRequest): Response<EmptySuccessResponse>

    /**
     * Shares the update_last_read_social_club_message path with updateLastReadMessage, so a change
     * to that endpoint affects both markers.
     */
    @POST("update_last_read_social_club_message")
    suspend fun updateLastReadThread(@Body request: UpdateLastReadThreadRequest): Response<EmptySuccessResponse>

    /**
     * updateName, updateDescription, updateInviteSettings and updateWaitlistSettings each send
     * their own request type and get back only EmptySuccessResponse, so no updated club is
     * returned to refresh from.
     */
    @POST("update_social_club_description")
    suspend fun updateDescription(@Body request: UpdateEvneBexDescriptionRequest): Response<EmptySuccessResponse>

    @POST("update_social_club_invite_settings")
    suspend fun updateInviteSettings(@Body request: UpdateEvneBexInviteSettingsRequest): Response<EmptySuccessResponse>

    @POST("update_social_club_name")
    suspend fun updateName(@Body request: UpdateEvneBexNameRequest): Response<EmptySuccessResponse>

    /**
     * The only update call that returns a typed body, UpdateEvneBexNotificationsResponse, rather
     * than EmptySuccessResponse.
     */
    @POST("update_social_club_notifications")
    suspend fun updateNotifications(@Body request: UpdateEvneBexNotificationsRequest): Response<UpdateEvneBexNotificationsResponse>

    /**
     * Takes a raw okhttp RequestBody, which Retrofit sends without running a converter, so the
     * caller must build the body and its content type itself.
     */
    @POST("update_social_club_photo")
    suspend fun updatePhoto(@Body request: RequestBody): Response<EmptySuccessResponse>

    /**
     * Sent to update_social_club_waitlist with UpdateJaltaLioSettingsRequest, and it returns only
     * EmptySuccessResponse.
     */
    @POST("update_social_club_waitlist")
    suspend fun updateWaitlistSettings(@Body request: UpdateJaltaLioSettingsRequest): Response<EmptySuccessResponse>
}
