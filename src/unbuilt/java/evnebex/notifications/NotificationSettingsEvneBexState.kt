/*
 * Holds one club's notification settings screen state, built from navigation args with fullEvneBex
 * null; derived fields fall back to defaults until it is set.
 */
package evnebex.notifications

import android.net.Uri
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragmentArgs

data class NotificationSettingsEvneBexState(
    val evneBexId: Long,
    val isFromGlobalSettings: Boolean,
    val title: String ?= null,
    val fullEvneBex: FullEvneBex? = null,
    val localPhotoUri: Uri ?= null,
    val isLoading: Boolean = false,
    val isRecurringRoomsFeatureEnabled: Boolean = false,
): s3.i {
    /**
     * While fullEvneBex is null, this flag and the next are both false, so neither on nor off
     * shows yet.
     */
    val isHouseUpdatesEnabled: Boolean = fullEvneBex?.notificationsEnabled == true
    val isHouseUpdatesDisabled: Boolean = fullEvneBex?.notificationsEnabled == false
    /**
     * Falls back to ALL_MEMBERS when the club or its preference is missing.
     */
    val notificationType: EvneBexNotificationType = fullEvneBex?.notificationsSourcePreference ?: EvneBexNotificationType.ALL_MEMBERS
    val clubDescription: String? = fullEvneBex?.notificationsMuteSubtitle

    /**
     * Maps membershipId to evneBexId and global to isFromGlobalSettings; other fields keep their
     * defaults.
     */
    constructor(args: NotificationSettingsEvneBexFragmentArgs): this(args.membershipId, args.global, args.evneBexName)
}
