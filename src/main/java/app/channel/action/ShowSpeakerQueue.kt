/*
 * Stateless action to show the speaker queue; it carries no data.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

object ShowSpeakerQueue : ChannelAction
