package app.action3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.profile.EditUsernameArgs
import com.lanvitia.app.R
import java.io.Serializable

/**
 * Describes the navigation step from the half-profile screen to the edit-username destination,
 * carrying one EditUsernameArgs value that the destination gets inside the arguments Bundle under
 * "mavericks:arg".
 */
public class HalfProfileToEditUsernameAction(
    public val args: EditUsernameArgs,
) : NavDirections {
    public override val actionId: Int = R.id.action_halfprofileFragment_to_editUsernameFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(EditUsernameArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditUsernameArgs::class.java)) {
                // Reached only when EditUsernameArgs is not Parcelable; a Kotlin enum lands here
                // too, since Java enums implement Serializable.
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                // If neither interface applies, each read of arguments throws, so navigating with
                // this direction fails every time.
                throw UnsupportedOperationException(EditUsernameArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    public override fun toString(): String =
        "ActionHalfprofileFragmentToEditUsernameFragment(mavericksArg=$args)"

    /**
     * Only args feeds the hash, which matches equals below.
     */
    public override fun hashCode(): Int = args.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HalfProfileToEditUsernameAction) return false

        if (args != other.args) return false

        return true
    }
}
