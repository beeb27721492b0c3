/*
 * Mavericks state holding an async ProfileSetupActions result that starts Uninitialized, plus a
 * separate loading flag that defaults to false.
 */
package cyvelio

import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class NotificationSettingUpsellViewState(
    val profileSetupResponse: Async<ProfileSetupActions> = Uninitialized,
    val isLoading: Boolean = false
) : MavericksState
