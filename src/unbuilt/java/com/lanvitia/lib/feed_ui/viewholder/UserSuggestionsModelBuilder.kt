/*
 * Adds one UserSuggestionModel per recent speaker and wires each model to the carousel's callbacks
 * and to per-user visibility and bind actions.
 */
package com.lanvitia.lib.feed_ui.viewholder

import com.airbnb.epoxy.o_2
import app.feed.items.UserSuggestionModel

internal class UserSuggestionsModelBuilder(
  private val carousel: UserSuggestions,
  private val holder: UserSuggestions.Holder
) : (o_2) -> Unit {
  override fun invoke(controller: o_2) {
    // When the carousel has no user list, no models are added.
    val users = carousel.users ?: return
    users.forEach { user ->
      val model = UserSuggestionModel()
      model.id(user.user.id)
      model.onVisible(UserSuggestionClickAction(carousel, user))
      model.user(user)
      model.onLongClick(carousel.onUserLongClick)
      model.onBind(UserSuggestionSelectAction(carousel, holder, users))
      model.onUnbind(carousel.onUserUnbind)
      controller.add(model)
    }
  }
}
