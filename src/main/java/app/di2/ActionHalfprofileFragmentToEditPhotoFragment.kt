/*
 * Navigation action from the half-profile screen to photo editing. Its WrappedBottomSheetArgs are
 * written into a new Bundle under "mavericks:arg" each time arguments is read. Equals, hashCode
 * and toString all depend on that argument alone.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.core.ui.WrappedBottomSheetArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionHalfprofileFragmentToEditPhotoFragment(
  val mavericksArg: WrappedBottomSheetArgs
) : NavDirections {
  override val actionId: Int = R.id.action_halfprofileFragment_to_editPhotoFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // Decided by the WrappedBottomSheetArgs class rather than the instance; Parcelable wins when
    // both interfaces are present.
    if (Parcelable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
      result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
      result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
    } else {
      // Thrown from every arguments read when the type implements neither interface, so navigation
      // with this action cannot proceed.
      throw UnsupportedOperationException(WrappedBottomSheetArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionHalfprofileFragmentToEditPhotoFragment) return false
    if (this.mavericksArg != other.mavericksArg) return false
    return true
  }

  /**
   * Hash uses only the argument, keeping it consistent with equals.
   */
  public override fun hashCode(): Int {
    var result = mavericksArg.hashCode()
    return result
  }

  public override fun toString(): String = "ActionHalfprofileFragmentToEditPhotoFragment(mavericksArg=${this.mavericksArg})"
}
