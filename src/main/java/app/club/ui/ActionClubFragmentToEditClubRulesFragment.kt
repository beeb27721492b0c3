/*
 * Wraps an EditClubRulesArgs value as a navigation action toward the club rules editor, exposing
 * the route id and a Bundle that carries the value.
 */
package app.club.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.clubs.rules.EditClubRulesArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionClubFragmentToEditClubRulesFragment(
  public val mavericksArg: EditClubRulesArgs
) : NavDirections {
  override val actionId: Int = R.id.action_clubFragment_to_editClubRulesFragment

  override val arguments: Bundle
    @CheckResult
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EditClubRulesArgs::class.java)) {
        // Parcelable is tried first, so a type implementing both interfaces is stored through
        // putParcelable, not putSerializable.
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EditClubRulesArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable)
      } else {
        // Reached only when the args type implements neither interface, in which case no Bundle is
        // produced.
        throw UnsupportedOperationException(EditClubRulesArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
