/*
 * State for name collection, holding the user being named and a loading flag.
 */
package app.onboarding

import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.ui.onboarding.CollectNameArgs
import com.airbnb.mvrx.MavericksState

data class CollectNameState(
    val user: BasicUser? = null,
    val isLoading: Boolean = false
) : MavericksState {
    /**
     * Lets Mavericks build the initial state from the fragment's CollectNameArgs, copying only its
     * user.
     */
    constructor(args: CollectNameArgs) : this(user = args.user)
}
