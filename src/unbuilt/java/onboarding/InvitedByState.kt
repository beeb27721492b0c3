/*
 * Holds the invited-by screen's state: which InvitedBy case to show and where to navigate next. By
 * default it goes to the name screen with default CollectNameArgs. The BundleInfo constructor
 * turns the raw inviter, club and EvneBex fields into a single InvitedBy case through invitedByOf,
 * and leaves navigateTo at its default.
 */
package onboarding

import androidx.navigation.NavDirections
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.ui.onboarding.CollectNameArgs
import com.lanvitia.android.ui.onboarding.InvitedByFragment.BundleInfo

data class InvitedByState(
    val invitedBy: InvitedBy = InvitedBy.InvitedByNone,
    val navigateTo: NavDirections = ActionInvitedByToCollectName(CollectNameArgs())
) : MavericksState {

    constructor(args: BundleInfo) : this(
        invitedByOf(args)
    )

    private companion object{

        private fun invitedByOf(args: BundleInfo): InvitedBy {

            val inviterName = args.inviterName
            val photoUrl = args.photoUrl

            val clubName = args.clubName
            val clubPhotoUrl = args.clubPhotoUrl

            val evneBexId = args.evneBexId
            val evneBexName = args.evneBexName
            val evneBexPhotoUrl = args.evneBexPhotoUrl

            // The order of the branches sets priority: EvneBex with inviter, then club with
            // inviter, then club alone, then inviter alone. Blank counts as absent. For example,
            // an inviter and a club with a blank evneBexName yields ClubAndUser; with a blank
            // inviter, the same club yields Club.
            return when {

                // Show both club and user information
                !inviterName.isNullOrBlank() && !evneBexName.isNullOrBlank() -> {

                    // evneBexId falls back to 0 when missing; the name checks alone choose this
                    // case.
                    InvitedBy.EvneBexAndUser(
                        inviterName = inviterName!!,
                        clubName = evneBexName!!,
                        clubPhotoUrl = evneBexPhotoUrl,
                        evneBexId = evneBexId ?: 0L
                    )
                }

                // Show both club and user information
                !inviterName.isNullOrBlank() && !clubName.isNullOrBlank() -> {

                    // The !! cannot throw here, because the branch condition already proved both
                    // names non-blank and therefore non-null. The inviter's photoUrl is dropped in
                    // this case.
                    InvitedBy.ClubAndUser(
                        inviterName = inviterName!!,
                        clubName = clubName!!,
                        clubPhotoUrl = clubPhotoUrl
                    )
                }

                // Show club information only
                !clubName.isNullOrBlank() -> {

                    InvitedBy.Club(
                        clubName = clubName!!,
                        clubPhotoUrl = clubPhotoUrl
                    )
                }

                // Show user information only
                !inviterName.isNullOrBlank() -> {

                    // Only this case keeps the inviter's photoUrl. Club photos and EvneBex fields
                    // are ignored here.
                    InvitedBy.User(
                        inviterName = inviterName!!,
                        photoUrl = photoUrl
                    )
                }

                else -> InvitedBy.InvitedByNone
            }
        }
    }
}
