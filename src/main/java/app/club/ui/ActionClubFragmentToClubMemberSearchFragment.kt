/*
 * Packs a ClubMemberSearchArgs value into a navigation action toward the member search
 * destination. A navigation controller uses actionId to choose the route and arguments to get the
 * Bundle passed along, so the destination must read the value under the same key.
 */
package app.club.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.clubs.ClubMemberSearchArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionClubFragmentToClubMemberSearchFragment(
  public val mavericksArg: ClubMemberSearchArgs
) : NavDirections {
  override val actionId: Int = R.id.action_clubFragment_to_clubMemberSearchFragment

  override val arguments: Bundle
    @CheckResult
    get() {
      val result = Bundle()
      // Only the declared class is tested, not the runtime object, so every call takes the same
      // branch.
      if (Parcelable::class.java.isAssignableFrom(ClubMemberSearchArgs::class.java)) {
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClubMemberSearchArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(ClubMemberSearchArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
