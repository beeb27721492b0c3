/*
 * Describes the navigation move from the invited-by screen to the name screen, carrying
 * CollectNameArgs. The arguments getter builds a fresh Bundle on each read and stores the args
 * under "mavericks:arg" as Parcelable or Serializable, depending on what CollectNameArgs
 * implements. InvitedByState uses an instance of this class as its default navigation target.
 */
package onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.CollectNameArgs
import com.lanvitia.app.R
import java.io.Serializable

public class ActionInvitedByToCollectName(
  public val collectNameArgs: CollectNameArgs
) : NavDirections {
  public override val actionId: Int = R.id.action_invitedByFragment_to_collectNameFragment

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.collectNameArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.collectNameArgs as Serializable)
      } else {
        // Reached only when CollectNameArgs implements neither interface. The exception is raised
        // when arguments is read, not when the object is constructed.
        throw UnsupportedOperationException(CollectNameArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionInvitedByToCollectName

    if (collectNameArgs != other.collectNameArgs) return false

    return true
  }

  public override fun hashCode(): Int = collectNameArgs.hashCode()

  public override fun toString(): String =
      "ActionInvitedByFragmentToCollectNameFragment(mavericksArg=$collectNameArgs)"
}
