package app.action3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.profile.FollowListArgs
import com.lanvitia.app.R
import java.io.Serializable

/**
 * Describes the navigation step from the half-profile screen to the follow-list destination,
 * holding one FollowListArgs value. actionId names the route, and arguments wraps args in a new
 * Bundle under "mavericks:arg".
 */
public class HalfProfileToFollowListAction(
    public val args: FollowListArgs,
) : NavDirections {
    public override val actionId: Int = R.id.action_halfprofileFragment_to_followListFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FollowListArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FollowListArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(FollowListArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    public override fun toString(): String =
        "ActionHalfprofileFragmentToFollowListFragment(mavericksArg=$args)"

    /**
     * Derived from args alone; actionId is the same constant for every instance, so leaving it out
     * keeps hashCode consistent with equals.
     */
    public override fun hashCode(): Int = args.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects objects of any other class, even ones holding equal args.
        if (other !is HalfProfileToFollowListAction) return false

        // Two instances with equal args are equal, whatever their identity.
        if (args != other.args) return false

        return true
    }
}
