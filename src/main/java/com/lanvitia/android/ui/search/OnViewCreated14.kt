/*
 * Exposes the recentSearches property of UniversalSearchViewState as a property reference object
 * whose get reads it from a receiver.
 */
package com.lanvitia.android.ui.search

import kotlin.jvm.internal.PropertyReference1Impl
import app.ui.events.UniversalSearchViewState

internal object OnViewCreated14 : PropertyReference1Impl(UniversalSearchViewState::class.java, "recentSearches", "getRecentSearches()Landroidx/paging/PagingData;", 0) {
    /**
     * A receiver that is not a UniversalSearchViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as UniversalSearchViewState).recentSearches
    }
}
