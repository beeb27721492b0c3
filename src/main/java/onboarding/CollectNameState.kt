/*
 * Holds the user shown on the name screen and a loading flag. The args constructor seeds the state
 * from CollectNameArgs.user with loading off.
 */
package onboarding

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.ui.onboarding.CollectNameArgs

data class CollectNameState(
    val user: BasicUser? = null,
    val isLoading: Boolean = false
) : MavericksState {

    constructor(args: CollectNameArgs) : this(
        user = args.user
    )
}
