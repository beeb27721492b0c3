/*
 * Navigation directions from the number-validation screen to the invited-by screen. They put an
 * InvitedByFragment.BundleInfo into a Bundle under the key "mavericks:arg".
 */
package onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.InvitedByFragment
import com.lanvitia.app.R
import java.io.Serializable

data class ActionValidateNumberFragmentToInvitedByFragment(
    val mavericksArg: InvitedByFragment.BundleInfo
) : NavDirections {
    override val actionId: Int = R.id.action_validateNumberFragment_to_invitedByFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type is tested as a class, so the Parcelable branch is taken for every instance
            // whenever BundleInfo implements Parcelable, even if it is also Serializable.
            if (Parcelable::class.java.isAssignableFrom(InvitedByFragment.BundleInfo::class.java)) {
                result.putParcelable("mavericks:arg", mavericksArg)
            } else {
                // This fails on each read of arguments, not at construction, when BundleInfo
                // implements neither interface.
                if (!Serializable::class.java.isAssignableFrom(InvitedByFragment.BundleInfo::class.java)) {
                    throw UnsupportedOperationException(
                        InvitedByFragment.BundleInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The cast is only reached after the Serializable check has passed.
                result.putSerializable("mavericks:arg", mavericksArg as Serializable)
            }
            return result
        }
}
