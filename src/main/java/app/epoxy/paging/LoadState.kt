/*
 * Paging load status: four payload-free singletons plus LoadError, which wraps the Throwable that
 * failed.
 */
package app.epoxy.paging

sealed class LoadState {
    object Idle : LoadState()
    object Loading : LoadState()
    object Refreshing : LoadState()
    object Done : LoadState()
    data class LoadError(val error: Throwable) : LoadState()
}
