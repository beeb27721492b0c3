package app.action3

import com.airbnb.mvrx.Async
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import following.FollowingStatus

/**
 * Interface containing the common data properties needed for showing the HalfProfile view.
 */
interface HalfProfileState {

    val isSelf: Boolean
    val isFollowed: Boolean
    val isBlocked: Boolean
    val profileRequest: Async<GetProfileResponse>
    val loading: Boolean
    val profile: UserProfile?
    val joinState: FollowingStatus
    val canCreateClubRequest: Async<GetCanCreateClubResponse>
    val isLoadingClub: Boolean

    /**
     * Namespaced helper for Club creation logic in HalfProfile
     */
    object ClubCreationHelper {
        /**
         * Returns true only when no club load is pending, the profile exists with canCreateClub
         * set, and joinState is not None. A null profile yields false.
         */
        fun shouldShowCreateClub(state: HalfProfileState): Boolean {
            return state.isLoadingClub.not() && (state.profile?.canCreateClub ?: false) && state.joinState != FollowingStatus.NONE
        }
    }
}
