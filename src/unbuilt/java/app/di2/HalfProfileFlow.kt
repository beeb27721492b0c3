/*
 * Exposes the half-profile screen's state as read-only properties: flags, requests, the loaded
 * profile and follow status. ProfileStateHelpers reads them through an instance to decide what the
 * screen offers.
 */
package app.di2

import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import following.FollowingStatus
import o3.b_2

interface HalfProfileFlow {
  object ProfileStateHelpers {
    // Shown only while not saving, for an eligible profile that isn't already followed
    @JvmStatic
    fun canShowFollowAction(flow: HalfProfileFlow): Boolean {
      // A null userProfile counts as not eligible, so the action stays hidden until a profile is
      // loaded.
      return !flow.isSavingChanges &&
          (flow.userProfile?.isEligible ?: false) &&
          (flow.membershipStatus != FollowingStatus.Following)
    }
  }

  val isSavingChanges: Boolean
  val loading: Boolean

  val profileRequest: b_2<GetProfileResponse>

  val isModerator: Boolean
  val isTrusted: Boolean

  val userProfile: UserProfile?

  val membershipStatus: FollowingStatus

  val canCreateClubRequest: b_2<GetCanCreateClubResponse>
  val canEditProfile: Boolean
}
