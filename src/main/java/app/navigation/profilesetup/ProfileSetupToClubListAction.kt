/*
 * Describes the navigation action from the profile setup screen to the club list, carrying one
 * ClubListArgs value under the "mavericks:arg" key. The navigation component reads actionId and
 * arguments, and equality, hash and string form depend only on the wrapped argument. So two
 * actions built with equal arguments compare equal.
 */
package app.navigation.profilesetup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.profile.ClubListArgs
import com.lanvitia.app.R
import java.io.Serializable

class ProfileSetupToClubListAction(val mavericksArg: ClubListArgs) : NavDirections {
  override val actionId: Int = R.id.action_profileSetupFragment_to_clubListFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The type check runs each time arguments is read, not at construction, so an argument type
      // that is neither Parcelable nor Serializable only fails here, with an exception.
      if (Parcelable::class.java.isAssignableFrom(ClubListArgs::class.java)) {
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClubListArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException("${ClubListArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileSetupToClubListAction) return false

    if (mavericksArg != other.mavericksArg) return false

    return true
  }

  override fun hashCode(): Int {
    return mavericksArg.hashCode()
  }

  override fun toString(): String {
    return "ActionProfileSetupFragmentToClubListFragment(mavericksArg=$mavericksArg)"
  }
}
