/*
 * An Action pairing a Language with a selected flag. Equality compares both values.
 */
package app.settings

import com.lanvitia.android.data.models.local.Language
import viewmodel.Action

data class UpdateLanguage(val language: Language, val selected: Boolean) : Action
