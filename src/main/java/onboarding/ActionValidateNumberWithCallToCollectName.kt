/*
 * Describes the navigation move from the call-based number check screen to the name screen,
 * carrying CollectNameArgs. It fills the Bundle the same way ActionInvitedByToCollectName does and
 * differs only in actionId, so the name screen reads the same "mavericks:arg" entry whichever
 * screen it is reached from.
 */
package onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.CollectNameArgs
import com.lanvitia.app.R
import java.io.Serializable

public class ActionValidateNumberWithCallToCollectName(
  public val collectNameArgs: CollectNameArgs
) : NavDirections {
  public override val actionId: Int =
      R.id.action_validateNumberWithCallFragment_to_collectNameFragment

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.collectNameArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.collectNameArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CollectNameArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes keeps this move unequal to ActionInvitedByToCollectName even when
    // both carry equal CollectNameArgs.
    if (other == null || this::class != other::class) return false

    other as ActionValidateNumberWithCallToCollectName

    if (collectNameArgs != other.collectNameArgs) return false

    return true
  }

  /**
   * Consistent with equals, since both look only at collectNameArgs.
   */
  public override fun hashCode(): Int = collectNameArgs.hashCode()

  public override fun toString(): String =
      "ActionValidateNumberWithCallFragmentToCollectNameFragment(mavericksArg=$collectNameArgs)"
}
