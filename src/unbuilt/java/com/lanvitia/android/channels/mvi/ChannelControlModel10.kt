/*
 * Suspend callback that stores its Boolean as isTalking by passing ChannelControlModel10Reducer to
 * setState.
 */
package com.lanvitia.android.channels.mvi

class ChannelControlModel10(private val model: ChannelControlModel) : suspend (value: Boolean) -> Unit {
  override suspend operator fun invoke(it: Boolean): Unit {
    model.setState(ChannelControlModel10Reducer(it))
  }
}
