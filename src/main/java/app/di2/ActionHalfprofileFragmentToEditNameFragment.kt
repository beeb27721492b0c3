/*
 * Navigation action from the half-profile screen to name editing, wrapping an EditNameArgs.
 * Reading arguments creates a new Bundle that stores this value under the "mavericks:arg" key.
 * Equality and hash depend on the argument alone.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.profile.EditNameArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionHalfprofileFragmentToEditNameFragment(
  val mavericksArg: EditNameArgs
) : NavDirections {
  override val actionId: Int = R.id.action_halfprofileFragment_to_editNameFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // The test is on EditNameArgs's class, Parcelable first, so a class with both interfaces is
    // always put as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EditNameArgs::class.java)) {
      result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditNameArgs::class.java)) {
      result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
    } else {
      // If EditNameArgs is neither Parcelable nor Serializable, no Bundle can be built and each
      // read fails here.
      throw UnsupportedOperationException(EditNameArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionHalfprofileFragmentToEditNameFragment) return false
    if (this.mavericksArg != other.mavericksArg) return false
    return true
  }

  /**
   * Derived only from mavericksArg, so it agrees with equals.
   */
  public override fun hashCode(): Int {
    var result = mavericksArg.hashCode()
    return result
  }

  public override fun toString(): String = "ActionHalfprofileFragmentToEditNameFragment(mavericksArg=${this.mavericksArg})"
}
