/*
 * Stateless action to start recording; StopRecording is its counterpart.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

object StartRecording : ChannelAction
