package app.di2

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import androidx.paging.PagingData
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.ui.profile.ProfileArgs
import following.FollowingStatus

/**
 * Mavericks state of the full profile screen (ProfileFragment / ProfileViewModel).
 */
data class ProfileState2(
    @JvmField val userId: Int? = null,
    val username: String? = null,
    val user: BasicUser? = null,
    val isSelf: Boolean = false,
    val isRoot: Boolean = false,
    val source: SourceLocation = SourceLocation.UNKNOWN,
    val loggingContext: Map<String, Any>? = null,
    val presavedScreenUri: Uri? = null,
    val request: Async<GetProfileResponse> = Uninitialized,
    val userProfile: UserProfile? = null,
    val isLoadingProfile: Boolean = false,
    val isBlocked: Boolean = false,
    val followingStatus: FollowingStatus = FollowingStatus.Default,
    val notificationType: FollowNotificationType = FollowNotificationType.SOMETIMES,
    val canCreateClubRequest: Async<GetCanCreateClubResponse> = Uninitialized,
    val profileSetupActions: ProfileSetupActions? = null,
    val bio: String? = null,
    val isBioExpanded: Boolean = false,
    val showSuggestedFollows: Boolean = false,
    val suggestedFollows: List<UserInList>? = null,
    val removedSuggestions: Set<Int> = emptySet(),
    val hasSentWave: Boolean = false,
    val followerCount: Int? = null,
    val showAllClubs: Boolean = false,
    val selectedPhoto: Uri? = null,
    val selectedReplayId: String? = null,
    // the user's replays, as LoadReplaysValueUpdate sets them (get_replays for this user)
    val displayedReplays: PagingData<SimpleReplay> = PagingData.empty(),
    val asyncInstagramConnection: Async<Any?> = Uninitialized,
    val asyncTwitterConnection: Async<Unit> = Uninitialized,
    val retireOldClubsSupport: Boolean = false,
    // another user's mutual follows: the first page of get_mutual_follows, for the "Followed by" row
    val mutualFollows: PaginatedUsersInListResponse? = null,
) : MavericksState {

    constructor(args: ProfileArgs) : this(
        userId = args.userId ?: args.user?.id,
        username = args.username,
        user = args.user,
        isSelf = args.isSelf,
        source = args.source,
        loggingContext = args.loggingContext,
        presavedScreenUri = args.presavedScreenUri,
    )

    val profile: UserProfile? get() = userProfile
    val isLoaded: Boolean get() = userProfile != null
    val isFollowing: Boolean get() = followingStatus == FollowingStatus.Following
    val isWaved: Boolean get() = hasSentWave
    val basicUser: BasicUser? get() = user
}
