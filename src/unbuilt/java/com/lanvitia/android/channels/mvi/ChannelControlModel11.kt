/*
 * Suspend callback that stores its Boolean as shouldShowWhenSpeakingState through setState with
 * ChannelControlModel11Reducer.
 */
package com.lanvitia.android.channels.mvi

class ChannelControlModel11(private val model: ChannelControlModel) : suspend (value: Boolean) -> Unit {
  override suspend operator fun invoke(it: Boolean): Unit {
    model.setState(ChannelControlModel11Reducer(it))
  }
}
