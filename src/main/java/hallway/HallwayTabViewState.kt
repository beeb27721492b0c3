package hallway

import android.os.Bundle
import com.airbnb.mvrx.MavericksState

/**
 * The hallway tab's state (HallwayTabViewModel). [deeplinkArgs] are the arguments the main tabs
 * opened the tab with; [notificationBadge] is the activity icon's badge; [debugEnabled] lets the
 * wordmark's long press open the debug sheet (read as a field by its Java listener).
 */
data class HallwayTabViewState(
    val deeplinkArgs: Bundle? = null,
    val isLoading: Boolean = false,
    val showStartRoom: Boolean = true,
    val notificationBadge: NotificationBadge? = null,
    val backchannelCount: Int = 0,
    @JvmField val debugEnabled: Boolean = false,
) : MavericksState {
    constructor(args: Bundle) : this(deeplinkArgs = args)

    data class NotificationBadge(val count: Int, val dot: Boolean)
}
