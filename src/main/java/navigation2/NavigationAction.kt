/*
 * Navigation directions that carry only an action ID and a fresh, empty argument bundle. Equality
 * and hashing look only at the action ID and the exact runtime class.
 */
package navigation2

import android.os.Bundle
import androidx.navigation.NavDirections

class NavigationAction(override val actionId: Int) : NavDirections {
    override val arguments: Bundle = Bundle()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as NavigationAction
        if (actionId != that.actionId) return false
        return true
    }

    override fun hashCode(): Int {
        // Equal IDs give equal hashes; for example, ID 5 hashes to 36.
        return 31 + actionId
    }

    override fun toString(): String {
        return "ActionOnlyNavDirections(actionId=" + actionId + ")"
    }
}
