package id

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.app.R
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.banner.ThemeColors
import images.loadImage

/**
 * Navigation, link and theme helpers that screens call by this name. A trailing int in the
 * navigate calls marks which arguments were left at their defaults; the values passed are used.
 */
object NavigationUtils {
    @JvmField val instance: NavigationUtils = this
    @JvmField val shared: NavigationUtils = this
    @JvmField val intentHelper: NavigationUtils = this

    @JvmStatic @JvmOverloads
    fun navigate(fragment: Fragment, destId: Int, args: Bundle? = null, navOptions: NavOptions? = null, defaults: Int = 0) {
        fragment.findNavController().navigate(destId, args, navOptions)
    }

    @JvmStatic @JvmOverloads
    fun navigate(fragment: Fragment, directions: NavDirections, navOptions: NavOptions? = null) {
        fragment.findNavController().navigate(directions, navOptions)
    }

    @JvmStatic @JvmOverloads
    fun navigateTo(fragment: Fragment, destId: Int, args: Bundle? = null, navOptions: NavOptions? = null, defaults: Int = 0) =
        navigate(fragment, destId, args, navOptions)

    @JvmStatic @JvmOverloads
    fun navigateTo(fragment: Fragment, directions: NavDirections, navOptions: NavOptions? = null) = navigate(fragment, directions, navOptions)

    @JvmStatic @JvmOverloads
    fun navigateToDestination(fragment: Fragment, destId: Int, args: Bundle? = null, navOptions: NavOptions? = null, defaults: Int = 0) =
        navigate(fragment, destId, args, navOptions)

    @JvmStatic @JvmOverloads
    fun navigateWithArgs(fragment: Fragment, destId: Int, args: Bundle? = null, navOptions: NavOptions? = null, defaults: Int = 0) =
        navigate(fragment, destId, args, navOptions)

    @JvmStatic @JvmOverloads
    fun navigateWithDirections(fragment: Fragment, directions: NavDirections, navOptions: NavOptions? = null) =
        navigate(fragment, directions, navOptions)

    /** Navigates only when the current destination knows the action, so a double tap can't crash. */
    @JvmStatic @JvmOverloads
    fun safeNavigate(fragment: Fragment, directions: NavDirections, navOptions: NavOptions? = null) {
        val controller = fragment.findNavController()
        if (controller.currentDestination?.getAction(directions.actionId) != null) controller.navigate(directions, navOptions)
    }

    @JvmStatic fun navigateUp(fragment: Fragment): Boolean = fragment.findNavController().navigateUp()
    @JvmStatic fun navigateBack(fragment: Fragment): Boolean = fragment.findNavController().popBackStack()
    @JvmStatic fun popBackStack(fragment: Fragment): Boolean = fragment.findNavController().popBackStack()
    @JvmStatic fun handleBackPress(fragment: Fragment): Boolean = fragment.findNavController().popBackStack()

    /** Opens [url] in whatever app handles it; a blank url does nothing. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic fun openLink(fragment: Fragment, url: String?) = openUrl(fragment.requireContext(), url)
    @JvmStatic fun openUrl(fragment: Fragment, url: String?) = openUrl(fragment.requireContext(), url)
    @JvmStatic fun openLink(context: Context, url: String?) = openUrl(context, url)

    /** Opens [url] through the system's chooser of the apps that handle it; a blank url does nothing. */
    @JvmStatic
    fun openUrlChooserFromFragment(fragment: Fragment, url: String?) {
        if (url.isNullOrBlank()) return
        fragment.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null))
    }

    /** Loads the picture at [url] into [view] (images.loadImage), under the shared-element [transitionName]. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, transitionName: String?) {
        view.transitionName = transitionName
        view.loadImage(url)
    }

    @JvmStatic fun resolveColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun resolve(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun getThemeColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun themeColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun resolveAttr(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)

    /** The drawable the theme gives [attr], or null when it gives none. */
    @JvmStatic
    fun resolveDrawable(context: Context, attr: Int): Drawable? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return null
        return AppCompatResources.getDrawable(context, value.resourceId)
    }

    @JvmStatic fun colorStateListOf(color: Int): ColorStateList = ColorStateList.valueOf(color)
    @JvmStatic fun tintList(color: Int): ColorStateList = ColorStateList.valueOf(color)
    @JvmStatic fun toColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    // the banner a join from the hallway's suggested clubs ends with (JoinClubStateUpdate); none while it runs.
    // As on the club's page, a club that isn't open takes the join as an application.
    @JvmStatic fun clubJoinEvent(club: Club, resources: Resources, async: Async<*>): BannerEvent? = when (async) {
        is Success -> ClubBannerSuccess(
            if ((club as? ClubWithAdmin)?.isMembershipOpen == false) resources.getString(R.string.applied_to_club)
            else resources.getString(R.string.join_club_success_full, club.name)
        )
        is Fail -> ErrorMessage(resources.getString(R.string.join_club_error, club.name))
        else -> null
    }
}
