/*
 * Reports whether system accessibility is enabled and, if so, posts an announcement event carrying
 * a message. Each method looks up the AccessibilityManager anew on every call. A missing context
 * or manager makes the check false and the announcement do nothing.
 */
package app.accessibility

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

object AccessibilityUtils {

    @JvmStatic
    fun isAccessibilityEnabled(): Boolean {
        val context: Context? = com.instabug.library.c_2.c()
        val am: AccessibilityManager? = context?.run {
            getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        }
        return am?.isEnabled ?: false
    }


    @JvmStatic
    @SuppressLint("InlinedApi")
    fun sendAccessibilityAnnouncement(message: String) {
        // The version and enabled checks run first, so no event is obtained when accessibility is
        // off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && isAccessibilityEnabled()) {
            AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)?.apply {
                text.add(message)
                val context: Context? = com.instabug.library.c_2.c()
                val am: AccessibilityManager? = context?.run {
                    getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
                }
                am?.sendAccessibilityEvent(this)
            }
        }
    }
}
