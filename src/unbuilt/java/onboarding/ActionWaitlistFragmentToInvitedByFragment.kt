/*
 * Builds the waitlist-to-invited-by navigation action, carrying an InvitedByFragment.BundleInfo.
 * Each read of arguments returns a new Bundle with that value under Mavericks' argument key.
 */
package onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.InvitedByFragment
import com.lanvitia.app.R
import java.io.Serializable

data class ActionWaitlistFragmentToInvitedByFragment(val mavericksArg: InvitedByFragment.BundleInfo) : NavDirections {
    override val actionId: Int
        get() = R.id.action_waitlistFragment_to_invitedByFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The interface test runs on BundleInfo's declared class, not on the instance, so the
            // branch is fixed for the type; Parcelable is chosen over Serializable.
            if (Parcelable::class.java.isAssignableFrom(InvitedByFragment.BundleInfo::class.java)) {
                bundle.putParcelable("mavericks:arg", mavericksArg)
            } else {
                if (!Serializable::class.java.isAssignableFrom(InvitedByFragment.BundleInfo::class.java)) {
                    throw UnsupportedOperationException(InvitedByFragment.BundleInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("mavericks:arg", mavericksArg as Serializable)
            }
            return bundle
        }
}
