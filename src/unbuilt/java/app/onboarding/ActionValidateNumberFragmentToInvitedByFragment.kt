/*
 * Describes a navigation action from the number check step to the invited-by step. It pairs a
 * fixed action id with a Bundle that holds a BundleInfo under the key "mavericks:arg".
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.InvitedByFragment
import com.lanvitia.app.R
import java.io.Serializable

data class ActionValidateNumberFragmentToInvitedByFragment(val mavericksArg: InvitedByFragment.BundleInfo) :
    NavDirections {
    override val actionId: Int = R.id.action_validateNumberFragment_to_invitedByFragment

    /**
     * Each read builds a new Bundle. The branch is picked from the declared BundleInfo class, not
     * from the runtime value, and Parcelable is tried before Serializable. If BundleInfo
     * implements neither interface and is not an enum, reading arguments throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(InvitedByFragment.BundleInfo::class.java)) {
                putParcelable("mavericks:arg", mavericksArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InvitedByFragment.BundleInfo::class.java)) {
                putSerializable("mavericks:arg", mavericksArg as Serializable)
            } else throw UnsupportedOperationException(InvitedByFragment.BundleInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
