/*
 * Holds the immutable Mavericks state for a half-height profile of one user. The args constructor
 * builds the initial state, and every other field starts at its default and changes only through
 * copies. The body's derived values are computed once at construction from the constructor fields,
 * so each copy recomputes them. Several fields fulfil ProfileState through overrides.
 */
package app.action3

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.EventInProfile
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import following.FollowingStatus
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.ui.profile.HalfProfileArgs
import com.lanvitia.android.user.model.User
import app.releasedates.ReleaseDates
import androidx.paging.PagingData

data class HalfProfileState2(
  val user: User,
  val source: SourceLocation,
  val moderator: Boolean = false,
  val expanded: Boolean = false,
  val loggingContext: Map<String, Any?>? = null,
  val maybeReportedBySelf: Boolean = false,
  val autoJumpToEditBio: Boolean = false,
  val autoJumpToEditPhoto: Boolean = false,
  val evneBexId: Long? = null,
  val canShowGuestInvite: Boolean = false,
  val guestHasBeenInvited: Boolean = false,
  val enableInviteGuestsToEvneBex: Boolean = false,
  override val loading: Boolean = false,
  val waveChannelLoading: Boolean = false,
  override val request: Async<GetProfileResponse> = Uninitialized,
  override val canCreateClubRequest: Async<GetCanCreateClubResponse> = Uninitialized,
  override val userProfile: UserProfile? = null,
  val profileSetupActions: ProfileSetupActions? = null,
  val profileSetupProgress: Int = 0,
  val followSuggestions: List<UserInList>? = null,
  val followSuggestionsExpanded: Boolean = false,
  // another user's mutual follows: the first page of get_mutual_follows, for the "Followed by" row
  val mutualFollows: PaginatedUsersInListResponse? = null,
  val notificationType: FollowNotificationType = FollowNotificationType.SOMETIMES,
  override val isSelf: Boolean = false,
  override val followingStatus: FollowingStatus = FollowingStatus.NotFollowing,
  /** 被自己拉黑 */
  override val blockedBySelf: Boolean = false, // 被自己拉黑
  /** 返回是否是自己打招呼了 */
  override val wavedAtBySelf: Boolean = false,
  val selfId: Int? = null,
  val nextEvent: EventInProfile? = null,
  val replaysRequest: PagingData<SimpleReplay> = PagingData.empty(),
  val retireOldClubsSupport: Boolean = false
) : ProfileState, MavericksState {
  // Mavericks can build the initial state from fragment arguments through a constructor taking the
  // args type. Only six fields come from the args, and the rest keep their defaults.
  constructor(args: HalfProfileArgs) : this(
    user = args.user,
    source = args.source,
    moderator = args.moderator,
    expanded = args.expanded,
    loggingContext = args.loggingContext,
    evneBexId = args.evneBexId
  )

  // This is null unless the user object is a UserInChannel.
  val channelUser: UserInChannel? = user as? UserInChannel
  // A user that does not implement UserInStatus counts as having the flag off.
  val statusFlag: Boolean = (user as? UserInStatus)?.statusFlag ?: false
  // Only true when the status flag is off and the status text is not blank.
  val hasStatusMessage: Boolean =
    if (!statusFlag) {
      ((user as? UserInStatus))?.statusText?.let {
        // A null status text makes let yield null, so the elvis gives false. For example, text "
        // " is blank, which also gives false.
        !it.isBlank()
      } ?: false
    } else {
      // A set statusFlag hides the message whatever the text holds.
      false
    }

  // This raw text is not gated by statusFlag, so it can be non-null while hasStatusMessage is
  // false.
  val statusMessage = ((user as? UserInStatus))?.statusText
  // This stays false until userProfile loads, because a null profile fails the == true check.
  override val guestInviteAllowed = !isSelf && !blockedBySelf && (userProfile?.guestInviteEnabled == true)
  // Off for the own profile when its date lies before the cutoff date.
  val retireOldClubsAllowed: Boolean = retireOldClubsSupport &&
    !(isSelf && userProfile != null && userProfile.timeCreated?.toLocalDate()?.let { it < ReleaseDates.releaseDate } == true)
  // With clubs non-empty, both groups are true. With clubs null or empty, the result is true only
  // for the own profile while retireOldClubsAllowed is false. Another user with no clubs gives
  // false.
  val hasVisibleFollowSuggestions: Boolean =
    (
      isSelf ||
        (userProfile?.clubs?.isNotEmpty() == true)
      ) &&
      (
        !retireOldClubsAllowed || (
          userProfile?.clubs?.isNotEmpty() == true
          )
        )
}
