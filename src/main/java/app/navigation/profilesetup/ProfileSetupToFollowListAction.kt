/*
 * Wraps a FollowListArgs value as the navigation action from profile setup to the follow list,
 * storing it in the Bundle under "mavericks:arg". Equality and hashing use only that argument, so
 * the action behaves as a value object.
 */
package app.navigation.profilesetup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.profile.FollowListArgs
import com.lanvitia.app.R
import java.io.Serializable

class ProfileSetupToFollowListAction(val mavericksArg: FollowListArgs) : NavDirections {
  override val actionId: Int = R.id.action_profileSetupFragment_to_followListFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so an argument type implementing both interfaces is stored
      // with putParcelable. A type implementing neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(FollowListArgs::class.java)) {
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FollowListArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException("${FollowListArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileSetupToFollowListAction) return false

    if (mavericksArg != other.mavericksArg) return false

    return true
  }

  override fun hashCode(): Int {
    return mavericksArg.hashCode()
  }

  override fun toString(): String {
    return "ActionProfileSetupFragmentToFollowListFragment(mavericksArg=$mavericksArg)"
  }
}
