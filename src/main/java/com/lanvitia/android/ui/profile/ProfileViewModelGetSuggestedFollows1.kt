/*
 * Reducer that turns on showSuggestedFollows, copying every other state field unchanged.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

private object ProfileViewModelGetSuggestedFollows1 : Function1<ProfileState2, ProfileState2> {
  override fun invoke(state: ProfileState2): ProfileState2 = state.copy(showSuggestedFollows = true)
}
