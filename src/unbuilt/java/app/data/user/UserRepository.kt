/*
 * Declares the user and club operations callers depend on. Suspend functions perform one-off
 * fetches, follows, blocks and updates, while the observe functions return Flows for the current
 * user id, unread count, followers, following, blocked users, club members, club details and
 * contacts permission. No implementation is defined here.
 */
package app.data.user

import backchannel.BackchannelItem
import backchannel.ChatInfo
import backchannel.ClubMember
import backchannel.ReplayInfoClickHandler
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.backchannel.data.models.local.ChatLocation
import kotlinx.coroutines.flow.Flow

interface UserRepository {
  suspend fun fetchCurrentUser()
  suspend fun updateRole(clubId: String, role: Int)
  suspend fun joinChannel(location: ChatLocation)
  suspend fun followUser(userId: String, source: Int)
  suspend fun unfollowUser(userId: String, source: Int)
  suspend fun blockUser(userId: String)
  /**
   * Takes numeric user ids, unlike followUser and unfollowUser, which take String ids, and returns
   * a ChatInfo.
   */
  suspend fun followSuggestedUsers(
    userIds: List<Int>,
    sourceLocation: SourceLocation
  ): ChatInfo

  /**
   * The Flow carries Unit, so collectors learn only that an emission happened and receive no user
   * data from it.
   */
  fun observeUser(userId: String): Flow<Unit>
  suspend fun refreshUser(userId: String)

  fun observeUserId(): Flow<Int>
  fun observeUnreadCount(): Flow<Int>

  fun observeBlockedUsers(): Flow<List<BackchannelItem>>
  fun observeClubMembers(clubId: String): Flow<List<ClubMember>>
  fun observeFollowers(): Flow<List<BackchannelItem>>
  fun observeFollowing(): Flow<List<BackchannelItem>>
  fun observeClub(clubId: String): Flow<ChatInfo>
  fun observeContactsPermission(): Flow<Boolean>
  suspend fun fetchClubDetails(clubId: String): ChatInfo
  suspend fun setContactsUploadGranted(granted: Boolean)

  suspend fun loadProfile(userId: String)

  suspend fun updateProfileField(fieldName: String, value: String)
  /**
   * Not a suspend function, so it can be called outside a coroutine, unlike the other update
   * methods.
   */
  fun updateSettings(userId: String, handler: ReplayInfoClickHandler)
}
