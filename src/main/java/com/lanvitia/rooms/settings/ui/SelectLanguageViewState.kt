package com.lanvitia.rooms.settings.ui

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.Language

data class SelectLanguageViewState(
    val selectedLanguageCode: String = "",
    val languages: List<Language> = emptyList(),
    val queryString: String = ""
) : MavericksState {
    /**
     * Takes only the selected code from args, so languages and the query start empty.
     */
    constructor(args: SelectLanguageArgs) : this(selectedLanguageCode = args.selectedLanguageCode)

    // An empty query keeps every language; otherwise any of the three text fields must contain it.
    val filteredLanguages: ArrayList<Language> = languages.filterTo(arrayListOf()) {
        // A null code, name or native name does not match and never throws.
        queryString.isEmpty() ||
            it.code?.contains(queryString, ignoreCase = true) == true ||
            it.name?.contains(queryString, ignoreCase = true) == true ||
            it.nativeName?.contains(queryString, ignoreCase = true) == true
    }
}
