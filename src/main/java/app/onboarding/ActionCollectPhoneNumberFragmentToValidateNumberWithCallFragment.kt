/*
 * NavDirections for a second destination, with its own action id and a ValidateNumberArgs payload.
 * The payload is serialized into a Bundle when arguments is read.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.onboarding.ValidateNumberArgs
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionCollectPhoneNumberFragmentToValidateNumberWithCallFragment(public val
    args: ValidateNumberArgs) : NavDirections {
  public override val actionId: Int =
      R.id.action_collectPhoneNumberFragment_to_validateNumberWithCallFragment

  /**
   * A fresh Bundle is built on every access, with args stored under the single key
   * "mavericks:arg".
   */
  public override val arguments: Bundle get() {
    val bundle = Bundle()
    // The check looks at ValidateNumberArgs itself, so the same branch is taken for every
    // instance. Parcelable is preferred, and if neither interface applies, each read throws
    // UnsupportedOperationException.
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
   * Two instances are equal exactly when their args are equal, which matches hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(!(other is ActionCollectPhoneNumberFragmentToValidateNumberWithCallFragment)) return false
    if(this.args != other.args) return false
    return true
  }

  public override fun hashCode(): Int {
    return this.args.hashCode()
  }

  public override fun toString(): String {
    return "ActionCollectPhoneNumberFragmentToValidateNumberWithCallFragment(mavericksArg=${this.args})"
  }
}
