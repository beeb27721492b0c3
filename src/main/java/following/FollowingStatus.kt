package following

/**
 * Whether the user follows someone, has asked to, or a change is on its way.
 */
sealed class FollowingStatus {
    object Following : FollowingStatus()

    object NotFollowing : FollowingStatus()

    object Requested : FollowingStatus()

    /**
     * A follow change is being sent; [previous] is the status before it.
     */
    data class Loading(val previous: FollowingStatus) : FollowingStatus()

    companion object {
        /** The status of someone not followed, under the names callers use. */
        val FollowingStatusDefault: FollowingStatus get() = NotFollowing
        val Default: FollowingStatus get() = NotFollowing
        val NOT_FOLLOWING: FollowingStatus get() = NotFollowing
        val NONE: FollowingStatus get() = NotFollowing

        /** The status for a server value; anything but "following" or "requested" is NotFollowing. */
        fun from(value: String): FollowingStatus = when (value) {
            "following" -> Following
            "requested" -> Requested
            else -> NotFollowing
        }
    }
}
