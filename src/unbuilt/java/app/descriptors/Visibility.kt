/*
 * Names a visibility level and ranks it against another through VisibilityOrder.ranks. toString
 * shows displayName, which subclasses may override.
 */
package app.descriptors

abstract class Visibility(val name: String, val isPublicAPI: Boolean) {
    open val displayName: String
        get() = name

    final override fun toString(): String {
        return displayName
    }

    open fun normalize(): Visibility {
        return this
    }

    /**
     * The same instance gives 0. Ranks 2 and 0 give 2. Equal ranks on different instances, or an
     * unranked side, give null.
     */
    open fun compareTo(visibility: Visibility): Int? =
        when {
            this === visibility -> 0
            else -> {
                val p1 = VisibilityOrder.ranks[this]
                val p2 = VisibilityOrder.ranks[visibility]
                if (p1 == null || p2 == null || p1 == p2) {
                    null
                } else {
                    p1 - p2
                }
            }
        }
}
