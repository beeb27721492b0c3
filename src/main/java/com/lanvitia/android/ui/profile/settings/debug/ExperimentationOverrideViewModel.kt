/*
 * Keeps the override screen's experiment list in state and applies edits to the stored overrides.
 * Whenever the override flow or the flag map emits, it rebuilds one entry per Experiment constant
 * and sorts them with ExperimentComparator. Each SetExperimentOverride action writes the key to
 * the override preferences, or removes it, and then republishes every stored override.
 */
package com.lanvitia.android.ui.profile.settings.debug

import a9.ExperimentComparator
import a9.ExperimentData
import a9.ExperimentationOverrideState
import a9.SetExperimentOverride
import androidx.core.content.edit
import factory.HiltMavericksViewModelFactory
import com.lanvitia.android.shared.Experiment
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.airbnb.mvrx.MavericksViewModelFactory
import session.SessionComponent
import session.SessionComponentHandler
import viewmodel.BaseViewModel

class ExperimentationOverrideViewModel(
    initialState: ExperimentationOverrideState,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ExperimentationOverrideState>(initialState) {

    /**
     * Mavericks creates this view model through the companion, which delegates construction to
     * HiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<ExperimentationOverrideViewModel, ExperimentationOverrideState> by HiltMavericksViewModelFactory(ExperimentationOverrideViewModel::class.java)

    /**
     * Looked up once from the session component, and every read and write below goes through this
     * one store.
     */
    val overrideStore = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).experimentation()

    init {
        val overrides = overrideStore.overrides

        val flags = overrideStore.flags

        /**
         * The emitted override values are ignored, and each override is re-read with getOverride
         * instead, with a missing one becoming an empty string. combine emits only after both
         * flows have produced a value.
         */
        combine(overrides, flags) { _, flagsMap ->
            setState {
                ExperimentationOverrideState(
                    Experiment.values().map { experiment ->
                        ExperimentData(
                            experiment,
                            overrideStore.getOverride(experiment.key, false) ?: "",
                            flagsMap[experiment.key]
                        )
                    }.sortedWith(ExperimentComparator())
                )
            }
        }.launchIn(viewModelScope)

        actions.onEach { action ->
            when(action) {
                is SetExperimentOverride -> {
                    val key = action.experiment.key
                    val storage = overrideStore.overrideStorage
                    // A null value clears the stored override
                    if (action.value != null) {
                        // The androidx edit helper applies the change, so the in-memory
                        // preferences update at once while the disk write is asynchronous.
                        storage.preferences.edit { putString(key, action.value) }
                    } else {
                        storage.preferences.edit { remove(key) }
                    }
                    // A fresh snapshot of all stored overrides lets collectors of storedOverrides
                    // see the change.
                    overrideStore.storedOverrides.value = overrideStore.overrideStorage.readAll()
                }
            }
        }.launchIn(viewModelScope)
    }
}
