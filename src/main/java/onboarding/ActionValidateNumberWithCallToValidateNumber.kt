/*
 * Describes the navigation move from the call-based number check screen to the standard number
 * check screen, carrying ValidateNumberArgs. Navigation reads actionId for the destination and
 * arguments for a new Bundle that holds the args under "mavericks:arg", the same key the other
 * args-carrying moves here use.
 */
package onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.ValidateNumberArgs
import com.lanvitia.app.R
import java.io.Serializable

public class ActionValidateNumberWithCallToValidateNumber(
  public val validateNumberArgs: ValidateNumberArgs
) : NavDirections {
  public override val actionId: Int =
      R.id.action_validateNumberWithCallFragment_to_validateNumberFragment

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ValidateNumberArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.validateNumberArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ValidateNumberArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.validateNumberArgs as Serializable)
      } else {
        // Thrown on every read of arguments when ValidateNumberArgs implements neither interface,
        // not when the object is built.
        throw UnsupportedOperationException(ValidateNumberArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    // This cast cannot fail, because the exact class was matched above.
    other as ActionValidateNumberWithCallToValidateNumber

    if (validateNumberArgs != other.validateNumberArgs) return false

    return true
  }

  public override fun hashCode(): Int = validateNumberArgs.hashCode()

  public override fun toString(): String =
      "ActionValidateNumberWithCallFragmentToValidateNumberFragment(mavericksArg=$validateNumberArgs)"
}
