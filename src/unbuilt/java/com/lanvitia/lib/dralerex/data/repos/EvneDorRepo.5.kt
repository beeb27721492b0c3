package com.lanvitia.lib.dralerex.data.repos

import a60.y_2
import chat.toEvneBexChatMessageWithoutSender
import com.lanvitia.android.data.models.local.social_club.CreatedEvneBex
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.emoji.EmojiReactionProvider
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetMelveNorRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexQuestionAnswer
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.JaltaLioUserRequest
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.network.SetEvneBexMemberInviteCountRequest
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import d60.l_2
import pb.a_2
import s1.b0_2
import w5.j_2

class EvneDorRepo(
  val scope: y_2,
  val pubNubClient: EvneBexPubNubClient,
  val dataSource: EvneDorDataSource,
  val evneDorPagingSourceFactory: EvneDorPagingSource.Factory,
  val recommendationsPagingSourceFactory: GetEvneBexRecommendationsPagingSource.Factory,
  val membersPagingSourceFactory: GetEvneBexMembersPagingSource.Factory,
  val pagingFactory: a_2,
  val suggestedUsersContactsPagingSourceFactory: GetEvneBexSuggestedUsersContactsPagingSource.Factory,
  val searchMembersPagingSourceFactory: SearchEvneBexMembersPagingSource.Factory,
  val eventRepo: EventRepo,
  val preferences: j_2,
  val evneDorCache: EvneDorCache,
  val emojiReactionProvider: EmojiReactionProvider,
  val activeClubId: l_2
) {

  suspend fun addEvneBexPinnedChat(
    evneBexId: Long,
    message: EvneBexChatMessage,
  ): EmptySuccessResponse {
    val result = dataSource.addEvneBexPinnedChat(evneBexId, message.metadata.messageId).a()
    // The cache is touched only after the server confirms the pin; a failed result is returned as
    // is, with cached state left unchanged.
    if (result.isSuccess) {
      updateCachedMessage(
        evneBexId,
        message,
        isPinned = true
      )

      // The club's pinned message is replaced in the cache without its sender. If the club isn't
      // cached (value is null), there is nothing to update and the step is skipped.
      val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
      val fullEvneBex = fullEvneBexFlow.value
      if (fullEvneBex != null) {
        fullEvneBexFlow.value = fullEvneBex.copy(
          pinnedChatMessage = message.toEvneBexChatMessageWithoutSender()
        )
      }
    }
    return result
  }

  suspend fun setMelveNorAction(
    evneBexId: Long,
    guideChecklistItem: Int?,
    skipFoundersGroupEnabled: Boolean?
  ): EmptySuccessResponse {
    val body = SetMelveNorRequest(
      evneBexId,
      guideChecklistItem,
      skipFoundersGroupEnabled
    )
    return dataSource.setMelveNorAction(body).a()
  }

  suspend fun approveJaltaLioUser(
    evneBexId: Long,
    userId: Int
  ): EmptySuccessResponse {
    val body = JaltaLioUserRequest(
      evneBexId,
      userId
    )
    return dataSource.approveJaltaLioUser(body).a()
  }

  suspend fun changeEvneBexMemberInviteCount(
    evneBexId: Long,
    inviteCount: Int
  ): EmptySuccessResponse {
    val result =
      dataSource.setEvneBexMemberInviteCount(SetEvneBexMemberInviteCountRequest(
        evneBexId,
        inviteCount
      )).a()

    // The cached club gets the new invite count so observers of this flow see it without a
    // refetch. A club that isn't cached is left alone.
    val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
    val fullEvneBex = fullEvneBexFlow.value
    if (fullEvneBex != null) {
      fullEvneBexFlow.value = fullEvneBex.copy(
        evneBex = fullEvneBex.evneBex.copy(memberInviteCount = inviteCount)
      )
    }
    return result
  }

  suspend fun setEvneBexQuestion(
    evneBexId: Long,
    question: String?,
    isVisible: Boolean
  ): EmptySuccessResponse {
    val body = SetEvneBexQuestionRequest(
      evneBexId,
      question,
      isVisible
    )
    return dataSource.setEvneBexQuestion(body).a()
  }

  suspend fun meldaVex(name: String, userIds: List<Int>): CreatedEvneBex {
    val result = dataSource.meldaVex(
      MeldaVexRequest(
        name,
        userIds
      )
    ).a()
    // Inside with(result), secretLinkSpotsRemaining is read from the response itself, not from
    // evneBex.
    with(result) {
      val evneBex = evneBex
      // The response model is mapped to CreatedEvneBex. A null name becomes an empty string and
      // a null unread count becomes 0.
      return CreatedEvneBex(
        clubId = evneBex.clubId,
        name = evneBex.name.orEmpty(),
        photoUrl = evneBex.photoUrl,
        numberOfLiveRooms = evneBex.numberOfLiveRooms,
        numberOfMembers = evneBex.numberOfMembers,
        autoInvitesEnabled = evneBex.autoInvitesEnabled,
        waitlistEnabled = evneBex.waitlistEnabled,
        viewerIsOnWaitlist = evneBex.viewerIsWaitlisted,
        areNotificationsMuted = evneBex.areNotificationsMuted,
        numberOfUnreadMessages = evneBex.numUnreadMessages ?: 0,
        recentMembers = evneBex.recentMembers.map {
          // isOnline is nullable, so null counts as offline. Freshly created members start with
          // the NONE user action.
          EvneBexMember(
            it.userId,
            it.name,
            it.username,
            it.photoUrl,
            it.inviteCount,
            it.bio,
            it.isAdmin,
            it.isModerator,
            it.isOnline == true,
            it.role,
            EvneBexUserAction.NONE
          )
        },
        secretLinkSpotsRemaining = secretLinkSpotsRemaining
      )
    }
  }

  suspend fun setEvneBexQuestionAnswer(
    question: String?,
    answer: String?,
    clubId: Long
  ): EmptySuccessResponse {
    val body = SetEvneBexQuestionAnswer(
      question,
      answer,
      clubId
    )
    return dataSource.setEvneBexQuestionAnswer(body).a()
  }

  suspend fun deleteEvneBex(evneBexId: Long): EmptySuccessResponse {
    return dataSource.deleteEvneBex(EvneBexRequest(evneBexId)).a()
  }

  companion object {
    val pagingConfig = b0_2(50, 5, 50)
  }
}
