/*
 * Builds the navigation directions from universal search to the club rules screen; the required
 * args object goes into a new bundle each time arguments is read.
 */
package app.ui.events

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionUniversalSearchFragmentToClubRules(
 val mavericksArg: HalfClubRulesArgs
) : NavDirections {
  override val actionId: Int = R.id.action_universalSearchFragment_to_clubRules

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() = Bundle().apply {
      // The args type is fixed, so the same branch runs on every read; the throw below is reached
      // only if it is neither Parcelable nor Serializable.
      if (Parcelable::class.java.isAssignableFrom(HalfClubRulesArgs::class.java)) {
        putParcelable("mavericks:arg", this@ActionUniversalSearchFragmentToClubRules.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HalfClubRulesArgs::class.java)) {
        putSerializable("mavericks:arg", this@ActionUniversalSearchFragmentToClubRules.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(HalfClubRulesArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
}
