package navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.lanvitia.rooms.common.ui.setStartDestination
import id.NavigationUtils

/** Fragment navigation under the name the club screens use; the work is [NavigationUtils]'. */
object ClubNavigator {
    @JvmStatic @JvmOverloads
    fun navigate(fragment: Fragment, destId: Int, args: Bundle? = null, navOptions: NavOptions? = null, defaults: Int = 0) =
        NavigationUtils.navigate(fragment, destId, args, navOptions)

    @JvmStatic @JvmOverloads
    fun navigate(fragment: Fragment, directions: NavDirections, navOptions: NavOptions? = null) =
        NavigationUtils.navigate(fragment, directions, navOptions)

    @JvmStatic @JvmOverloads
    fun navigateTo(fragment: Fragment, destId: Int, args: Bundle? = null, navOptions: NavOptions? = null, defaults: Int = 0) =
        NavigationUtils.navigate(fragment, destId, args, navOptions)

    @JvmStatic @JvmOverloads
    fun navigateTo(fragment: Fragment, directions: NavDirections, navOptions: NavOptions? = null) =
        NavigationUtils.navigate(fragment, directions, navOptions)

    @JvmStatic @JvmOverloads
    fun navigateToDestination(fragment: Fragment, destId: Int, args: Bundle? = null, navOptions: NavOptions? = null, defaults: Int = 0) =
        NavigationUtils.navigate(fragment, destId, args, navOptions)

    @JvmStatic @JvmOverloads
    fun navigateWithDirections(fragment: Fragment, directions: NavDirections, navOptions: NavOptions? = null) =
        NavigationUtils.navigate(fragment, directions, navOptions)

    @JvmStatic fun navigateUp(fragment: Fragment) = NavigationUtils.navigateUp(fragment)
    @JvmStatic fun navigateBack(fragment: Fragment) = NavigationUtils.navigateBack(fragment)
    @JvmStatic fun popBackStack(fragment: Fragment) = NavigationUtils.popBackStack(fragment)
    /** Opens the club screen for a club id given as text, as a deep link carries it. */
    @JvmStatic fun navigateToClub(fragment: Fragment, clubId: String) { val id = clubId.toIntOrNull() ?: return; navigate(fragment, com.lanvitia.app.R.id.clubFragment,
        navargs.argsBundleOf(com.lanvitia.android.ui.clubs.ClubArgs(id, source = com.lanvitia.android.data.models.local.user.SourceLocation.UNKNOWN))) }

    /** Starts a bottom sheet's own nav host (R.id.host) on the graph at the given destination. */
    @JvmStatic fun setGraph(fragment: com.lanvitia.android.core.ui.BaseBottomSheetFragment, graphId: Int, startDestination: Int) =
        fragment.setStartDestination(graphId, startDestination)

    @JvmStatic fun dismissFragment(fragment: DialogFragment) = fragment.dismiss()
    @JvmStatic fun dismissFragment(fragment: Fragment) = NavigationUtils.popBackStack(fragment)

    @JvmStatic fun dpToPx(context: Context?, dp: Float): Float =
        dp * (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
}
