/*
 * Action wrapping one ChannelDisplayState, with value equality from the data class.
 */
package app.action2

import com.lanvitia.navigation.ui.ChannelDisplayState
import viewmodel.Action

internal data class ChannelDisplayStateChanged(val channelDisplayState: ChannelDisplayState) : Action
