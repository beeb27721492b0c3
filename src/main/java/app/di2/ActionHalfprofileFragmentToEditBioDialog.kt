/*
 * Navigation action from the half-profile screen to the bio-editing dialog, carrying an
 * EditBioArgs. Each read of arguments builds a fresh Bundle holding it under "mavericks:arg". Two
 * instances are equal exactly when their arguments are equal.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.profile.EditBioArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionHalfprofileFragmentToEditBioDialog(
  val mavericksArg: EditBioArgs
) : NavDirections {
  override val actionId: Int = R.id.action_halfprofileFragment_to_editBioDialog

  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is checked before Serializable against the EditBioArgs class itself, so the
    // storage form is fixed per type and not per value.
    if (Parcelable::class.java.isAssignableFrom(EditBioArgs::class.java)) {
      result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditBioArgs::class.java)) {
      result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
    } else {
      // Thrown on every arguments read if EditBioArgs implements neither interface.
      throw UnsupportedOperationException(EditBioArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionHalfprofileFragmentToEditBioDialog) return false
    if (this.mavericksArg != other.mavericksArg) return false
    return true
  }

  /**
   * Hash comes only from the argument, consistent with equals.
   */
  public override fun hashCode(): Int {
    var result = mavericksArg.hashCode()
    return result
  }

  public override fun toString(): String = "ActionHalfprofileFragmentToEditBioDialog(mavericksArg=${this.mavericksArg})"
}
