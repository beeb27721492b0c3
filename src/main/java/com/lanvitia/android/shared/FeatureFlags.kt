/*
 * Tracks enabled feature flag keys and boolean overrides in two state flows, both loaded from
 * preferences at construction. isEnabled reads their current values: a forced-disabled flag is
 * always false, and otherwise an override wins over list membership. observeEnabled recomputes on
 * each emission of either flow and drops repeats. updateFeatureFlags writes the keys to
 * preferences before publishing them.
 */
package com.lanvitia.android.shared

import com.lanvitia.android.shared.preferences.SystemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import preferences.FeatureFlagOverridePreferences
import prefs.PreferenceStore as UserPreferences

class FeatureFlags(
    private val userPreferences: UserPreferences,
    val featureFlagOverridePreferences: FeatureFlagOverridePreferences
) {
    var featureFlags: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val featureFlagOverrides: MutableStateFlow<Map<String, Any?>> =
        MutableStateFlow(emptyMap())

    init {
        val featureFlags = userPreferences.getStringSet(SystemKey.FEATURE_FLAGS).toList()
        this.featureFlags.value = featureFlags
        // Only boolean entries are valid overrides
        val diskFeatureFlagOverrides =
            featureFlagOverridePreferences.sharedPreferences.all.filter { it.value is Boolean }
        featureFlagOverrides.value = diskFeatureFlagOverrides
    }

    fun isEnabled(flag: Flag): Boolean {
        if (flag.forceDisabled) {
            return false
        }
        // With no override the key list decides, so an override of false turns off a key that the
        // list contains.
        val flagOverride = featureFlagOverrides.value[flag.key] as Boolean?
        return flagOverride ?: featureFlags.value.contains(flag.key)
    }

    /**
     * merge emits when either flow changes; map ignores the emitted value and re-reads both
     * current values through isEnabled.
     */
    fun observeEnabled(flag: Flag): Flow<Boolean> =
        merge(
            featureFlags,
            featureFlagOverrides
        ).map { isEnabled(flag) }.distinctUntilChanged()

    fun updateFeatureFlags(featureFlags: List<String>) {
        userPreferences.putStringSet(
            SystemKey.FEATURE_FLAGS,
            featureFlags.toSet()
        )

        this.featureFlags.value = featureFlags
    }
}
