/*
 * Describes the navigation step from the half-profile screen to the edit-photo destination,
 * carrying one WrappedBottomSheetArgs value. NavController.navigate uses actionId to pick the
 * route and arguments for the Bundle the destination receives.
 */
package app.action3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.core.ui.WrappedBottomSheetArgs
import com.lanvitia.app.R
import java.io.Serializable

public class HalfProfileToEditPhotoAction(
    public val args: WrappedBottomSheetArgs,
) : NavDirections {
    public override val actionId: Int = R.id.action_halfprofileFragment_to_editPhotoFragment

    public override val arguments: Bundle
        get() {
            // A new Bundle is built on each read and holds args under the key "mavericks:arg".
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces goes in with
            // putParcelable. The test is on the declared class, so every read takes the same
            // branch.
            if (Parcelable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(WrappedBottomSheetArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    public override fun toString(): String =
        "ActionHalfprofileFragmentToEditPhotoFragment(mavericksArg=$args)"

    public override fun hashCode(): Int = args.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HalfProfileToEditPhotoAction) return false

        if (args != other.args) return false

        return true
    }
}
