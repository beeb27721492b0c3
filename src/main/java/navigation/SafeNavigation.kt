package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import id.NavigationUtils

/** Navigates along [directions] only when the current destination has that action (a double tap can't crash). */
fun Fragment.safeNavigate(directions: NavDirections, navOptions: NavOptions?) =
    NavigationUtils.safeNavigate(this, directions, navOptions)

/** Navigates to the destination or graph [destId]. */
fun Fragment.safeNavigateTo(destId: Int, args: Bundle? = null) =
    NavigationUtils.navigate(this, destId, args)
