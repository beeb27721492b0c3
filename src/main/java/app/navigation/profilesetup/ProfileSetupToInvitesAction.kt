/*
 * Navigation action from profile setup to the invites screen whose argument may be null. The
 * Bundle under "mavericks:arg", equality, hash and string form are all built from that one
 * nullable value.
 */
package app.navigation.profilesetup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.invites.InvitesArgs
import com.lanvitia.app.R
import java.io.Serializable

class ProfileSetupToInvitesAction(val mavericksArg: InvitesArgs?) : NavDirections {
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(InvitesArgs::class.java)) {
        // A null mavericksArg is still written under the key as a null value, so the destination
        // finds the key present with nothing stored in it.
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(InvitesArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable?)
      } else {
        throw UnsupportedOperationException("${InvitesArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override val actionId: Int = R.id.action_profileSetupFragment_to_invitesFragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileSetupToInvitesAction) return false

    if (mavericksArg != other.mavericksArg) return false

    return true
  }

  override fun hashCode(): Int {
    // A null argument hashes to 0. This matches equals, which treats two actions with null
    // arguments as equal.
    return mavericksArg?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ActionProfileSetupFragmentToInvitesFragment(mavericksArg=$mavericksArg)"
  }
}
