/*
 * Wraps a HalfClubRulesArgs value as a navigation action toward the half club rules dialog, with
 * its route id and a Bundle holding the value.
 */
package app.club.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionClubFragmentToHalfClubRulesDialog(
  public val mavericksArg: HalfClubRulesArgs
) : NavDirections {
  /**
   * Fixed for the class, so two instances differ only by the wrapped args, which data class
   * equality compares.
   */
  override val actionId: Int = R.id.action_clubFragment_to_halfClubRulesDialog

  override val arguments: Bundle
    @CheckResult
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(HalfClubRulesArgs::class.java)) {
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HalfClubRulesArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(HalfClubRulesArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
