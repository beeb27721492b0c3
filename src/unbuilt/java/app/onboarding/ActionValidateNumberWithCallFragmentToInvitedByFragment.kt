/*
 * Navigation step from call-based number validation to the invited-by screen. It carries
 * InvitedByFragment.BundleInfo, which InvitedByState turns into an InvitedBy case.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.onboarding.InvitedByFragment.BundleInfo
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionValidateNumberWithCallFragmentToInvitedByFragment(val mavericksArg: BundleInfo) : NavDirections {
    override val actionId = R.id.action_validateNumberWithCallFragment_to_invitedByFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // BundleInfo's declared type picks the branch, with Parcelable preferred, and each
            // read of arguments returns a new Bundle.
            if (Parcelable::class.java.isAssignableFrom(BundleInfo::class.java)) {
                putParcelable("mavericks:arg", this@ActionValidateNumberWithCallFragmentToInvitedByFragment.mavericksArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BundleInfo::class.java)) {
                putSerializable("mavericks:arg", this@ActionValidateNumberWithCallFragmentToInvitedByFragment.mavericksArg as Serializable)
            } else {
                // Thrown on every access if BundleInfo implements neither interface.
                throw UnsupportedOperationException(BundleInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
