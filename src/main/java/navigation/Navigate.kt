package navigation

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/** Navigation from a fragment through its nav controller: by action, destination id or deep link. */
fun Fragment.navigate(directions: NavDirections, navOptions: NavOptions? = null) =
    findNavController().navigate(directions, navOptions)

fun Fragment.navigate(destId: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
    findNavController().navigate(destId, args, navOptions)

fun Fragment.navigate(deepLink: Uri) = findNavController().navigate(deepLink)

@JvmName("navigateFrom")
fun navigate(fragment: Fragment, destId: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
    fragment.navigate(destId, args, navOptions)

// ---- navigateTo, the name the onboarding screens use ----
fun Fragment.navigateTo(destId: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
    navigate(destId, args, navOptions)

// ---- the paid join flow's screens take one another's place in their sheet, each on its back stack ----
fun replaceFragment(fragment: Fragment, next: Fragment) =
    fragment.parentFragmentManager.beginTransaction().replace(fragment.id, next).addToBackStack(null).commit()

fun Fragment.navigateTo(fragment: Fragment) = replaceFragment(this, fragment)
