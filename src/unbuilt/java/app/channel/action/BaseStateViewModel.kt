/*
 * Abstract view model over ChannelControlState states; each subclass must supply a Router through
 * createRouter.
 */
package app.channel.action

import app.replay.ChannelControlState
import router.Router
import viewmodel.BaseViewModel

abstract class BaseStateViewModel<T : ChannelControlState>(
  initialState: T
) : BaseViewModel<T>(initialState) {
  abstract fun createRouter(): Router
}
