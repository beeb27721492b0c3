/*
 * Wraps a GrowClubArgs value as a navigation action toward the grow-club destination, exposing the
 * route id and a Bundle with that value under one fixed key.
 */
package app.club.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionClubFragmentToGrowClubFragment(
  public val mavericksArg: GrowClubArgs
) : NavDirections {
  override val actionId: Int = R.id.action_clubFragment_to_growClubFragment

  override val arguments: Bundle
    @CheckResult
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(GrowClubArgs::class.java)) {
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GrowClubArgs::class.java)) {
        // The cast cannot fail here, because the class check just above has already confirmed the
        // type is Serializable.
        result.putSerializable("mavericks:arg", mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(GrowClubArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
