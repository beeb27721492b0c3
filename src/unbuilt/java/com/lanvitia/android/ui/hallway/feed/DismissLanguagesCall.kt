/*
 * Fetches the language preferences and dismisses only the selected languages. If none are
 * selected, an empty list is still sent.
 */
package com.lanvitia.android.ui.hallway.feed

class DismissLanguagesCall(
    private val viewModel: FeedViewModel
) {
    suspend operator fun invoke() =
        with(viewModel) {
            val preferencesResponse = languageRepo.getLanguagePreferences()
            val languages = preferencesResponse.languages
                .filter { it.selected }

            languageRepo.dismissLanguages(languages)
        }
}
