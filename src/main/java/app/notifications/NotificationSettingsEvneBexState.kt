/*
 * Holds the screen state for one item's notification settings: the id, the origin flag and the
 * title come from the fragment args, and fullEvneBex, the photo Uri and loading flags are filled
 * in later. The mute, notification type and description values are all computed from fullEvneBex
 * each time they are read, so they change whenever a new copy is set.
 */
package app.notifications

import android.net.Uri
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragmentArgs
import com.airbnb.mvrx.MavericksState

data class NotificationSettingsEvneBexState(
    val evneBexId: Long,
    val isFromGlobalSettings: Boolean,
    val title: String? = null,
    val fullEvneBex: FullEvneBex? = null,
    val localPhotoUri: Uri? = null,
    val isLoading: Boolean = false,
    val isRecurringRoomsFeatureEnabled: Boolean = false
) : MavericksState {

    /**
     * While fullEvneBex is null, isMuted and isUnmuted are both false, so they are not
     * opposites.
     */
    val isMuted: Boolean get() = fullEvneBex != null && fullEvneBex?.areNotificationsMuted == true
    /**
     * This is true when fullEvneBex exists and areNotificationsMuted is anything other than true.
     */
    val isUnmuted: Boolean get() = fullEvneBex != null && fullEvneBex?.areNotificationsMuted != true

    /**
     * The Elvis operator gives ALL_MEMBERS whenever the left side is null, including before
     * fullEvneBex is loaded.
     */
    val notificationType: EvneBexNotificationType
        get() = fullEvneBex?.notificationsSourcePreference ?: EvneBexNotificationType.ALL_MEMBERS

    val description : String? get() = fullEvneBex?.notificationsMuteSubtitle

    /**
     * Lets the state be built straight from the fragment args, so fullEvneBex starts as null and
     * isLoading starts as false.
     */
    constructor(args : NotificationSettingsEvneBexFragmentArgs) : this(args.evneBexId,args.isFromGlobalSettings,args.title)
}
