/*
 * Immutable Mavericks state for profile setup that holds the action list and splits it by
 * completion.
 */
package profilesetup.state

import com.lanvitia.android.data.models.local.setup.ProfileSetupAction
import com.airbnb.mvrx.MavericksState

data class ProfileSetupViewState(
    val actions: List<ProfileSetupAction> = emptyList(),
    val isLoading: Boolean = false,
    val contactsUploadGranted: Boolean = false,
    val userId: Int? = 0
) : MavericksState {
    /**
     * Both lists are built once when the state is created and split actions by completed, so each
     * action appears in exactly one, in original order.
     */
    val selectedActions = actions.filterTo(ArrayList<ProfileSetupAction>()) { it.completed }
    val unselectedActions = actions.filterTo(ArrayList<ProfileSetupAction>()) { !it.completed }
}
