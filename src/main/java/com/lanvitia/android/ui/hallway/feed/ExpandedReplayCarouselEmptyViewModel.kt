/*
 * Declares a view model over ExpandedReplayCarouselViewState that adds no behaviour of its own.
 * Its companion hands Mavericks view model creation for this class to
 * HiltMavericksViewModelFactory.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.MavericksViewModelFactory
import factory.HiltMavericksViewModelFactory
import viewmodel.BaseViewModel

class ExpandedReplayCarouselEmptyViewModel(initialState: ExpandedReplayCarouselViewState) :
    BaseViewModel<ExpandedReplayCarouselViewState>(initialState) {
    companion object : MavericksViewModelFactory<ExpandedReplayCarouselEmptyViewModel, ExpandedReplayCarouselViewState> by HiltMavericksViewModelFactory<ExpandedReplayCarouselEmptyViewModel, ExpandedReplayCarouselViewState>(
        ExpandedReplayCarouselEmptyViewModel::class.java
    )
}
