/*
 * Exposes the club API endpoints to the rest of the data layer as suspend functions, one per
 * endpoint, each routed through the inherited makeRequest helper. A caller invokes a method, the
 * method hands makeRequest a call-site label and a lambda, and the lambda performs the single
 * EvneBexApi call. Whatever wrapping or error conversion makeRequest applies therefore happens
 * around that call and not here. Most methods take a ready-built request object, while a few build
 * the request themselves from ids: member removal, pinned chats, emoji reactions and member
 * listing. No method declares a return type, so each result type is inferred from makeRequest and
 * the API call it wraps, and a change to either changes it.
 */
package com.lanvitia.lib.dralerex.data.network

import app.evnebex.api.EvneBexApi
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
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.network.AbstractDataSource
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
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneDorRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexUsersAndContactsForInvitesRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexUsersContactsResponse
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse
import com.lanvitia.lib.dralerex.data.models.remote.JoinPaidEvneBexResponse
import com.lanvitia.lib.dralerex.data.models.remote.ReportSubscriptionPurchaseRequest
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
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
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Each method wraps exactly one EvneBexApi call in makeRequest and passes a fixed label string.
 * userManager and errorConverter are handed only to the base class, and this class keeps no state
 * beyond the API.
 */
class EvneDorDataSource constructor(
    private val evneDorApi: EvneBexApi,
    userManager: UserManager,
    errorConverter: Converter<ResponseBody, ErrorResponse>,
) : AbstractDataSource(userManager = userManager, errorConverter = errorConverter) {

    /**
     * No checks happen here, so the request object reaches grantInvites exactly as the caller
     * built it.
     */
    suspend fun grantEvneBexInvites(request: GrantEvneBexInvitesRequest) = makeRequest("EvneDorDataSource.grantEvneBexInvites") { evneDorApi.grantInvites(request) }
    /**
     * Waitlisted users are named by a JaltaLioUserRequest. This method and approveJaltaLioUser
     * send that same request type to two different endpoints, ignoreWaitlistUser and
     * approveWaitlistUser.
     */
    suspend fun ignoreJaltaLioUser(request: JaltaLioUserRequest) = makeRequest("EvneDorDataSource.ignoreJaltaLioUser") { evneDorApi.ignoreWaitlistUser(request) }
    /**
     * Takes the same EvneBexRequest as joinEvneBexLounge, joinJaltaLio, leaveEvneBex and
     * rejoinEvneBex. Only the API method chosen differs, so passing a request to the wrong wrapper
     * still compiles.
     */
    suspend fun joinPaidEvneBex(request: EvneBexRequest) = makeRequest("EvneDorDataSource.joinPaidEvneBex") { evneDorApi.joinPaidEvneBex(request) }
    /**
     * Joining the lounge is its own endpoint and is not folded into joinPaidEvneBex or
     * rejoinEvneBex.
     */
    suspend fun joinEvneBexLounge(request: EvneBexRequest) = makeRequest("EvneDorDataSource.joinEvneBexLounge") { evneDorApi.joinLounge(request) }
    /**
     * Room creation reuses CreateChannelRequest from the shared channel models rather than a
     * club-specific request type.
     */
    suspend fun createRoom(request: CreateChannelRequest) = makeRequest("EvneDorDataSource.createRoom") { evneDorApi.createRoom(request) }
    /**
     * Forwards to joinWaitlist. Every JaltaLio-named wrapper in this class calls a waitlist
     * endpoint.
     */
    suspend fun joinJaltaLio(request: EvneBexRequest) = makeRequest("EvneDorDataSource.joinJaltaLio") { evneDorApi.joinWaitlist(request) }
    suspend fun leaveEvneBex(request: EvneBexRequest) = makeRequest("EvneDorDataSource.leaveEvneBex") { evneDorApi.leaveEvneBex(request) }
    /**
     * Rejoining has its own endpoint, so a rejoin is not expressed as a second join call.
     */
    suspend fun rejoinEvneBex(request: EvneBexRequest) = makeRequest("EvneDorDataSource.rejoinEvneBex") { evneDorApi.rejoinEvneBex(request) }
    suspend fun remindEvneBexMember(request: EvneBexUserRequest) = makeRequest("EvneDorDataSource.remindEvneBexMember") { evneDorApi.remindMember(request) }
    /**
     * The member is identified by a Long club id and an Int user id. This is the same request type
     * that remindEvneBexMember takes ready-made from its caller.
     */
    suspend fun removeEvneBexMember(evneBexId: Long, userId: Int) = makeRequest("EvneDorDataSource.removeEvneBexMember") { evneDorApi.removeMember(EvneBexUserRequest(evneBexId, userId))}
    suspend fun removeEvneBexPinnedChat(evneBexId: Long, channelId: Long) = makeRequest("EvneDorDataSource.removeEvneBexPinnedChat") { evneDorApi.removePinnedChat(SetEvneBexPinnedChatRequest(evneBexId, channelId))}
    /**
     * Removing a recurring room needs only the club request, while setEvneBexRecurringRoom takes
     * its own request type.
     */
    suspend fun removeEvneBexRecurringRoom(request: EvneBexRequest) = makeRequest("EvneDorDataSource.removeEvneBexRecurringRoom") { evneDorApi.removeRecurringRoom(request) }
    /**
     * Purchase reporting goes through the same makeRequest path as every other call in this class,
     * with no extra retry or ordering here.
     */
    suspend fun reportSubscriptionPurchase(request: ReportSubscriptionPurchaseRequest) = makeRequest("EvneDorDataSource.reportSubscriptionPurchase") { evneDorApi.reportSubscriptionPurchase(request) }
    /**
     * Shares EvneBexRequest with getEvneBexLink. Nothing in this class caches the link, so each
     * read of it goes back to the API.
     */
    suspend fun resetEvneBexLink(request: EvneBexRequest) = makeRequest("EvneDorDataSource.resetEvneBexLink") { evneDorApi.resetInviteLink(request) }
    /**
     * Non-photo sends take a prebuilt request, while photo messages go through
     * sendEvneBexMessageWithPhoto with a raw body instead.
     */
    suspend fun sendEvneBexMessage(request: SendEvneBexMessageRequest) = makeRequest("EvneDorDataSource.sendEvneBexMessage") { evneDorApi.sendMessage(request) }
    /**
     * The Long message id is turned into text before it is sent, so 42L goes out as "42". The
     * emoji string and the isAdded flag are passed through unchanged, and the same call serves
     * both adding and removing a reaction.
     */
    suspend fun sendEvneBexEmojiReaction(evneBexId: Long, messageId: Long, emoji: String, isAdded: Boolean) = makeRequest("EvneDorDataSource.sendEvneBexEmojiReaction") { evneDorApi.sendEmojiReaction(SendEmojiReactionRequest(evneBexId, messageId.toString(), emoji, isAdded)) }
    /**
     * The message and its photo arrive as one prebuilt RequestBody, which this method neither
     * reads nor checks.
     */
    suspend fun sendEvneBexMessageWithPhoto(body: RequestBody) = makeRequest("EvneDorDataSource.sendEvneBexMessageWithPhoto") { evneDorApi.sendPhotoMessage(body) }
    /**
     * Threaded replies use their own request type and endpoint, separate from
     * sendEvneBexMessage.
     */
    suspend fun sendEvneBexThreadedMessage(request: SendEvneBexThreadedMessageRequest) = makeRequest("EvneDorDataSource.sendEvneBexThreadedMessage") { evneDorApi.sendThreadedMessage(request) }
    suspend fun setPublicChannelSettings(request: SetEvneBexPublicChannelSettingsRequest) = makeRequest("EvneBexDataSource.setAllowPublicRoom") { evneDorApi.setPublicChannelSettings(request) }
    /**
     * Writes through the setGuide endpoint. getMelveNorActions reads from the matching getGuide
     * endpoint.
     */
    suspend fun setMelveNorAction(request: SetMelveNorRequest) = makeRequest("EvneDorDataSource.setMelveNorAction") { evneDorApi.setGuide(request) }
    suspend fun setEvneBexMemberInviteCount(request: SetEvneBexMemberInviteCountRequest) = makeRequest("EvneDorDataSource.setEvneBexMemberInviteCount") { evneDorApi.setMemberInviteCount(request) }
    suspend fun setEvneBexMembershipState(request: SetEvneBexMembershipStateRequest) = makeRequest("EvneDorDataSource.setEvneBexMembershipState") { evneDorApi.setMembershipState(request) }
    /**
     * Setting the question and answering it are separate calls. The answer goes through
     * setEvneBexQuestionAnswer to sendQuestionAnswer.
     */
    suspend fun setEvneBexQuestion(request: SetEvneBexQuestionRequest) = makeRequest("EvneDorDataSource.setEvneBexQuestion") { evneDorApi.setQuestion(request) }
    /**
     * The parameter is the answer object itself, passed on as is rather than wrapped in another
     * request.
     */
    suspend fun setEvneBexQuestionAnswer(answer: SetEvneBexQuestionAnswer) = makeRequest("EvneBexDataSource.setEvneBexQuestionAnswer") { evneDorApi.sendQuestionAnswer(answer) }
    suspend fun setEvneBexRecurringRoom(request: SetEvneBexRecurringRoomRequest) = makeRequest("EvneDorDataSource.setEvneBexRecurringRoom") { evneDorApi.setRecurringRoom(request) }
    suspend fun updateInviteSettings(request: UpdateEvneBexInviteSettingsRequest) = makeRequest("EvneDorDataSource.updateInviteSettings") { evneDorApi.updateInviteSettings(request) }
    /**
     * Moves the club-level read marker. The caller decides which message counts as last read,
     * because this method only forwards the request.
     */
    suspend fun updateLastReadEvneBexMessage(request: UpdateLastReadEvneBexMessageRequest) = makeRequest("EvneDorDataSource.updateLastReadEvneBexMessage") { evneDorApi.updateLastReadMessage(request) }
    /**
     * Read state for a thread is tracked separately from the club-level read marker set by
     * updateLastReadEvneBexMessage.
     */
    suspend fun updateLastReadThreadMessage(request: UpdateLastReadThreadRequest) = makeRequest("EvneDorDataSource.updateLastReadThreadMessage") { evneDorApi.updateLastReadThread(request) }
    suspend fun updateEvneBexNotifications(request: UpdateEvneBexNotificationsRequest) = makeRequest("EvneDorDataSource.updateEvneBexNotifications") { evneDorApi.updateNotifications(request) }
    /**
     * Like sendEvneBexMessageWithPhoto, the body is passed on without inspection, so its content
     * type and any parts are set entirely by the caller.
     */
    suspend fun updatePhoto(body: RequestBody) = makeRequest("EvneDorDataSource.updatePhoto") { evneDorApi.updatePhoto(body) }
    /**
     * Adding a member takes a ready-made EvneBexAddUserRequest, while removeEvneBexMember builds
     * its request from two ids.
     */
    suspend fun addEvneBexMember(request: EvneBexAddUserRequest) = makeRequest("EvneDorDataSource.addEvneBexMember") { evneDorApi.addMember(request) }
    suspend fun updateEvneBexDescription(request: UpdateEvneBexDescriptionRequest) = makeRequest("EvneDorDataSource.updateEvneBexDescription") { evneDorApi.updateDescription(request) }
    /**
     * This pairs with removeEvneBexPinnedChat and uses the same request shape, so a change to
     * one request likely needs the same change in the other.
     */
    suspend fun addEvneBexPinnedChat(evneBexId: Long, channelId: Long) = makeRequest("EvneDorDataSource.addEvneBexPinnedChat") { evneDorApi.addPinnedChat(SetEvneBexPinnedChatRequest(evneBexId, channelId))}
    suspend fun updateEvneBexName(request: UpdateEvneBexNameRequest) = makeRequest("EvneDorDataSource.updateEvneBexName") { evneDorApi.updateName(request) }
    /**
     * Approving and ignoring a waitlisted user are separate calls with no shared state in this
     * class, so neither one updates anything the other sees locally.
     */
    suspend fun approveJaltaLioUser(request: JaltaLioUserRequest) = makeRequest("EvneDorDataSource.approveJaltaLioUser") { evneDorApi.approveWaitlistUser(request) }
    suspend fun updateWaitlistSettings(request: UpdateJaltaLioSettingsRequest) = makeRequest("EvneDorDataSource.updateWaitlistSettings") { evneDorApi.updateWaitlistSettings(request) }
    /**
     * Nothing here makes callers call getCanMeldaVex before meldaVex, so any such order is up to
     * the caller.
     */
    suspend fun meldaVex(request: MeldaVexRequest) = makeRequest("EvneDorDataSource.meldaVex") { evneDorApi.meldaVex(request) }
    /**
     * Deletes the whole club with only the EvneBexRequest, and this layer adds no confirmation
     * step.
     */
    suspend fun deleteEvneBex(request: EvneBexRequest) = makeRequest("EvneDorDataSource.deleteEvneBex") { evneDorApi.deleteEvneBex(request) }
    suspend fun deleteEvneBexMessage(request: DeleteEvneBexMessageRequest) = makeRequest("EvneDorDataSource.deleteEvneBexMessage") { evneDorApi.deleteMessage(request) }
    suspend fun getCanMeldaVex() = makeRequest("EvneDorDataSource.getCanMeldaVex") { evneDorApi.canMeldaVex() }
    /**
     * Despite the get prefix, this calls the inviteContact endpoint. Every call therefore hits
     * inviteContact with the given request, even when the caller only wants the URL.
     */
    suspend fun getContactInviteUrl(request: InviteContactToEvneBexRequest) = makeRequest("EvneDorDataSource.getContactInviteUrl") { evneDorApi.inviteContact(request) }
    /**
     * Reads the expanded reactions, while adding or removing a reaction goes through
     * sendEvneBexEmojiReaction instead.
     */
    suspend fun getExpandedMessageReactions(request: GetExpandedEmojiRequest) = makeRequest("EvneDorDataSource.getExpandedMessageReactions") { evneDorApi.expandEmojiReactions(request) }
    /**
     * This returns a count of waitlisted users only. getJaltaLio is the call that lists
     * them page by page.
     */
    suspend fun getNumJaltaLioUsers(request: EvneBexRequest) = makeRequest("EvneDorDataSource.getNumJaltaLioUsers") { evneDorApi.getWaitlistUserCount(request) }
    suspend fun getMelveNorActions(request: EvneBexRequest) = makeRequest("EvneDorDataSource.getMelveNorActions") { evneDorApi.getGuide(request) }
    /**
     * Only the first page is fetched here, because the cursor is always null. The club id may be
     * null, and that null is forwarded as is inside the members request type that
     * getEvneBexMembers also uses.
     */
    suspend fun getEvneBexInvitedContacts(evneBexId: Long?) = makeRequest("EvneDorDataSource.getEvneBexInvitedContacts") { evneDorApi.getInvitedContacts(GetEvneBexMembersRequest(evneBexId = evneBexId, nextCursor = null)) }
    suspend fun getEvneBexLink(request: EvneBexRequest) = makeRequest("EvneDorDataSource.getEvneBexLink") { evneDorApi.getLink(request) }
    /**
     * The cursor is forwarded unchanged, so the caller drives paging by passing back the cursor
     * from the previous page. Unlike getEvneBexInvitedContacts, the club id here cannot be
     * null.
     */
    suspend fun getEvneBexMembers(evneBexId: Long, nextCursor: String?) = makeRequest("EvneDorDataSource.getEvneBexMembers") { evneDorApi.getMembers(GetEvneBexMembersRequest(evneBexId = evneBexId, nextCursor = nextCursor)) }
    /**
     * Thread listing uses its own request type from the local social club models, separate from
     * the message requests used by getEvneBexMessages.
     */
    suspend fun getEvneBexMessageThreads(request: GetEvneBexMessageThreadsRequest) = makeRequest("SocialCubsDataSource.getEvneBexMessageThreads") { evneDorApi.getMessageThread(request) }
    suspend fun getEvneBexMessages(request: GetEvneBexMessagesRequest) = makeRequest("EvneDorDataSource.getEvneBexMessages") { evneDorApi.getMessages(request) }
    /**
     * This is the cursor-based counterpart of getEvneBexMessages. The two take different
     * request types and reach different endpoints.
     */
    suspend fun getEvneBexMessagesWithCursor(request: GetEvneBexMessagesCursorRequest) = makeRequest("EvneDorDataSource.getEvneBexMessagesWithCursor") { evneDorApi.getMessagesWithCursor(request) }
    suspend fun getEvneBexQuestion(request: GetEvneBexQuestionRequest) = makeRequest("EvneDorDataSource.getEvneBexQuestion") { evneDorApi.getQuestion(request) }
    /**
     * Like getCanMeldaVex, this sends no request body.
     */
    suspend fun getEvneBexRecommendations() = makeRequest("EvneDorDataSource.getEvneBexRecommendations") { evneDorApi.getRecommendations() }
    /**
     * Takes its own request type, whereas searchEvneBexUsersForInvites reuses the member search
     * paging request.
     */
    suspend fun getEvneBexUsersAndContactsForInvites(request: GetEvneBexUsersAndContactsForInvitesRequest) = makeRequest("EvneDorDataSource.getEvneBexUsersAndContactsForInvitesRequest") { evneDorApi.getUsersAndContactsForInvites(request) }
    /**
     * The waitlist is paged through EvneBexPagedRequest, so the cursor handling belongs to the
     * caller.
     */
    suspend fun getJaltaLio(request: EvneBexPagedRequest) = makeRequest("EvneDorDataSource.getJaltaLio") { evneDorApi.getWaitlist(request) }
    /**
     * Member search and invite search both take SearchEvneBexMembersPagingRequest but reach
     * different endpoints, searchMembers and searchUsersToInvite. The same request object can
     * therefore be sent to either.
     */
    suspend fun searchEvneBexMembers(request: SearchEvneBexMembersPagingRequest) = makeRequest("EvneDorDataSource.searchEvneBexMembers") { evneDorApi.searchMembers(request) }
    suspend fun searchEvneBexUsersForInvites(request: SearchEvneBexMembersPagingRequest) = makeRequest("EvneDorDataSource.searchEvneBexUsersForInvites") { evneDorApi.searchUsersToInvite(request) }
    /**
     * This and getUserEvneBex differ in both request type and endpoint. This one sends
     * GetEvneDorRequest to getUserEvneDor, and the next sends GetEvneBexRequest to getEvneBex.
     */
    suspend fun getUserEvneDor(request: GetEvneDorRequest) = makeRequest("EvneDorDataSource.getUserEvneDor") { evneDorApi.getUserEvneDor(request) }
    suspend fun getUserEvneBex(request: GetEvneBexRequest) = makeRequest("EvneDorDataSource.getUserEvneBex") { evneDorApi.getEvneBex(request) }
    /**
     * Reads the prompt with only the club request, and its result type is inferred from getPrompt
     * through makeRequest.
     */
    suspend fun getUserEvneBexPrompt(request: EvneBexRequest) =  makeRequest("EvneDorDataSource.getUserEvneBexPrompt") { evneDorApi.getPrompt(request) }
}
