/*
 * Routes BannerEvents for the feed screen: a DismissEvent becomes a DismissNavigation request on
 * the fragment's navigation view model, and an ErrorMessage shows an error banner whose text
 * ErrorMessageBannerAlt fills in.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.navigation.ui.NavigationViewModel
import viewmodel.BannerEvent
import viewmodel.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import routing.DismissEvent
import app.util4.MiscUtils

class NavigationEventCollector(private val scope: CoroutineScope, private val fragment: FeedListFragment) :
    FlowCollector<BannerEvent> {
    override suspend fun emit(value: BannerEvent) {
        // Events of any other type are ignored, so collection keeps running.
        when (value) {
            is DismissEvent -> {
                fragment.navigationViewModel().navigate(NavigationViewModel.DismissNavigation(value))
            }
            is ErrorMessage -> MiscUtils.showFragmentErrorBanner(fragment, ErrorMessageBannerAlt(value))
            else -> Unit
        }
    }
}
