package app.epoxy.listing

/**
 * Where a paged list stands: loading its first page or more, failed with [ErrorResult.error], or
 * loaded, with rows ([Success]) or without ([Empty]).
 */
sealed class ActionResult {
    object Loading : ActionResult()
    object LoadingMore : ActionResult()
    data class ErrorResult(val error: Throwable) : ActionResult()
    object Empty : ActionResult()
    object Success : ActionResult()
}
