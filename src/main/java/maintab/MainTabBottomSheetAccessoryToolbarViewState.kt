package maintab

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.navigation.MainTabAccessorySource

/**
 * The accessory toolbar's state: [tabIndex] is the screen it shows over (its Mavericks argument), which selects
 * that screen's icon; [notificationUnreadCount] badges the activity icon, [numNewInChat] counts the chats with
 * unread messages.
 */
data class MainTabBottomSheetAccessoryToolbarViewState @JvmOverloads constructor(
    val tabIndex: MainTabAccessorySource,
    val notificationUnreadCount: NotificationUnreadCount? = null,
    val numNewInChat: Int = 0,
) : MavericksState {
    /** A count of unread notifications, or a dot when there are some but no count. */
    data class NotificationUnreadCount(val count: Int, val dotVisible: Boolean)
}
