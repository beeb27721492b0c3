/*
 * Navigation directions with a fixed action id and a CollectNameArgs payload. The payload is
 * packed into a Bundle when arguments is read.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.onboarding.CollectNameArgs
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionWaitlistFragmentToCollectNameFragment(public val args: CollectNameArgs) :
    NavDirections {
  public override val actionId: Int = R.id.action_waitlistFragment_to_collectNameFragment

  /**
   * Builds a fresh Bundle on each read, storing args under "mavericks:arg".
   */
  public override val arguments: Bundle get() {
    val bundle = Bundle()
    // The branch follows the declared CollectNameArgs class. Parcelable is checked first and
    // Serializable second. If neither applies, each read throws, naming the class.
    if (Parcelable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
      bundle.putParcelable("mavericks:arg", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
      bundle.putSerializable("mavericks:arg", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(CollectNameArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  /**
   * Equality compares only args, matching hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(!(other is ActionWaitlistFragmentToCollectNameFragment)) return false
    if(this.args != other.args) return false
    return true
  }

  public override fun hashCode(): Int {
    return this.args.hashCode()
  }

  public override fun toString(): String {
    return "ActionWaitlistFragmentToCollectNameFragment(mavericksArg=${this.args})"
  }
}
