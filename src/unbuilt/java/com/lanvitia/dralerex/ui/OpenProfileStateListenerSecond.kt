/*
 * Does the same as OpenProfileStateListener: given wall state, opens the captured user's profile
 * from the social club with the state's evneBexId.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import profile.SpannableTexts

internal class OpenProfileStateListenerSecond(
  private val fragment: EvneBexWallFragment,
  private val user: User,
) : (EvneBexWallViewState) -> Unit {
  override fun invoke(p1: EvneBexWallViewState) {
    SpannableTexts.openProfile(
      fragment,
      user = user,
      from = SourceLocation.SOCIAL_CLUB,
      evneBexId = p1.evneBexId
    )
  }
}
