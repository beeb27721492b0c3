/*
 * Same pattern as the plain validation action, but it targets the call-based validation screen:
 * actionId selects the route, and arguments wraps the ValidateNumberArgs under Mavericks' argument
 * key in a new Bundle on each read.
 */
package onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.ValidateNumberArgs
import com.lanvitia.app.R
import java.io.Serializable

data class ActionCollectPhoneNumberFragmentToValidateNumberWithCallFragment(val mavericksArg: ValidateNumberArgs) : NavDirections {
    override val actionId: Int
        get() = R.id.action_collectPhoneNumberFragment_to_validateNumberWithCallFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ValidateNumberArgs::class.java)) {
                bundle.putParcelable("mavericks:arg", mavericksArg)
            } else {
                // Enum classes pass this test because Java enums implement Serializable; any other
                // type is rejected with an exception when arguments is read.
                if (!Serializable::class.java.isAssignableFrom(ValidateNumberArgs::class.java)) {
                    throw UnsupportedOperationException(ValidateNumberArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("mavericks:arg", mavericksArg as Serializable)
            }
            return bundle
        }
}
