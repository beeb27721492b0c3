/*
 * Adds one presence row per member of the wall's evneBex to the controller, keyed by user id and
 * marked as a speaker when speakerIds holds that id.
 */
package com.lanvitia.dralerex.ui

import ui.PresenceItemModel_
import com.airbnb.epoxy.o

internal class PresenceStateBuilder(
  private val controller: o,
  private val fragment: EvneBexWallFragment,
) : (EvneBexWallViewState) -> Unit {
  override fun invoke(p1: EvneBexWallViewState) {
    // A null wallEvneBex or members list adds nothing.
    p1.wallEvneBex?.members?.forEach { user ->
      controller.add(
        PresenceItemModel_()
          .id(user.id)
          .user(user)
          .isSpeaker(p1.speakerIds.contains(user.id))
          .clickListener(
            EvneBexPresenceClickListener(
              fragment,
              user,
              p1
            )
          )
      )
    }
  }
}
