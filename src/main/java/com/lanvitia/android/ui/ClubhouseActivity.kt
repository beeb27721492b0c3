/*
 * Hosts the app's main screen. Navigation comes from a tabbed delegate, and back presses are
 * routed through BackPressHost. The injected lifecycle listeners are wired up by
 * ClubhouseLifecycleInitializer, which is added as a context-available listener before
 * super.onCreate, so it runs during that call.
 */
package com.lanvitia.android.ui

import android.content.Intent
import android.os.Bundle
import app.clubhouse.ui.BaseClubhouseActivity
import app.clubhouse.ui.BranchActivityLifecycleListener
import app.clubhouse.ui.ClubhouseLifecycleInitializer
import app.clubhouse.ui.ExternalShareLifecycleHandler
import app.clubhouse.ui.NotificationOpenTracker
import app.deeplink.NavigationHost
import backpress.BackPressHost
import com.lanvitia.navigation.ui.NavigationViewModel
import javax.inject.Inject
import javax.inject.Provider

class ClubhouseActivity(): BaseClubhouseActivity(), NavigationHost, BackPressHost {
	// One set, joined from the activity's fields, ActivityComponentImpl.inject and
	// ClubhouseLifecycleInitializer (which registers them in this order).
	@Inject
	lateinit var branchActivityLifecycleListener: BranchActivityLifecycleListener
	@Inject
	lateinit var tabbedNavigationDelegate: TabbedClubhouseActivityDelegate
	@Inject
	lateinit var appThemeDelegateActivityLifecycleListenerProvider: Provider<AppThemeDelegateActivityLifecycleListener>
	@Inject
	lateinit var checkUpdatesListener: CheckUpdatesActivityLifecycleListener
	@Inject
	lateinit var externalBroadcastActivityLifecycleListener: ExternalShareLifecycleHandler
	@Inject
	lateinit var reportNotificationActivityLifecycleListener: NotificationOpenTracker
	@Inject
	lateinit var inAppNotificationActivityLifecycleListener: InAppNotificationActivityLifecycleListener

	/**
	 * Each read goes to the delegate, so this must not be read before injection has filled
	 * tabbedNavigationDelegate.
	 */
	override val navigationViewModel: NavigationViewModel
		get() = tabbedNavigationDelegate.provideNavigationViewModel()

	override fun onCreate(savedInstanceState: Bundle?) {
		// This must come before super.onCreate; a listener added afterwards would miss the
		// context-available dispatch that happens inside it.
		addOnContextAvailableListener(ClubhouseLifecycleInitializer(this))
		super.onCreate(savedInstanceState)
	}

	override fun onNewIntent(intent: Intent) {
		// Replacing the stored intent makes later getIntent reads see the new intent rather than
		// the one that launched the activity.
		setIntent(intent)
		super.onNewIntent(intent)
	}

	/**
	 * Gives BackPressHost callers direct access to the base class's default back handling.
	 */
	override fun callSuperOnBackPressed() {
		super.onBackPressed()
	}

	companion object{
		const val NO_FLAGS: Int = 0
	}
}
