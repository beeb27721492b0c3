/*
 * Groups window styling helpers. One adds a blur behind the window on platform S and later, one
 * reads whether the theme asks for a light status bar, and one switches the status bar icon
 * appearance through whichever API each platform level offers.
 */
package app.ui.listeners2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat

object WindowStyleUtils {
    fun enableBlurBehind(window: Window) {
        // Below S nothing changes. From S on, the blur flag is added and the radius is set, and
        // the attributes are assigned back so the window applies the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            window.attributes = window.attributes?.apply {
                blurBehindRadius = 20
            }
        }
    }

    fun isDarkStatusBar(window: Window): Boolean {
        val context: Context = window.decorView.context
        val tv = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.windowLightStatusBar,
            tv,
            true,
        )
        // The attribute counts as light only when it resolves to a boolean. An inline value, with
        // resourceId 0, is read from data, and a reference is read from resources. Any other type,
        // or an unresolved attribute, counts as not light, so the method returns true.
        val isLightStatusBar = if (tv.type == TypedValue.TYPE_INT_BOOLEAN) {
            when (tv.resourceId) {
                0 -> tv.data != 0
                else -> context.resources.getBoolean(tv.resourceId)
            }
        } else false
        return !isLightStatusBar
    }

    fun setLightStatusBarIcons(window: Window, enabled: Boolean) {
        // On exactly API R the deprecated systemUiVisibility flag is used: enabled clears the
        // light-status-bar bit and disabled sets it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            window.decorView.apply {
                systemUiVisibility = if (enabled) {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        } else {
            val windowContent = window.findViewById<View>(android.R.id.content)
            // Below R, a compat controller is built from the activity window found through the
            // content view's context. Above R, the view's own controller is used. With no
            // controller the call does nothing.
            val windowInsetsController = when {
                 Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> windowContent.context?.windowOf()?.let { WindowInsetsControllerCompat(it, windowContent) }
                 else -> ViewCompat.getWindowInsetsController(windowContent)
            }
            // isAppearanceLightStatusBars true means dark icons, so enabled is negated to get
            // light icons.
            windowInsetsController?.isAppearanceLightStatusBars = !enabled
        }
    }

    // Unwraps context wrappers until an activity is found and returns its window.
    private fun Context.windowOf(): Window? {
        var currentContext = this
        return when {
            currentContext is Activity -> currentContext.window
            // Each wrapper step moves to its base context and recurses. A context that is neither
            // an Activity nor a wrapper ends the search with null.
            currentContext is ContextWrapper -> {
                currentContext = currentContext.baseContext
                currentContext.windowOf()
            }

            else -> null
        }
    }
}
