/*
 * Wraps an EditClubDescriptionArgs value as a navigation action toward the club description
 * editor, exposing the route id and a Bundle holding that value.
 */
package app.club.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.clubs.description.EditClubDescriptionArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionClubFragmentToEditClubDescriptionDialog(
  public val mavericksArg: EditClubDescriptionArgs
) : NavDirections {
  override val actionId: Int = R.id.action_clubFragment_to_editClubDescriptionDialog

  override val arguments: Bundle
    @CheckResult
    get() {
      // Each read of arguments builds a new Bundle, so callers must use the returned one, and
      // changes to it never affect later reads.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EditClubDescriptionArgs::class.java)) {
        // This key must match the one the destination reads the value back under.
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EditClubDescriptionArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(EditClubDescriptionArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
