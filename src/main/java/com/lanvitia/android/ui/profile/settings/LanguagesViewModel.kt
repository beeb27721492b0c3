package com.lanvitia.android.ui.profile.settings

import app.settings.LanguageToggled
import app.settings.LanguagesViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.LanguageRepo
import com.lanvitia.android.data.repos.UserRepo
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/**
 * The languages the user's feed is in (get_language_preferences); each toggle saves the whole
 * picked set (update_language_preferences).
 */
class LanguagesViewModel(
    initialState: LanguagesViewState,
    @Suppress("UNUSED_PARAMETER") userRepo: UserRepo,
    private val languageRepo: LanguageRepo,
) : BaseViewModel<LanguagesViewState>(initialState) {

    init {
        suspend { languageRepo.getAllLanguages().languages }.execute {
            if (it is Fail) sendEvent(ErrorMessage(it.error.message))
            copy(languages = it() ?: languages, loading = it is Loading)
        }
        actions.onEach { if (it is LanguageToggled) toggle(it) }.launchIn(viewModelScope)
    }

    fun handleAction(action: Action) = processAction(action)

    private fun toggle(toggled: LanguageToggled) = withState { state ->
        val languages = state.languages.map { if (it.code == toggled.language.code) it.copy(selected = toggled.selected) else it }
        setState { copy(languages = languages) }
        suspend { languageRepo.updateLanguages(languages) }.execute {
            when (it) {
                is Success -> copy(languagesUpdated = true)
                is Fail -> {
                    sendEvent(ErrorMessage(it.error.message))
                    // A refused save puts the rows back as they were.
                    copy(languages = state.languages)
                }
                else -> this
            }
        }
    }

    companion object : MavericksViewModelFactory<LanguagesViewModel, LanguagesViewState> by HiltMavericksViewModelFactory(LanguagesViewModel::class.java)
}
