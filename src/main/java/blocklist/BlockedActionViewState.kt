/*
 * Block button state for one entry; withLoading returns a copy with only the loading flag changed.
 */
package blocklist

data class BlockedActionViewState(
    val loading: Boolean = false,
    val blocked: Boolean = true
)


fun BlockedActionViewState.withLoading(loading: Boolean): BlockedActionViewState {
    return this.copy(loading = loading)
}
