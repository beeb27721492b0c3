/*
 * Navigation directions from the number-validation screen to the name-collection screen. They
 * carry a CollectNameArgs value in a Bundle under the key "mavericks:arg".
 */
package onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.CollectNameArgs
import com.lanvitia.app.R
import java.io.Serializable

data class ActionValidateNumberFragmentToCollectNameFragment(
    val mavericksArg: CollectNameArgs
) : NavDirections {
    override val actionId: Int = R.id.action_validateNumberFragment_to_collectNameFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not on the instance, so each class always takes
            // the same branch. Parcelable wins when the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
                result.putParcelable("mavericks:arg", mavericksArg)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
                    // The exception is raised when the arguments are read, not when the directions
                    // object is built.
                    throw UnsupportedOperationException(
                        CollectNameArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("mavericks:arg", mavericksArg as Serializable)
            }
            return result
        }
}
