package navigation

import androidx.fragment.app.Fragment
import id.NavigationUtils

/** Goes back to the previous screen of this screen's navigation graph. */
fun Fragment.popBackStack() = NavigationUtils.navigateBack(this)

/** Goes up from this screen in its navigation graph. */
fun Fragment.navigateUp() = NavigationUtils.navigateUp(this)
