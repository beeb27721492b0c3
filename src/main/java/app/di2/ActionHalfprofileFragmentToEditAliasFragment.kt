/*
 * Describes the navigation action from the half-profile screen to alias editing. It packs its
 * EditAliasArgs into a new Bundle under the "mavericks:arg" key on every read of arguments.
 * Equality, hash and text form depend only on that argument.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.profile.EditAliasArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionHalfprofileFragmentToEditAliasFragment(
  val mavericksArg: EditAliasArgs
) : NavDirections {
  override val actionId: Int = R.id.action_halfprofileFragment_to_editAliasFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // The branch is chosen by the declared class, not the instance, and Parcelable is tried first,
    // so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EditAliasArgs::class.java)) {
      result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditAliasArgs::class.java)) {
      result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
    } else {
      // Reached only when EditAliasArgs is neither Parcelable nor Serializable, which makes every
      // read of arguments throw.
      throw UnsupportedOperationException(EditAliasArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionHalfprofileFragmentToEditAliasFragment) return false
    if (this.mavericksArg != other.mavericksArg) return false
    return true
  }

  /**
   * Uses only mavericksArg, matching equals, so equal directions hash alike.
   */
  public override fun hashCode(): Int {
    var result = mavericksArg.hashCode()
    return result
  }

  public override fun toString(): String = "ActionHalfprofileFragmentToEditAliasFragment(mavericksArg=${this.mavericksArg})"
}
