/*
 * Describes navigation from the club screen to the profile photo dialog. Its single required
 * WrappedBottomSheetArgs goes under the key "mavericks:arg" in the Bundle that arguments builds on
 * each read.
 */
package app.club.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.core.ui.WrappedBottomSheetArgs
import com.lanvitia.app.R
import java.io.Serializable

data class ActionClubFragmentToProfilePhotoDialog(
  val mavericksArg: WrappedBottomSheetArgs
) : NavDirections {
  public override val actionId: Int = R.id.action_clubFragment_to_profilePhotoDialog

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried before Serializable. Unlike the optional hallway argument, a type that
      // implements neither makes every read of arguments throw instead of skipping the key.
      if (Parcelable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(WrappedBottomSheetArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
