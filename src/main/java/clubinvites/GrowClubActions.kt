package clubinvites

import com.lanvitia.android.user.model.User
import viewmodel.Action

/** Adds the user to the club (a member's add nominates them), with an optional note. */
data class AddToClubAction(val user: User, val message: String) : Action

/** Loads the club's nominations again. */
object RefreshNominationsAction : Action
