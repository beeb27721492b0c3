/*
 * Describes the navigation step from the invited-by screen to name collection, packing its
 * CollectNameArgs into a Bundle under one key.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.onboarding.CollectNameArgs
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionInvitedByFragmentToCollectNameFragment(val mavericksArg: CollectNameArgs) : NavDirections {
    override val actionId = R.id.action_invitedByFragment_to_collectNameFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tried first, so a type implementing both interfaces is stored as a
            // Parcelable. The getter builds a fresh Bundle each time.
            if (Parcelable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
                putParcelable("mavericks:arg", this@ActionInvitedByFragmentToCollectNameFragment.mavericksArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CollectNameArgs::class.java)) {
                putSerializable("mavericks:arg", this@ActionInvitedByFragmentToCollectNameFragment.mavericksArg as Serializable)
            } else {
                // This is reached only if CollectNameArgs implements neither interface, and then
                // every read of arguments throws.
                throw UnsupportedOperationException(CollectNameArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
