/*
 * Exposes the data property of UniversalSearchViewState as a property reference object whose get
 * reads the paging data.
 */
package com.lanvitia.android.ui.search

import kotlin.jvm.internal.PropertyReference1Impl
import app.ui.events.UniversalSearchViewState

internal object OnViewCreated12 : PropertyReference1Impl(UniversalSearchViewState::class.java, "data", "getData()Landroidx/paging/PagingData;", 0) {
    /**
     * A receiver that is not a UniversalSearchViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as UniversalSearchViewState).data
    }
}
