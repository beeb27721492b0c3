package app.data.webrtc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds a nullable value and exposes only its non-null values as a flow.
 */
class FlowState {
    private val _state: MutableStateFlow<Any?> = MutableStateFlow(null)
    /**
     * Starts with null, so collectors get nothing until a non-null value is set.
     */
    val state: Flow<Any> = _state.filterNotNull()
}
