/*
 * Describes the navigation step from name collection to username collection with suggestions. It
 * carries a CollectUsernameArgs that is packed into a Bundle for the destination.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.onboarding.CollectUsernameArgs
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionCollectNameFragmentToCollectUsernameWithSuggestionsFragment(val mavericksArg: CollectUsernameArgs) : NavDirections {
    override val actionId = R.id.action_collectNameFragment_to_collectUsernameWithSuggestionsFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check tests the declared class, not the instance, so the branch taken is fixed
            // for the type. A new Bundle is built on every read of arguments.
            if (Parcelable::class.java.isAssignableFrom(CollectUsernameArgs::class.java)) {
                // The value is stored under the single key that Mavericks reads its fragment
                // argument from.
                putParcelable("mavericks:arg", this@ActionCollectNameFragmentToCollectUsernameWithSuggestionsFragment.mavericksArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CollectUsernameArgs::class.java)) {
                putSerializable("mavericks:arg", this@ActionCollectNameFragmentToCollectUsernameWithSuggestionsFragment.mavericksArg as Serializable)
            } else {
                throw UnsupportedOperationException(CollectUsernameArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
