package presence

object PresenceDefaults {
    /** Minutes since a member's last activity within which they count as online, when the club gives none. */
    const val onlineThreshold = 10
}
