/*
 * Gives a property reference to ExploreViewState's suggestedUsers, evaluated at each use site.
 */
package com.lanvitia.android.ui.search

inline val suggestedUsersProperty get() = ExploreViewState::suggestedUsers
