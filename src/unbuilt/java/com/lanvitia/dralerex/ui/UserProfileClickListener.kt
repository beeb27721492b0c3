/*
 * For a non-null user, opens that user's profile using the view model's current state; a null user
 * does nothing.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.user.model.User
import state.CoroutineScopes

internal class UserProfileClickListener(
  private val fragment: EvneBexWallFragment,
) : (User?) -> Unit {
  override fun invoke(p1: User?) {
    p1?.also { user ->
      CoroutineScopes.withState(fragment.viewModel, OpenProfileStateListener(fragment, user))
    }
  }
}
