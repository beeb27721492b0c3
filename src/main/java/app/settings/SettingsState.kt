/*
 * Immutable Mavericks state for the main settings screen. It holds the signed-in user, which may
 * be null, and the notification frequency and pause settings, which default to their NULL entries
 * and have a separate notificationsLoaded flag. Boolean flags show or enable the optional sections
 * and the fullscreen loader, and all of them default to false.
 */
package app.settings

import com.lanvitia.android.data.models.local.notification.NotificationFrequency
import com.lanvitia.android.data.models.local.notification.NotificationPause
import com.lanvitia.android.user.model.UserSelf
import com.airbnb.mvrx.MavericksState

data class SettingsState(
    val userSelf: UserSelf? = null,
    val notificationsLoaded: Boolean = false,
    val notificationFrequency: NotificationFrequency = NotificationFrequency.NULL,
    val notificationPause: NotificationPause = NotificationPause.NULL,
    val enableSpatialAudio: Boolean = false,
    val showDebugSettings: Boolean = false,
    val showPayments: Boolean = false,
    val showSpatialAudio: Boolean = false,
    val showFullscreenLoading: Boolean = false,
    val showProtectedProfileIndicator: Boolean = false,
    val enablePelvatiaAccountSettings: Boolean = false,
    val enableWalletInSettings: Boolean = false
) : MavericksState
