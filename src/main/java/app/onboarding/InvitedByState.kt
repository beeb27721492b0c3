/*
 * Initial state for the invited-by screen. It turns the fragment's BundleInfo into one InvitedBy
 * case, and by default navigates next to name collection with empty CollectNameArgs.
 */
package app.onboarding

import com.lanvitia.android.ui.onboarding.CollectNameArgs
import com.lanvitia.android.ui.onboarding.InvitedByFragment
import androidx.navigation.NavDirections
import com.airbnb.mvrx.MavericksState

data class InvitedByState(
    val invitedBy: InvitedBy = InvitedBy.NoInviter,
    val navigateTo: NavDirections = ActionInvitedByFragmentToCollectNameFragment(
        CollectNameArgs()
    )
) : MavericksState {
    constructor(args: InvitedByFragment.BundleInfo) : this(
        if (!args.inviterName.isNullOrBlank() && !args.evneBexName.isNullOrBlank()) {
            InvitedBy.EvneBexAndUser(
                inviterName = args.inviterName!!,
                clubName = args.evneBexName!!,
                clubPhotoUrl = args.evneBexPhotoUrl,
                evneBexId = args.evneBexId ?: 0
            )
        } else if (!args.inviterName.isNullOrBlank() && !args.clubName.isNullOrBlank()) {
            InvitedBy.ClubAndUser(args.inviterName!!, args.clubName!!, args.clubPhotoUrl)
        } else if (!args.clubName.isNullOrBlank()) {
            InvitedBy.Club(args.clubName!!, args.clubPhotoUrl)
        } else if (!args.inviterName.isNullOrBlank()) {
            InvitedBy.User(args.inviterName!!, args.inviterPhotoUrl)
        } else {
            InvitedBy.NoInviter
        }
    )
}
