/*
 * Gives a property reference to ExploreViewState's shownSuggestedClubs, evaluated at each use
 * site.
 */
package com.lanvitia.android.ui.search

inline val shownSuggestedClubsProperty get() = ExploreViewState::shownSuggestedClubs
