package experiments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.lanvitia.android.shared.Experiment
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The experiments the server assigned the user (name → value), as the last me call listed them, and this device's
 * overrides of them (the debug sheet's experiment overrides, kept in [overrideStorage]).
 */
class Experimentation(val overrideStorage: ExperimentOverrideStorage) {
    private val assigned = MutableStateFlow<Map<String, JsonElement>>(emptyMap())

    val experiments: StateFlow<Map<String, JsonElement>> = assigned
    val flags: StateFlow<Map<String, JsonElement>> = assigned

    val storedOverrides = MutableStateFlow(overrideStorage.readAll())
    val overrides: StateFlow<Map<String, String>> = storedOverrides

    fun update(experiments: Map<String, JsonElement>) {
        assigned.value = experiments
    }

    /** This device's override of the experiment [key], or null; [logExposure] is the callers' flag, nothing is logged. */
    fun getOverride(key: String, logExposure: Boolean): String? = storedOverrides.value[key]

    /** Only the value "enabled" turns an experiment on; an override wins over the assigned value, an unassigned one is off. */
    fun isEnabled(experiment: Experiment): Boolean =
        (getOverride(experiment.key, true) ?: (assigned.value[experiment.key] as? JsonPrimitive)?.content) == "enabled"
}
