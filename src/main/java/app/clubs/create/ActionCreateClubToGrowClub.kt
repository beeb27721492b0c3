/*
 * Describes the navigation from the club-creation screen to the grow-club screen, carrying one
 * GrowClubArgs. Each read of arguments builds a new Bundle holding the args under the single key
 * "mavericks:arg". Equality and hashCode depend only on args, so two actions with equal args are
 * interchangeable.
 */
package app.clubs.create

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionCreateClubToGrowClub(
  val args: GrowClubArgs,
) : NavDirections {
  override val actionId: Int = R.id.action_createClubFragment_to_growClubFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // The check runs on the declared GrowClubArgs class, not the runtime instance, so the same
    // branch is taken on every call; if neither interface fits, reading arguments throws.
    if (Parcelable::class.java.isAssignableFrom(GrowClubArgs::class.java)) {
      result.putParcelable("mavericks:arg", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GrowClubArgs::class.java)) {
      result.putSerializable("mavericks:arg", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(GrowClubArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionCreateClubToGrowClub) return false
    if (args != other.args) return false
    return true
  }

  override fun hashCode(): Int {
    return args.hashCode()
  }

  override fun toString(): String {
    return "ActionCreateClubFragmentToGrowClubFragment(" + "mavericksArg=$args" + ")"
  }
}
