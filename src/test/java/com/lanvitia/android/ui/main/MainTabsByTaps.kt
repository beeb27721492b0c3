package com.lanvitia.android.ui.main

import android.os.Looper
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.app.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The signed-in tests' way over the main tabs: the app's own taps and Back presses in the launched activity.

private fun <T : Any> await(value: () -> T?): T {
    val end = System.currentTimeMillis() + 60_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The app launched as it starts: the main tabs' profile tab, then the own profile's settings gear; gives the activity. */
internal fun ClubhouseApplication.openSettings(): ClubhouseActivity {
    onCreate()
    return Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get().apply { tapSettingsGear() }
}

/** From the main tabs: the profile tab, then the own profile's settings gear. */
internal fun ClubhouseActivity.tapSettingsGear() {
    val main = await { supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment }
    await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
    val profile = await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view }
    await { profile.findViewById<View>(R.id.settings)?.takeIf { it.isShown } }.performClick()
}

/** Back, until the activity's navigation shows the main tabs again. */
internal fun ClubhouseActivity.backToTheMainTabs() {
    while (await { supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment } !is MainTabFragment) {
        onBackPressedDispatcher.onBackPressed()
    }
}
