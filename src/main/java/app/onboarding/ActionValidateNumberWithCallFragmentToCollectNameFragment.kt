/*
 * Navigation step from call-based number validation to name collection, wrapping CollectNameArgs
 * in a fresh Bundle on each read of arguments.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.onboarding.CollectNameArgs
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionValidateNumberWithCallFragmentToCollectNameFragment(val mavericksArg: CollectNameArgs) : NavDirections {
    override val actionId = R.id.action_validateNumberWithCallFragment_to_collectNameFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // Which branch runs depends only on the compile-time class CollectNameArgs, not on the
            // runtime value, and Parcelable wins over Serializable.
            if (Parcelable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
                // Every Mavericks action in this package uses this same key, so destinations read
                // it the same way.
                putParcelable("mavericks:arg", this@ActionValidateNumberWithCallFragmentToCollectNameFragment.mavericksArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
                putSerializable("mavericks:arg", this@ActionValidateNumberWithCallFragmentToCollectNameFragment.mavericksArg as Serializable)
            } else {
                throw UnsupportedOperationException(CollectNameArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
