/*
 * UI state holding whether the chat button is selected, false by default.
 */
package app.channel.action

import state.UiState

data class ChannelHostViewState(
  val chatButtonSelected: Boolean = false
) : UiState
