/*
 * Pairs an optional channel and query, and toString labels the pair Query.
 */
package app.data.search

data class SearchQuery2(val channel: String?, val query: String?) {
    override fun toString() = "Query(channel=$channel, query=$query)"
}
