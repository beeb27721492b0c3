/*
 * Describes the navigation move from the call-based number check screen to the invited-by screen,
 * carrying an InvitedByFragment.BundleInfo. The getter stores that value under "mavericks:arg".
 * InvitedByState's secondary constructor takes the same BundleInfo type, so the fields set here
 * decide which InvitedBy case that state starts with.
 */
package onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.InvitedByFragment.BundleInfo
import com.lanvitia.app.R
import java.io.Serializable

public class ActionValidateNumberWithCallToInvitedBy(
  public val invitedByArgs: BundleInfo
) : NavDirections {
  public override val actionId: Int =
      R.id.action_validateNumberWithCallFragment_to_invitedByFragment

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val result = Bundle()
      // The declared type of BundleInfo picks the branch, so a type that is Parcelable goes
      // through putParcelable even if it is also Serializable.
      if (Parcelable::class.java.isAssignableFrom(BundleInfo::class.java)) {
        result.putParcelable("mavericks:arg", this.invitedByArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BundleInfo::class.java)) {
        result.putSerializable("mavericks:arg", this.invitedByArgs as Serializable)
      } else {
        throw UnsupportedOperationException(BundleInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionValidateNumberWithCallToInvitedBy

    if (invitedByArgs != other.invitedByArgs) return false

    return true
  }

  public override fun hashCode(): Int = invitedByArgs.hashCode()

  public override fun toString(): String =
      "ActionValidateNumberWithCallFragmentToInvitedByFragment(mavericksArg=$invitedByArgs)"
}
