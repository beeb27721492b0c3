package experiments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonElement

/** The experiments the server assigned the user (name → value), as the last me call listed them. */
class Experimentation {
    private val assigned = MutableStateFlow<Map<String, JsonElement>>(emptyMap())

    val experiments: StateFlow<Map<String, JsonElement>> = assigned

    fun update(experiments: Map<String, JsonElement>) {
        assigned.value = experiments
    }
}
