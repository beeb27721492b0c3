/*
 * Lists every Flag with its current enabled state and lets the user override flags one at a time.
 * The init block joins two flows from the session's feature-flag object, and whenever either one
 * emits, the list is rebuilt by asking isEnabled for each Flag. A SetFeatureFlag action adds or
 * removes one key in the override map, writes the same change to shared preferences, then assigns
 * the new map, which in turn makes the combine emit again and refresh the list.
 */
package com.lanvitia.android.ui.profile.settings.debug

import androidx.core.content.edit
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.shared.Flag
import session.SessionComponent as HttpClientProvider
import dagger.hilt.EntryPoints
import debugsettings.FeatureFlagsState
import debugsettings.SetFeatureFlag
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import viewmodel.BaseViewModel

class FeatureFlagsViewModel(
    initialState: FeatureFlagsState,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<FeatureFlagsState>(initialState)
{
    /**
     * Looked up once, when the view model is constructed, so it keeps using the object obtained
     * from the session component at that time.
     */
    private val featureFlags = EntryPoints
        .get(sessionComponentHandler, HttpClientProvider::class.java)
        .featureFlags()

    init
    {
        featureFlags.featureFlags
            .combine(featureFlags.featureFlagOverrides) { _, _ ->
                setState {
                    // The values the flows emit are ignored; each flag is queried again, so the
                    // list rests on isEnabled alone.
                    val flagStateValues = Flag.values().associateWith { featureFlags.isEnabled(it) }
                    copy(
                        flags = flagStateValues.toList().sortedBy { it.first.key }
                    )
                }
            }
            .launchIn(viewModelScope)

        actions.onEach { action ->
            when (action) {
                is SetFeatureFlag -> {
                    val flag = action.flag
                    val enabled = action.enabled

                    // A non-null enabled adds or replaces the flag's entry, while null drops it;
                    // removing a key that is absent leaves the map unchanged.
                    val overrides = (
                        if (enabled != null) {
                            featureFlags.featureFlagOverrides.value + (flag.key to enabled)
                        } else {
                            featureFlags.featureFlagOverrides.value - flag.key
                        }
                        )

                    // Persist the override before publishing the new state
                    val preferences = featureFlags.featureFlagOverridePreferences.sharedPreferences
                    if (enabled != null) {
                        preferences.edit { putBoolean(flag.key, enabled) }
                    } else {
                        preferences.edit { remove(flag.key) }
                    }

                    // Assigning the new map makes the combine above emit, so the list is rebuilt
                    // with this override applied.
                    featureFlags.featureFlagOverrides.value = overrides
                }
            }
        }.launchIn(viewModelScope)
    }

    companion object :
        MavericksViewModelFactory<FeatureFlagsViewModel, FeatureFlagsState> by HiltMavericksViewModelFactory(
            FeatureFlagsViewModel::class.java
        )
}
