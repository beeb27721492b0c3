package app.action3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.app.R
import java.io.Serializable

/**
 * Describes the navigation step from the half-profile screen to the half club rules dialog,
 * carrying one HalfClubRulesArgs value. The Bundle from arguments stores args under
 * "mavericks:arg" as Parcelable or Serializable, whichever the declared class implements, with
 * Parcelable tried first.
 */
public class HalfProfileToHalfClubRulesAction(
    public val args: HalfClubRulesArgs,
) : NavDirections {
    /**
     * Resource id of the navigation-graph action, which navigate uses to find the target.
     */
    public override val actionId: Int = R.id.action_halfprofileFragment_to_halfClubRulesDialog

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(HalfClubRulesArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HalfClubRulesArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                // Thrown on every read when HalfClubRulesArgs implements neither interface, since
                // the class check never changes at runtime.
                throw UnsupportedOperationException(HalfClubRulesArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    public override fun toString(): String =
        "ActionHalfprofileFragmentToHalfClubRulesDialog(mavericksArg=$args)"

    public override fun hashCode(): Int = args.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HalfProfileToHalfClubRulesAction) return false

        if (args != other.args) return false

        return true
    }
}
