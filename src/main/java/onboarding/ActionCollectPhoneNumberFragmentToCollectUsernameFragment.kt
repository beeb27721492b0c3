package onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.ValidateNumberArgs
import com.lanvitia.app.R

/**
 * Navigation action for an already verified number: straight to the username screen, with the
 * number's args under the key Mavericks reads.
 */
data class ActionCollectPhoneNumberFragmentToCollectUsernameFragment(val args: ValidateNumberArgs) : NavDirections {
    override val actionId: Int
        get() = R.id.action_collectPhoneNumberFragment_to_collectUsernameFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("mavericks:arg", args) }
}
