/*
 * Navigation direction that packs one WrappedBottomSheetArgs value into a new Bundle under the key
 * "mavericks:arg" on each read of arguments, and names the action id resource for the route.
 */
package app.club.ui

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.core.ui.WrappedBottomSheetArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionClubFragmentToProfilePhotoDialog(
    val mavericksArg: WrappedBottomSheetArgs
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch; Parcelable wins if both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
            result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
            result.putSerializable("mavericks:arg", mavericksArg as Serializable)
        } else {
          throw UnsupportedOperationException(WrappedBottomSheetArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Fixed resource id, so two instances differ only in the wrapped argument.
     */
    override val actionId: Int = R.id.action_clubFragment_to_profilePhotoDialog
}
