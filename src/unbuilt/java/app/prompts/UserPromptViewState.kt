package app.prompts

import com.lanvitia.android.data.models.local.prompt.EvneBexMemberUserPrompt
import o3.h_2

/**
 * Defaults to an empty prompt list until prompts are loaded.
 */
data class UserPromptViewState(
  val evneBexPrompts: List<EvneBexMemberUserPrompt> = emptyList()
) : h_2
