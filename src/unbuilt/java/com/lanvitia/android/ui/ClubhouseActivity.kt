package com.lanvitia.android.ui

import android.content.Intent
import android.os.Bundle
import app.clubhouse.ui.ActiveContentState
import app.clubhouse.ui.ActiveNavigationState
import app.clubhouse.ui.BaseClubhouseActivity
import app.clubhouse.ui.ClubhouseLifecycleInitializer
import app.clubhouse.ui.ClubhouseDelegate
import app.clubhouse.ui.EventSystemState
import app.deeplink.NavigationHost
import backpress.BackPressHost
import com.lanvitia.navigation.ui.NavigationViewModel
import intents.handleMissingIntent
import javax.inject.Inject
import javax.inject.Provider

class ClubhouseActivity(): BaseClubhouseActivity(), NavigationHost, BackPressHost {
	@Inject
	lateinit var updateListener: CheckUpdatesActivityLifecycleListener
	@Inject
	lateinit var navigationState: ActiveNavigationState
	@Inject
	lateinit var contentState: ActiveContentState
	@Inject
	lateinit var eventState: EventSystemState
	@Inject
	lateinit var tabbedNavigationDelegate: TabbedClubhouseActivityDelegate
	@Inject
	lateinit var viewModelProvider: Provider<AppThemeLifecycleCallbacks>
	@Inject
	lateinit var clubhouseDelegate: ClubhouseDelegate

	override fun getNavigationViewModel(): NavigationViewModel {
		return tabbedNavigationDelegate.getNavigationViewModel()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Registered before super.onCreate so the listener is already in place when the context
		// becomes available during creation.
		addOnContextAvailableListener(ClubhouseLifecycleInitializer(this))
		super.onCreate(savedInstanceState)
	}

	override fun onNewIntent(intent: Intent?) {
		// With no intent, the activity keeps its previous one.
		if (intent == null) {
			handleMissingIntent(this)
		} else {
			// Makes later getIntent() calls return the newest intent instead of the launching one.
			setIntent(intent)
		}
		super.onNewIntent(intent)
	}

	/**
	 * Runs the inherited back handling directly for BackPressHost.
	 */
	override fun callSuperOnBackPressed() {
		super.onBackPressed()
	}

	companion object{
		const val NO_FLAGS: Int = 0
	}
}
