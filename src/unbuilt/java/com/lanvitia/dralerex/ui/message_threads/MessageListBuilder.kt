/*
 * Builds the message list for an epoxy controller by running a state builder against the view
 * model's current state.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.airbnb.epoxy.o
import xm.withState

internal class MessageListBuilder(
  private val fragment: EvneBexMessageThreadFragment,
) : Function1<o, Unit> {

  override fun invoke(controller: o) {
    fragment.viewModel.withState(MessageThreadStateBuilder(controller, fragment))
  }
}
