/*
 * Holds the main screen's bottom tab bar state. It builds the tab list from the first signed-in
 * user, keeps tab badges in step with the user cache, and turns tab, deeplink, back and navigation
 * actions into state changes. Each source is a flow collected in viewModelScope, and each one
 * writes only through setState, so they all share one MainTabState. A separate collector watches
 * that state and mirrors whether DRALEREX is selected into the OPENED_SOCIAL_CLUB_LIST preference.
 * Declaration order matters: userRepo and preferences are set before the init block that starts
 * the collectors and reads them.
 */
package com.lanvitia.android.ui.main

import android.content.Context
import badges.TabBadge
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.ui.main.model.DeeplinkTarget
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import components.entryPoint
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import prefs.PreferencesComponent
import session.SessionComponentHandler
import state.MainTabState
import system.SystemComponent
import tabs.TabItem
import tabs.TabSelection
import session.SessionComponent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class MainTabViewModel(
    initialState: MainTabState,
    userManager: UserManager,
    sessionComponentHandler: SessionComponentHandler,
    applicationContext: Context,
) : BaseViewModel<MainTabState>(initialState) {
    private val context = applicationContext
    /**
     * Resolved once at construction from the session entry point. The badge collectors and the
     * getUserBadges call below all use this same repository.
     */
    private val userRepo = sessionComponentHandler.entryPoint(SessionComponent::class.java).userRepo()

    init {
        // Runs after the userRepo initialiser and before the preferences one, since Kotlin runs
        // property initialisers and init blocks top to bottom.
        sessionComponentHandler.entryPoint(SystemComponent::class.java).initialize()
    }

    private val preferences = sessionComponentHandler.entryPoint(PreferencesComponent::class.java).preferences()

    init {
        // Because of take(1), the tab list is built from the first non-null user only. Later
        // profile changes never rebuild the tabs; the collector below handles them instead.
        userManager.userFlow.filterNotNull().take(1).onEach { self ->
            setState {
                val tabs = listOf<TabItem>(
                    TabItem.Icon(
                        MainTab.HALLWAY,
                        context.getString(R.string.main_tab_content_description_hallway),
                        R.drawable.main_tab_icon_home_globe
                    ),
                    TabItem.Icon(
                        MainTab.DRALEREX,
                        context.getString(R.string.main_tab_content_description_houses),
                        R.drawable.main_tab_icon_home_dralerex
                    ),
                    TabItem.Icon(
                        MainTab.EXPLORE,
                        context.getString(R.string.main_tab_content_description_explore),
                        R.drawable.main_tab_icon_search
                    ),
                    TabItem.Icon(
                        MainTab.EVENTS,
                        context.getString(R.string.main_tab_content_description_events),
                        R.drawable.main_tab_icon_events
                    ),
                    TabItem.Profile(
                        context.getString(R.string.main_tab_content_description_profile),
                        self.photoUrl,
                        self.name
                    )
                )

                // Inside setState, user is the state's field, not the emitted self. With no user
                // in state, the selection resets to the tab at DEFAULT_TAB_INDEX, which is
                // HALLWAY. Otherwise the existing selection is kept, and it may still be null.
                val selectedTab = if (user == null) {
                    TabSelection.Tab(tabs[DEFAULT_TAB_INDEX].tab)
                } else
                    this.selectedTab

                copy(
                    tabs = tabs,
                    selectedTab = selectedTab,
                )
            }
        }.launchIn(viewModelScope)

        // drop(1) skips the emission that built the tabs, so only later changed users raise the
        // banner event. For example, users A, A, B give one event, for B.
        userManager.userFlow.filterNotNull().drop(1).distinctUntilChanged().onEach { self ->
            sendEvent(RefreshUserProfileImage(self))
        }.launchIn(viewModelScope)

        userRepo.userCache.lastUpdatedValue.onEach { count ->
            setState {
                copy(
                    tabBadges = tabBadges.toMutableMap().apply {
                        // A zero count is stored as TabBadge.Count(0) rather than removing the
                        // entry, unlike the explore dot below.
                        this[MainTab.DRALEREX] = TabBadge.Count(count)
                    }
                )
            }
        }.launchIn(viewModelScope)

        userRepo.userCache.exploreUpdated.onEach { newExplorePeopleToFollow ->
            setState {
                copy(
                    tabBadges = tabBadges.toMutableMap().apply {
                        // true puts a dot on EXPLORE, and false removes the entry, so the map
                        // holds no dot after a false emission.
                        if(newExplorePeopleToFollow) {
                            this[MainTab.EXPLORE] = TabBadge.Dot
                        } else {
                            remove(MainTab.EXPLORE)
                        }
                    }
                )
            }
        }.launchIn(viewModelScope)

        actions.onEach { action ->
            when (action) {
                is TabSelected -> {
                    val tab = MainTab.fromId(action.tabId)
                    setState {
                        // Only the tab is compared, not the whole selection. Reselecting the same
                        // tab therefore keeps an existing NavGraph or Destination selection from a
                        // deeplink instead of replacing it with a plain Tab, and it emits no new
                        // state.
                        if (selectedTab?.tab != tab) copy(selectedTab = TabSelection.Tab(tab)) else this
                    }
                }

                is TabSelectedFromDeeplink -> {
                    val tab = action.tab
                    val deeplinkTarget = action.deeplinkTarget

                    setState {
                        // The tab must be in the built list. Before the first user arrives, tabs
                        // is empty, so every deeplink is dropped.
                        if (tabs.map { it.tab }.contains(tab)) {
                            // A NavGraphId destination carries its graph id into
                            // TabSelection.NavGraph. A Tab destination needs only the tab and the
                            // deeplink args.
                            when (val destination = deeplinkTarget.destination) {
                                is DeeplinkTarget.Destination.NavGraphId ->
                                    copy(
                                        user = null,
                                        selectedTab = TabSelection.NavGraph(tab, destination.navGraphId, deeplinkTarget.args)
                                    )
                                is DeeplinkTarget.Destination.Tab ->
                                    copy(
                                        user = null,
                                        selectedTab = TabSelection.Destination(tab, deeplinkTarget.args)
                                    )
                            }
                        } else {
                            this
                        }
                    }
                }
                is BackPressed -> {
                    setState {
                        // Back always goes to the tab at DEFAULT_TAB_INDEX, even when that tab is
                        // already selected. This replaces any deeplink selection with a plain Tab.
                        copy(selectedTab = TabSelection.Tab(tabs[DEFAULT_TAB_INDEX].tab))
                    }
                }
                is PrimaryNavigationChanged -> {
                    val isPrimaryNavigationScreen = action.isPrimaryNavigationScreen
                    setState {
                        copy(isPrimaryNavigation = isPrimaryNavigationScreen)
                    }

                    // Leaving a primary navigation screen clears the flag even if DRALEREX is
                    // still the selected tab.
                    if(!isPrimaryNavigationScreen) {
                        preferences.userPrefs.remove(SystemKey.OPENED_SOCIAL_CLUB_LIST)
                    }
                }
            }
        }.launchIn(viewModelScope)

        // This runs only when the selected tab changes. The flag is rewritten each
        // time to match whether DRALEREX is selected.
        stateFlow
            .mapNotNull { it.selectedTab?.tab }
            .distinctUntilChanged()
            .onEach { selectedTab ->
                if (selectedTab == MainTab.DRALEREX) {
                    preferences.userPrefs.putBoolean(SystemKey.OPENED_SOCIAL_CLUB_LIST, true)
                } else {
                    preferences.userPrefs.remove(SystemKey.OPENED_SOCIAL_CLUB_LIST)
                }
            }
            .launchIn(viewModelScope)

        // Called once when the view model is created. The returned value is not read here.
        viewModelScope.launch {
            // Failures are ignored
            runCatching {
                userRepo.getUserBadges()
            }
        }
    }

    /**
     * When handled, tabId is turned into a MainTab by MainTab.fromId.
     */
    data class TabSelected(val tabId: Int) : Action
    data class TabSelectedFromDeeplink(
        val tab: MainTab,
        val deeplinkTarget: DeeplinkTarget
    ) : Action

    /**
     * Sent only for distinct users emitted after the first one.
     */
    data class RefreshUserProfileImage(val user: User): BannerEvent
    object BackPressed: Action
    data class PrimaryNavigationChanged(val isPrimaryNavigationScreen: Boolean): Action

    companion object :
        MavericksViewModelFactory<MainTabViewModel, MainTabState> by HiltMavericksViewModelFactory(MainTabViewModel::class.java) {
        /**
         * Index into tabs for the default selection, used on start-up and on back press. Index 0
         * is HALLWAY in the list built above.
         */
        private const val DEFAULT_TAB_INDEX = 0
    }
}
