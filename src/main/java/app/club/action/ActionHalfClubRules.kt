/*
 * Navigation direction for the half club rules destination; reading arguments wraps
 * HalfClubRulesArgs in a new Bundle keyed "mavericks:arg", or throws if the args class is neither
 * Parcelable nor Serializable.
 */
package app.club.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.app.R
import java.io.Serializable

class ActionHalfClubRules(val args: HalfClubRulesArgs) : NavDirections {
    override val actionId: Int = R.id.action_clubFragment_to_halfClubRulesDialog
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Branch choice depends only on the type HalfClubRulesArgs, so an unsupported type
            // throws on every read of arguments, not on construction.
            if (Parcelable::class.java.isAssignableFrom(HalfClubRulesArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HalfClubRulesArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(HalfClubRulesArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    /**
     * Identity is checked first as a shortcut. After that, any ActionHalfClubRules with equal args
     * is equal, whatever instance holds it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHalfClubRules) return false

        if (this.args != other.args) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.args.hashCode()
        return result
    }

    override fun toString(): String = "ActionClubFragmentToHalfClubRulesDialog(mavericksArg=${this.args})"
}
