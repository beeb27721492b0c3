package app.experiments

import com.lanvitia.android.shared.Experiment
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.experimentation.ExperimentBehavior
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import e6.ExperimentationOverridePreferences
import e6.UserPrefs
import oa.ExperimentExposer
import q90.a_2

/**
 * Holds persisted server experiments, local overrides, and a per-name cache of resolved behaviors.
 */
class ExperimentsManager(private val userPreferences: UserPrefs, private val experimentExposer: ExperimentExposer, private val experimentationOverridePreferences: ExperimentationOverridePreferences) {

    // Store the server experiment mappings and resposnes from the server.
    val savedExperiments = MutableStateFlow(emptyMap<String, ExperimentBehavior>())

    // Store the resolved experiment values
    private val _resolvedExperiments = MutableStateFlow(emptyMap<String, ExperimentBehavior?>())
            val resolvedExperimentsFlow = _resolvedExperiments
    // Store the overrides
            val overrides = MutableStateFlow(emptyMap<String, String?>())
            val overridesFlow = overrides

    // On creation immediately pull the saved experiments and overrides
    init {
        // A missing, blank or undecodable stored value leaves the saved map empty instead of
        // failing construction.
        savedExperiments.value = try {
            userPreferences.getString(SystemKey.EXPERIMENTS)?.takeIf { !it.isNullOrBlank() }?.let {
                userPreferences.json.decodeFromString<Map<String, ExperimentBehavior>>(
                    it
                )
            }
        } catch (ex: Exception) {
            // The decode error is passed on to a_2.a.d, then treated as no saved data.
            a_2.a.d(ex)
            null
        } ?: emptyMap()

        // Overrides are read once here; later changes to the preferences are not picked up by this
        // flow.
        overrides.value = experimentationOverridePreferences.overrides
    }

    /**
     * Do the resolution of what to show.
     *
     * WARNING : BE CAREFUL TO ALWAYS CALL THIS IN A WAY THAT IS THREAD SAFE
     *
     * @param experimentName the experiment name to resolve the experiment behaviour for
     */
    private fun resolveBehavior(experimentName: String): ExperimentBehavior? {
        // Grab local override if it exists
        val localOverride = overridesFlow.value[experimentName]

        // Try to grab the saved experiment behavior
        val savedBehavior = savedExperiments.value[experimentName]

        // Resolve the final behavior.
        // Only override if an override exists
        return if (savedBehavior == null || localOverride != null) {
            // Reached when there is no saved behavior, or both exist; with only an override, a
            // behavior is built from it alone.
            if (savedBehavior == null || localOverride == null) {
                // No saved behavior here: build one from the override, if there is one
                savedBehavior ?: localOverride?.let { ExperimentBehavior(it) }
            } else {
                // Both present: the override value wins but keeps the saved experiment, so
                // exposure still reports it.
                ExperimentBehavior(localOverride, savedBehavior.experiment)
            }
        } else {
            // No override: the saved behavior is used unchanged.
            savedBehavior
        }
    }

    /**
     * Only the exact string "enabled" counts; null or any other value means disabled.
     */
    fun isEnabled(experiment: Experiment): Boolean {
        return getExperimentValue(experiment.experimentName) == "enabled"
    }

    /**
     * Save the experiments to persistent storage.
     */
    fun saveExperiments(experimentValues: Map<String, ExperimentBehavior>) {
        val editor = userPreferences.sharedPreferences.edit()
        // The JSON is written before the in-memory map is replaced.
        userPreferences.putString(SystemKey.EXPERIMENTS, userPreferences.json.encodeToString(experimentValues))
        editor.apply()
        // Names already in the resolved cache keep their old behavior; only unseen names resolve
        // against this map.
        savedExperiments.value = experimentValues
    }

    /**
     * Get the current experiment state.
     *
     * @param experimentName The name of the experiment to resolve
     * @param notify Whether to report exposure of the experiment
     */
    fun getExperimentValue(experimentName: String, notify: Boolean = true): String? {
        // Lock the resolved experiments object so concurrent callers don't race
        // while resolving state
        val experiment = synchronized(_resolvedExperiments) {
            // Copy this into a mutable map
            val mutableExperiments = _resolvedExperiments.value.toMutableMap()

            // If experiment exist already return that. Else resolve it and update the property that
            // is being shown
            if (!mutableExperiments.containsKey(experimentName)) {
                // A null result is cached too, so a missing experiment is not re-resolved on later
                // calls.
                mutableExperiments[experimentName] = resolveBehavior(experimentName)
                // A fresh map is published so collectors of the StateFlow see a new value.
                _resolvedExperiments.value = mutableExperiments
            }

            mutableExperiments[experimentName]
        }

        // Exposure runs outside the lock, and only for behaviors that carry an experiment.
        if (notify && experiment != null) {
            experiment.experiment?.let {
                experimentExposer.expose(experimentName, it)
            }
        }

        // Returns null when neither saved data nor an override exists.
        return experiment?.experimentValue
    }
}
