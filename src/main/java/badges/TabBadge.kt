package badges

/** A main tab's badge: a plain dot, or a count. */
sealed interface TabBadge {
    object Dot : TabBadge

    data class Count(val count: Int) : TabBadge
}
