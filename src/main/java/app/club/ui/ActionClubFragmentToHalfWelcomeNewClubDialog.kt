/*
 * Wraps a HalfWelcomeNewClubArgs value as a navigation action toward the half welcome-new-club
 * dialog, exposing the route id and a Bundle with the value.
 */
package app.club.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.clubs.HalfWelcomeNewClubArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionClubFragmentToHalfWelcomeNewClubDialog(
  public val mavericksArg: HalfWelcomeNewClubArgs
) : NavDirections {
  override val actionId: Int = R.id.action_clubFragment_to_halfWelcomeNewClubDialog

  /**
   * CheckResult flags calls that discard the Bundle, since reading this property does nothing
   * except build it.
   */
  override val arguments: Bundle
    @CheckResult
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(HalfWelcomeNewClubArgs::class.java)) {
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HalfWelcomeNewClubArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable)
      } else {
        // Thrown from the getter, so the failure surfaces when arguments is read, not when the
        // action is constructed.
        throw UnsupportedOperationException(HalfWelcomeNewClubArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
