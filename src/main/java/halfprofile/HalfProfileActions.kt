package halfprofile

import com.lanvitia.android.data.models.local.user.UserProfile
import viewmodel.Action

/** The half profile's sheet was dragged open to full height. */
object ExpandContainerAction : Action

/** Hide the replay [channel] from the shown profile. */
data class HideReplay(val channel: String) : Action

/** The shown profile was changed elsewhere (an editor opened from the sheet); show [userProfile]. */
data class StateUpdateAction(val userProfile: UserProfile) : Action
