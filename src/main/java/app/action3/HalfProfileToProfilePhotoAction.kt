package app.action3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.core.ui.WrappedBottomSheetArgs
import com.lanvitia.app.R
import java.io.Serializable

/**
 * Describes the navigation step from the half-profile screen to the profile photo dialog, carrying
 * one WrappedBottomSheetArgs value. The navigation library reads actionId for the route and
 * arguments for the destination's Bundle.
 */
public class HalfProfileToProfilePhotoAction(
    public val args: WrappedBottomSheetArgs,
) : NavDirections {
    public override val actionId: Int = R.id.action_halfprofileFragment_to_profilePhotoDialog

    public override val arguments: Bundle
        get() {
            // A new Bundle is built per read, and args sits under the single key "mavericks:arg".
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
                // Reached only when WrappedBottomSheetArgs is not Parcelable; the cast cannot fail
                // here because the class check has already passed.
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(WrappedBottomSheetArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    public override fun toString(): String =
        "ActionHalfprofileFragmentToProfilePhotoDialog(mavericksArg=$args)"

    public override fun hashCode(): Int = args.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HalfProfileToProfilePhotoAction) return false

        // Only args decides equality, since actionId is constant for this class.
        if (args != other.args) return false

        return true
    }
}
