package search

/**
 * A search request that carries a query text.
 */
interface QueryRequest {
    fun getQuery(): String?
}
