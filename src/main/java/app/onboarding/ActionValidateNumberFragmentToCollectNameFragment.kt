/*
 * Describes a navigation action from the number check step to the name step for the Navigation
 * component. It pairs a fixed action id with a Bundle that holds one argument under the key
 * "mavericks:arg".
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.CollectNameArgs
import com.lanvitia.app.R
import java.io.Serializable

data class ActionValidateNumberFragmentToCollectNameFragment(val mavericksArg: CollectNameArgs) : NavDirections  {
    override val actionId: Int = R.id.action_validateNumberFragment_to_collectNameFragment

    /**
     * A fresh Bundle is built on every read. The check runs on the declared class, not on the
     * value, and Parcelable wins when both interfaces apply. Enums pass the Serializable branch,
     * and any other type makes reading this property throw UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
        return Bundle().apply { 
            if (Parcelable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
                putParcelable("mavericks:arg", mavericksArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
                putSerializable("mavericks:arg", mavericksArg as Serializable)
            } else throw UnsupportedOperationException(CollectNameArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
