package app.action3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.events.HalfEventArgs
import com.lanvitia.app.R
import java.io.Serializable

/**
 * Describes the navigation step from the half-profile screen to the half event dialog, carrying
 * one HalfEventArgs value. actionId picks the route, arguments builds a Bundle holding args under
 * "mavericks:arg", and equals and hashCode compare args only.
 */
public class HalfProfileToHalfEventAction(
    public val args: HalfEventArgs,
) : NavDirections {
    public override val actionId: Int = R.id.action_halfprofileFragment_to_halfEventDialog

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins when the class implements both interfaces; an enum class reaches the
            // Serializable branch because Java enums are Serializable.
            if (Parcelable::class.java.isAssignableFrom(HalfEventArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HalfEventArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(HalfEventArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    public override fun toString(): String =
        "ActionHalfprofileFragmentToHalfEventDialog(mavericksArg=$args)"

    /**
     * Equal args give equal hashes, as equals below requires.
     */
    public override fun hashCode(): Int = args.hashCode()

    public override fun equals(other: Any?): Boolean {
        // Same-instance shortcut before the type and args checks.
        if (this === other) return true
        if (other !is HalfProfileToHalfEventAction) return false

        if (args != other.args) return false

        return true
    }
}
