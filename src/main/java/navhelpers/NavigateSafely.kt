package navhelpers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import id.NavigationUtils

/** Navigates to [destId] from this fragment, through NavigationUtils' guarded navigate. */
fun Fragment.navigateSafely(destId: Int, args: Bundle?, navOptions: NavOptions?) =
    NavigationUtils.navigate(this, destId, args, navOptions)
