package cyvelio

import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import o3.Async
import o3.MavericksState
import o3.Uninitialized

/**
 * Screen state where profileSetupResponse starts Uninitialized until a request runs, and isLoading
 * defaults to false.
 */
data class NotificationSettingUpsellViewState(
    val profileSetupResponse: Async<ProfileSetupActions> = Uninitialized,
    val isLoading: Boolean = false
) : MavericksState
