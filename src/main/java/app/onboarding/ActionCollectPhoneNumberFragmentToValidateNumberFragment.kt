/*
 * Navigation directions that pair one fixed action id with a ValidateNumberArgs payload, exposed
 * through the NavDirections interface.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.onboarding.ValidateNumberArgs
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionCollectPhoneNumberFragmentToValidateNumberFragment(public val args: ValidateNumberArgs)
  : NavDirections {
  public override val actionId: Int =
      R.id.action_collectPhoneNumberFragment_to_validateNumberFragment

  /**
   * Creates a new Bundle on each read and stores args under "mavericks:arg", the key the
   * destination has to read back.
   */
  public override val arguments: Bundle get() {
    val bundle = Bundle()
    // The branch depends on the declared class, not the runtime value. Parcelable is tried before
    // Serializable, and a type that is neither makes every read throw.
    if (Parcelable::class.java.isAssignableFrom(ValidateNumberArgs::class.java)) {
      bundle.putParcelable("mavericks:arg", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ValidateNumberArgs::class.java)) {
      bundle.putSerializable("mavericks:arg", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(ValidateNumberArgs::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  /**
   * Equality and hash depend only on args.
   */
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(!(other is ActionCollectPhoneNumberFragmentToValidateNumberFragment)) return false
    if(this.args != other.args) return false
    return true
  }

  public override fun hashCode(): Int {
    return this.args.hashCode()
  }

  public override fun toString(): String {
    return "ActionCollectPhoneNumberFragmentToValidateNumberFragment(mavericksArg=${this.args})"
  }
}
