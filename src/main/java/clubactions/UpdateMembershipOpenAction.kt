package clubactions

import viewmodel.Action

/** Opens the club's membership to all ([open]) or closes it to approval. */
data class UpdateMembershipOpenAction(val open: Boolean) : Action
