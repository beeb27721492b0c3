/*
 * Immutable Mavericks screen state holding the user prompts, empty until set.
 */
package app.prompts

import com.lanvitia.android.data.models.local.prompt.EvneBexMemberUserPrompt
import com.airbnb.mvrx.MavericksState

data class UserPromptViewState(
  val evneBexPrompts: List<EvneBexMemberUserPrompt> = emptyList()
) : MavericksState
