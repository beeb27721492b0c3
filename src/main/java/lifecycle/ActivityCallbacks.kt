package lifecycle

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A listener that the app's activity calls at each step of its lifecycle; every step does nothing
 * unless a listener overrides it.
 */
interface ActivityCallbacks {
    fun onActivityPreCreated(activity: FragmentActivity, savedInstanceState: Bundle?) {}
    fun onActivityCreated(activity: FragmentActivity) {}
    fun onActivityPostCreated(activity: FragmentActivity, savedInstanceState: Bundle?) {}
    fun onActivityPreStarted(activity: FragmentActivity) {}
    fun onActivityStarted(activity: FragmentActivity) {}
    fun onActivityPostStarted(activity: FragmentActivity) {}
    fun onActivityResumed(activity: FragmentActivity) {}
    fun onActivityPaused(activity: FragmentActivity) {}
    fun onActivityStopped(activity: FragmentActivity) {}
    fun onActivityDestroyed(activity: FragmentActivity) {}
    fun onActivitySaveInstanceState(activity: FragmentActivity, outState: Bundle) {}
    fun onActivityNewIntent(activity: FragmentActivity, intent: Intent?) {}
    fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {}
    fun onFragmentAttached(activity: FragmentActivity, fragment: Fragment) {}
}
