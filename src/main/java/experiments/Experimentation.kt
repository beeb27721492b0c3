package experiments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.lanvitia.android.shared.Experiment
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** The experiments the server assigned the user (name → value), as the last me call listed them. */
class Experimentation {
    private val assigned = MutableStateFlow<Map<String, JsonElement>>(emptyMap())

    val experiments: StateFlow<Map<String, JsonElement>> = assigned

    fun update(experiments: Map<String, JsonElement>) {
        assigned.value = experiments
    }

    /** Only the value "enabled" turns an experiment on; an unassigned one is off. */
    fun isEnabled(experiment: Experiment): Boolean =
        (assigned.value[experiment.key] as? JsonPrimitive)?.content == "enabled"
}
