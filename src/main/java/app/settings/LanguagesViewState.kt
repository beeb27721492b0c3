/*
 * Language list state whose loading flag starts true while the list is still empty.
 */
package app.settings

import com.lanvitia.android.data.models.local.Language
import com.airbnb.mvrx.MavericksState

data class LanguagesViewState(
    val languages: List<Language> = emptyList(),
    val languagesUpdated: Boolean = false,
    val loading: Boolean = true
) : MavericksState
