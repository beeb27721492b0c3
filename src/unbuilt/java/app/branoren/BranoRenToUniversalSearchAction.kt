/*
 * A navigation action to the universal search fragment that stores optional UniversalSearchArgs in
 * its Bundle under the Mavericks argument key. Equality and hashing use only the args.
 */
package app.branoren

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.search.UniversalSearchArgs
import com.lanvitia.app.R
import java.io.Serializable

public class BranoRenToUniversalSearchAction(
    public val universalSearchArgs: UniversalSearchArgs?=null,
) : NavDirections {
  public override val actionId: Int = R.id.action_branoRenFragment_to_universalSearchFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch follows the UniversalSearchArgs class, not the value. If that class is neither
      // Parcelable nor Serializable, the bundle comes back empty, and null args are stored as
      // null.
      if (Parcelable::class.java.isAssignableFrom(UniversalSearchArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.universalSearchArgs as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UniversalSearchArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.universalSearchArgs as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BranoRenToUniversalSearchAction) return false
    if (this.universalSearchArgs != other.universalSearchArgs) return false
    return true
  }

  /**
   * Null args hash to 0 through Kotlin's nullable hashCode.
   */
  public override fun hashCode(): Int = this.universalSearchArgs.hashCode()

  public override fun toString(): String =
      "ActionBranoRenFragmentToUniversalSearchFragment(mavericksArg=${universalSearchArgs})"
}
