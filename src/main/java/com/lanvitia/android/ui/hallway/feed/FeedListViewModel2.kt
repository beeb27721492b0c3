/*
 * A view model over the empty FeedListInitialState. Its companion gets Mavericks factory behaviour
 * by delegating to a MavericksFactoryDelegate built for this class.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.MavericksViewModelFactory
import factory.MavericksFactoryDelegate
import viewmodel.BaseViewModel

class FeedListViewModel2(initialState: FeedListInitialState) : BaseViewModel<FeedListInitialState>(initialState) {

    companion object : MavericksViewModelFactory<FeedListViewModel2, FeedListInitialState> by MavericksFactoryDelegate(
        FeedListViewModel2::class.java
    )
}
