/*
 * When invoked with no arguments, it reads the listener at call time: a null listener skips the
 * call, and the result is always Unit.
 */
package com.lanvitia.lib.feed_ui.viewholder

import speakers.RecentSpeaker

/**
 * Passes the suggested user to [UserSuggestions.onUserVisible].
 */
internal class UserSuggestionClickAction(
  private val carousel: UserSuggestions,
  private val user: RecentSpeaker
) : () -> Unit {
  override fun invoke() = carousel.onUserVisible?.invoke(user.user).let { Unit }
}
