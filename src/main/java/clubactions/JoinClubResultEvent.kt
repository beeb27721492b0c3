package clubactions

import android.content.res.Resources
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.remote.response.JoinClubResponse
import com.lanvitia.app.R
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

/**
 * The banner for a finished join of [club]: joined, or applied when the club approves members; the
 * error on failure; none while the request runs.
 */
fun joinClubResultEvent(club: ClubWithAdmin, resources: Resources, async: Async<JoinClubResponse>): BannerEvent? =
    when (async) {
        is Success -> ClubBannerSuccess(
            if (async().isPendingApproval == true) resources.getString(R.string.applied_to_club)
            else resources.getString(R.string.join_club_success_full, club.name)
        )
        is Fail -> ErrorMessage(async.error.message)
        else -> null
    }
