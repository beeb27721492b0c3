package profile

import viewmodel.Action

/* The profile screen's own actions, as ProfileViewModel names them. */

/** Expands or collapses the bio. */
data class SetBioExpanded(val expanded: Boolean) : Action

/** Asks whether the signed-in user may create a club. */
object CheckCanCreateClub : Action

/** Marks the replay whose menu is open. */
data class SetSelectedReplay(val replayId: String?) : Action

/** Connects the Instagram account [username]. */
data class UpdateInstagramProfile(val username: String) : Action

/** Shows every club on the profile. */
object ShowAllClubs : Action

/** Shows only the first clubs on the profile. */
object HideAllClubs : Action

/** Opens a suggested user's profile. */
data class ViewSuggestedUser(val userId: Int, val params: Map<String, Any?>) : Action

/** Drops the signed-in user's creator alias. */
object RemoveCreatorAlias : Action

/** An event the profile shows was deleted (the event screen's "event_deletion_result"). */
object EventDeleted : Action
