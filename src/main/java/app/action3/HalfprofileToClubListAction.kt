/*
 * Navigation direction pairing a fixed destination action id with a Bundle that wraps
 * ClubListArgs, so a navigation controller can open the club list with those arguments.
 */
package app.action3

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.profile.ClubListArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

class HalfprofileToClubListAction(
    public val args: ClubListArgs
) : NavDirections {
    public override val actionId: Int = R.id.action_halfprofileFragment_to_clubListFragment

    /**
     * A new [Bundle] holding [args] under the Mavericks argument key.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The checks inspect the declared ClubListArgs class, not the instance, so every call
            // takes the same branch; Parcelable is tried first.
            if (Parcelable::class.java.isAssignableFrom(ClubListArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClubListArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                // Thrown on each read of arguments when neither interface fits, not when the
                // action is built.
                throw UnsupportedOperationException("${ClubListArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * actionId is constant for this class, so equality and hashCode depend on args alone.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HalfprofileToClubListAction) return false
        if (this.args != other.args) return false
        return true
    }

    public override fun hashCode(): Int {
        return this.args.hashCode()
    }

    public override fun toString(): String = "ActionHalfprofileFragmentToClubListFragment(mavericksArg=$args)"
}
