/*
 * Holds the profile setup screen state and splits its actions into completed and remaining lists
 * whenever an instance is built.
 */
package app.navigation.profilesetup

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.setup.ProfileSetupAction

data class ProfileSetupViewState(
  val actions: List<ProfileSetupAction> = emptyList(),
  val isLoading: Boolean = false,
  val contactsUploadGranted: Boolean = false,
  val userId: Int? = 0
) : MavericksState {
  /**
   * These lists sit in the class body, so the data class's equals, hashCode and toString ignore
   * them. A copy call reruns init and rebuilds them.
   */
  val completedActions = arrayListOf<ProfileSetupAction>()
  val remainingActions = arrayListOf<ProfileSetupAction>()

  init {
    // An action whose completed is null lands in neither list. For example, flags true, false and
    // null give one completed and one remaining action.
    actions.forEach { if (it.completed == true) completedActions.add(it) }
    actions.forEach { if (it.completed == false) remainingActions.add(it) }
  }
}
