package app.action3

import com.airbnb.mvrx.Async
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import following.FollowingStatus

/**
 * What every profile screen state holds about the shown user; HalfProfileState2 implements it.
 */
interface ProfileState {
    val loading: Boolean
    val request: Async<GetProfileResponse>
    val canCreateClubRequest: Async<GetCanCreateClubResponse>
    val userProfile: UserProfile?
    val isSelf: Boolean
    val followingStatus: FollowingStatus
    val blockedBySelf: Boolean
    val wavedAtBySelf: Boolean
    val guestInviteAllowed: Boolean
}
