package users

import v4.HasId

/** A user's presence as the server reports it: the user's id and the count shown beside the user. */
data class UserPresenceApiEntity(override val id: Int, val count: Int? = null) : HasId
