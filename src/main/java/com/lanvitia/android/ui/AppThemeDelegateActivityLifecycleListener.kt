/*
 * Starts a coroutine in the lifecycle scope of each created activity that calls
 * collectAppThemeMode with this listener; every other callback here is empty.
 */
package com.lanvitia.android.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lifecycle.ActivityCallbacks
import app.theme.ThemePreferences

/**
 * Applies the app theme from the activity's lifecycle scope once an activity is created
 */
class AppThemeDelegateActivityLifecycleListener(
    val appThemeManager: ThemePreferences
) : ActivityCallbacks {
    override fun onActivityStarted(activity: FragmentActivity) {}

    override fun onActivityResumed(activity: FragmentActivity) {}

    override fun onActivityPaused(activity: FragmentActivity) {}

    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {}

    fun onRestoreInstanceState(activity: FragmentActivity?, savedInstanceState: Bundle?) {}

    override fun onActivityStopped(activity: FragmentActivity) {}

    override fun onActivityCreated(activity: FragmentActivity) {
        // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when that
        // activity is destroyed, which is why onActivityDestroyed needs no cleanup.
        activity.lifecycleScope.launch {
            collectAppThemeMode(this@AppThemeDelegateActivityLifecycleListener)
        }
    }

    override fun onActivityDestroyed(activity: FragmentActivity) {}

    override fun onActivityNewIntent(activity: FragmentActivity, intent: Intent?) {}
}
