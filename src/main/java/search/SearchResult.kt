package search

/** One row of a paged pick list (SelectUsersFragment): [value], and [profileMode] while it is picked. */
data class SearchResult<T>(val value: T, val profileMode: Boolean)
