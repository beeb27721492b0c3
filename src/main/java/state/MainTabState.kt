package state

import badges.TabBadge
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.ui.main.MainTabArgs
import com.lanvitia.android.ui.main.model.DeeplinkTarget
import com.lanvitia.android.ui.main.model.MainTab
import tabs.TabItem
import tabs.TabSelection

/**
 * The main tabs' state. [user] is the deep link target the screen was opened with (MainTabArgs),
 * kept until a deep-link selection consumes it; while it is set the built tabs keep the selection.
 */
data class MainTabState(
    val tabs: List<TabItem> = emptyList(),
    val selectedTab: TabSelection? = null,
    val user: DeeplinkTarget? = null,
    val tabBadges: Map<MainTab, TabBadge> = emptyMap(),
    val isPrimaryNavigation: Boolean = true,
) : MavericksState {
    constructor(args: MainTabArgs) : this(user = args.deeplinkTarget)
}
