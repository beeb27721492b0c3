/*
 * Carries ValidateNumberArgs under its own action id. Its arguments Bundle and its equality rules
 * mirror the other ValidateNumberArgs directions.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.onboarding.ValidateNumberArgs
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionValidateNumberWithCallFragmentToValidateNumberFragment(public val args: ValidateNumberArgs) :
    NavDirections {
  public override val actionId: Int =
      R.id.action_validateNumberWithCallFragment_to_validateNumberFragment

  /**
   * Each read returns a newly filled Bundle, with args under "mavericks:arg" rather than under a
   * per-field key.
   */
  public override val arguments: Bundle get() {
    val bundle = Bundle()
    // Parcelable wins if ValidateNumberArgs implements both interfaces. Enums reach the
    // Serializable branch because Java enums implement Serializable. A type that is neither throws
    // on every read.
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
   * Only args takes part in equality, and hashCode uses the same field, so equal actions hash
   * alike.
   */
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(!(other is ActionValidateNumberWithCallFragmentToValidateNumberFragment)) return false
    if(this.args != other.args) return false
    return true
  }

  public override fun hashCode(): Int {
    return this.args.hashCode()
  }

  public override fun toString(): String {
    return "ActionValidateNumberWithCallFragmentToValidateNumberFragment(mavericksArg=${this.args})"
  }
}
