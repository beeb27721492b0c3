package tabs

import android.os.Bundle
import com.lanvitia.android.ui.main.model.MainTab

/** The selected main tab: picked by the user, or opened by a deep link at a graph or destination with its args. */
sealed interface TabSelection {
    val tab: MainTab

    data class Tab(override val tab: MainTab) : TabSelection

    data class NavGraph(override val tab: MainTab, val navGraphId: Int, val args: Bundle?) : TabSelection

    data class Destination(override val tab: MainTab, val args: Bundle?) : TabSelection
}
