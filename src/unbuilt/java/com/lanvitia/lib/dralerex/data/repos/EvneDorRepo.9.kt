package com.lanvitia.lib.dralerex.data.repos

import a60.y_2
import analytics.SocialClubsAnalytics
import com.lanvitia.android.data.models.local.social_club.GetEvneBexMessageThreadsRequest
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAddedUserMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCreationChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCursorMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexHouseQuestionAnswer
import com.lanvitia.android.data.models.local.social_club.message.EvneBexNameChangeChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexPhotoChangedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexRoomEndedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexTextMessage
import com.lanvitia.android.data.models.local.social_club.message.UnknownEvneBexChatMessage
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.emoji.EmojiReactionProvider
import com.lanvitia.lib.dralerex.data.GetExpandedEmojiRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsResponse
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource
import com.lanvitia.lib.dralerex.data.network.UpdateEvneBexDescriptionRequest
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetWaitlistPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource
import com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient
import d60.l_2
import events.EventApi
import mappers.SocialClubMessageMapper
import okhttp3.MultipartBody
import paging.PagingFactory
import reactions.ExpandedEmoji
import upload.ImageRequestBody

public class EvneDorRepo(
	private val scope: y_2,
	private val pubNubClient: EvneBexPubNubClient,
	private val dataSource: EvneDorDataSource,
	private val evneDorPagingSourceFactory: EvneDorPagingSource.Factory,
	private val membersPagingSourceFactory: GetEvneBexMembersPagingSource.Factory,
	private val pagingFactory: PagingFactory,
	private val suggestedUsersContactsPagingSourceFactory: GetEvneBexSuggestedUsersContactsPagingSource.Factory,
	private val searchMembersPagingSourceFactory: SearchEvneBexMembersPagingSource.Factory,
	private val userRepo: UserRepo,
	private val eventRepo: EventRepo,
	private val preferences: EventApi,
	private val evneDorCache: EvneDorCache,
	private val waitlistPagingSourceFactory: GetWaitlistPagingSource.Factory,
	private val recommendationsPagingSourceFactory: GetEvneBexRecommendationsPagingSource.Factory,
	private val analytics: SocialClubsAnalytics,
	private val emojiReactionProvider: EmojiReactionProvider,
	private val activeClubId: l_2<Long?>,
) {
	/**
	 * Sends the new notification settings to the server and, on success, mirrors them into the
	 * cached full club. If the request throws, the cache is left unchanged.
	 */
	public suspend fun updateNotificationsForEvneBexId(
		id: Long,
		enabled: Boolean,
		waitListEnabled: Boolean,
	): UpdateEvneBexNotificationsResponse {
		val response =
			dataSource.updateEvneBexNotifications(
				UpdateEvneBexNotificationsRequest(
					id,
					enabled,
					waitListEnabled,
				),
			).data

		// A missing invite link becomes an empty string, and it overwrites whatever link the
		// cached club held.
		val inviteLink = response.inviteLink.orEmpty()

		val evneBexFlow = evneDorCache.getFullEvneBexFlow(id)
		val currentEvneBex = evneBexFlow.value
		// The cache is patched only when a full club is already cached for this id. Otherwise the
		// response is returned with no cache change.
		if (currentEvneBex != null) {
			evneBexFlow.value =
				currentEvneBex.copy(isNotificationsEnabled = enabled, inviteLink = inviteLink)
		}

		return response
	}

	public suspend fun getExpandedEmojis(messageId: Long, clubId: Long): List<ExpandedEmoji> {
		val response =
			dataSource.getExpandedMessageReactions(GetExpandedEmojiRequest(clubId, messageId)).data.reactions

		// Each reaction looks up its emoji by emojiId. When no emoji matches, the text and
		// description fall back to empty strings instead of dropping the reaction.
		val reactions = response.reactions.map { reaction ->
			val emoji = response.emojis.find { emoji ->
				emoji.emojiId == reaction.emojiId
			}

			ExpandedEmoji(
				userId = reaction.userId,
				name = reaction.name,
				avatarUrl = reaction.photoUrl,
				emojiId = reaction.emojiId,
				emoji = emoji?.emojiText ?: "",
				emojiDescription = emoji?.description ?: "",
			)
		}

		return reactions
	}

	public suspend fun updatePhoto(clubId: Long, photo: ImageRequestBody): EmptySuccessResponse {
		// The server reads the club id from "social_club_id" and the image from the "file" part.
		// The filename is always "image.jpg", whatever the body holds.
		return dataSource.updatePhoto(
			MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("social_club_id", clubId.toString())
				.addPart(
					MultipartBody.Part.createFormData(
						name = "file",
						filename = "image.jpg",
						body = photo
					)
				).build()
		).data
	}

	/**
	 * Returns null when no cursor flow exists for this key. It reads the map directly, so it never
	 * creates one.
	 */
	public fun getCursorMessage(clubId: Long): EvneBexCursorMessage? {
		return evneDorCache.cursorFlows[clubId]?.value
	}

	public fun updateCachedMessage(
		evneBexId: Long,
		message: EvneBexChatMessage,
		isSystemMessage: Boolean,
	) {
		// This `when` is used as a value with no else branch, so it must cover every message
		// subtype. A new subtype needs its own branch here to compile.
		val updatedMessage = when (message) {
			is EvneBexCreationChatMessage -> message.copy(isSystemMessage = isSystemMessage)
			is EvneBexNameChangeChatMessage -> message.copy(isSystemMessage = isSystemMessage)
			is EvneBexAddedUserMessage -> message.copy(isSystemMessage = isSystemMessage)
			is EvneBexTextMessage -> message.copy(isSystemMessage = isSystemMessage)
			is EvneBexPhotoChangedMessage -> message.copy(isSystemMessage = isSystemMessage)
			is EvneBexRoomEndedMessage -> message.copy(isSystemMessage = isSystemMessage)
			is EvneBexChatReaction -> message.copy(isSystemMessage = isSystemMessage)
			is UnknownEvneBexChatMessage -> message.copy(isSystemMessage = isSystemMessage)
			is EvneBexAggregateMessage -> message.copy(isSystemMessage = isSystemMessage)
			is EvneBexHouseQuestionAnswer -> message.copy(isSystemMessage = isSystemMessage)
		}

		val messagesFlow = evneDorCache.getChatMessagesFlow(evneBexId)
		// The edit is made on a copy of the map, and the copy is assigned back as a new value.
		val mutableList = messagesFlow.value.toMutableMap()

		// Only a message that is already cached gets replaced.
		if (mutableList[updatedMessage.metadata.messageId.toString()] != null) {
			mutableList[updatedMessage.metadata.messageId.toString()] = updatedMessage
		}

		// The map is reassigned even when the message was not cached and nothing changed.
		messagesFlow.value = mutableList
	}

	public suspend fun getMessageThread(clubId: Long, parentId: Long) {
		val response = dataSource.getEvneBexMessageThreads(
			request = GetEvneBexMessageThreadsRequest(
				evneBexId = clubId,
				parentMessageId = "$parentId",
			),
		).data
		// Each server message is converted to the local model before being cached under the parent
		// id.
		val messages = response.messages.map {
			SocialClubMessageMapper.map(it)
		}

		evneDorCache.addThreadMessages(parentId, messages)

		// The cursor is stored under the parent message id, not the club id. A null cursor in the
		// response clears any previous one.
		evneDorCache.getCursorFlow(parentId).value =
			response.cursor?.let { EvneBexCursorMessage(it) }
	}

	public suspend fun updateEvneBexDescription(
		id: Long,
		description: String,
	): EmptySuccessResponse {
		val response =
			dataSource.updateEvneBexDescription(
				UpdateEvneBexDescriptionRequest(
					id,
					description,
				),
			).data

		// As with notifications, only an already cached full club gets the new description, and
		// only after the server call succeeds.
		val evneBexFlow = evneDorCache.getFullEvneBexFlow(id)
		val currentEvneBex = evneBexFlow.value
		if (currentEvneBex != null) {
			evneBexFlow.value = currentEvneBex.copy(
				evneBex = currentEvneBex.evneBex.copy(description = description),
			)
		}

		return response
	}

}
