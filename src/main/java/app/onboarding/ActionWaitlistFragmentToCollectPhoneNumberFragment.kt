/*
 * Navigation directions holding CollectNumberArgs under a fixed action id. They are converted to a
 * Bundle each time arguments is read.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.onboarding.CollectNumberArgs
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionWaitlistFragmentToCollectPhoneNumberFragment(public val args: CollectNumberArgs) :
    NavDirections {
  public override val actionId: Int =
      R.id.action_waitlistFragment_to_collectPhoneNumberFragment

  /**
   * Returns a new Bundle per access, with args stored under the shared key "mavericks:arg".
   */
  public override val arguments: Bundle get() {
    val bundle = Bundle()
    // The decision uses the CollectNumberArgs class, not the instance. Parcelable beats
    // Serializable, and a type with neither interface throws UnsupportedOperationException on
    // every read.
    if (Parcelable::class.java.isAssignableFrom(CollectNumberArgs::class.java)) {
      bundle.putParcelable("mavericks:arg", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CollectNumberArgs::class.java)) {
      bundle.putSerializable("mavericks:arg", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(CollectNumberArgs::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  /**
   * Two actions are equal when their args are equal, consistent with hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(!(other is ActionWaitlistFragmentToCollectPhoneNumberFragment)) return false
    if(this.args != other.args) return false
    return true
  }

  public override fun hashCode(): Int {
    return this.args.hashCode()
  }

  public override fun toString(): String {
    return "ActionWaitlistFragmentToCollectPhoneNumberFragment(mavericksArg=${this.args})"
  }
}
