/*
 * Holds the language picker's state. On creation it loads every language from LanguageRepo once,
 * and it stores search text taken from dispatched actions.
 */
package com.lanvitia.rooms.settings.ui

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.LanguageRepo
import event.SearchQueryChanged
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.BaseViewModel

class SelectLanguageViewModel (
    initialState: SelectLanguageViewState,
    private val languageRepo: LanguageRepo
) : BaseViewModel<SelectLanguageViewState>(initialState) {

    init {
        // Only SearchQueryChanged changes state, replacing queryString. Every other action is
        // ignored, and collection lasts as long as viewModelScope.
        actions.onEach { action ->
            when (action) {
                is SearchQueryChanged -> setState{ copy(queryString = action.query)}
                else -> Unit
            }
        }.launchIn (viewModelScope)
        // The reducer keeps the state as it is; a successful result is applied through setState.
        suspend { languageRepo.getAllLanguages() }.execute {
            // Loading and Fail results leave languages as they were, so a failed load keeps the
            // initial list.
            if (it is Success) {
                setState { copy(languages = it().languages) }
            }
            this
        }
    }

    companion object : MavericksViewModelFactory<SelectLanguageViewModel, SelectLanguageViewState> by HiltMavericksViewModelFactory(
        SelectLanguageViewModel::class.java
    )
}
