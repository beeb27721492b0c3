package app.settings

import com.lanvitia.android.data.models.local.Language
import viewmodel.Action

/** A language row was tapped: [selected] is the language's new state. */
data class LanguageToggled(val language: Language, val selected: Boolean) : Action
