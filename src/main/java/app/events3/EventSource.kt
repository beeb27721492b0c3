/*
 * Declares a flow of BannerEvent values together with a reset operation.
 */
package app.events3

import viewmodel.BannerEvent
import kotlinx.coroutines.flow.Flow

interface EventSource {
    val events: Flow<BannerEvent>

    fun reset()
}
