/*
 * Wraps a HalfEventArgs value as a navigation action toward the half event dialog, exposing the
 * route id and a Bundle carrying that value.
 */
package app.club.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.events.HalfEventArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionClubFragmentToHalfEventDialog(
  public val mavericksArg: HalfEventArgs
) : NavDirections {
  override val actionId: Int = R.id.action_clubFragment_to_halfEventDialog

  override val arguments: Bundle
    @CheckResult
    get() {
      // Exactly one entry goes into this Bundle, under the same fixed key used by the other
      // single-argument actions here.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(HalfEventArgs::class.java)) {
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HalfEventArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(HalfEventArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
