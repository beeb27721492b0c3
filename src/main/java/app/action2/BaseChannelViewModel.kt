package app.action2

import app.replay.ChannelControlState as ChannelState
import p4.ChannelController
import viewmodel.BaseViewModel

/**
 * A [BaseViewModel] that provides a [ChannelController].
 */
abstract class BaseChannelViewModel<T : ChannelState>(
    initialState: T
) : BaseViewModel<T>(initialState) {
    /**
     * Returns the [ChannelController] for this view model.
     */
    abstract fun createController(): ChannelController
}
