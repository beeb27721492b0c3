package clubnominations

import viewmodel.Action
import viewmodel.BannerEvent

/** Approves one nominated user ([itemId] is the nomination). */
data class ApproveNominationAction(val userId: Int, val itemId: Int) : Action

/** Rejects one nominated user ([itemId] is the nomination). */
data class RejectNominationAction(val userId: Int, val itemId: Int) : Action

object ApproveAllNominationsAction : Action

object RejectAllNominationsAction : Action

/** All nominations were approved. */
object NominationsCompleted : BannerEvent

/** The club's membership setting changed (or the nominations were all rejected). */
object MembershipOpenUpdated : BannerEvent
