/*
 * Stateless action to stop recording; StartRecording is its counterpart.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

object StopRecording : ChannelAction
