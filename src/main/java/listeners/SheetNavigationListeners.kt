package listeners

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.lanvitia.navigation.fragment.BottomSheetNavigationHostFragment

/** The in-sheet navigation takes back presses only while it has a screen to go back to. */
class DestinationChangedListener(
    private val fragment: BottomSheetNavigationHostFragment,
    private val navController: NavController
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        fragment.backPressedCallback.isEnabled = navController.previousBackStackEntry != null
    }
}

/** A screen that becomes the sheet's shown child gets the sheet's expand offset. */
class BackStackChangedListener(
    private val fragment: BottomSheetNavigationHostFragment,
    private val navController: NavController
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        fragment.notifyExpandOffset()
    }
}
