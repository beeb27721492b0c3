/*
 * Closes the fragment's popup window when a DismissEvent arrives and ignores all other events; the
 * ?. call does nothing when popupWindow is null.
 */
package com.lanvitia.android.ui.hallway.feed

import viewmodel.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import routing.DismissEvent

class WindowDismissCollector(private val scope: CoroutineScope, private val fragment: FeedListFragment) :
    FlowCollector<BannerEvent> {
    override suspend fun emit(value: BannerEvent) {
        when (value) {
            is DismissEvent -> fragment.popupWindow?.dismiss()
            else -> Unit
        }
    }
}
