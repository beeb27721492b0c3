/*
 * An Action carrying one ChatMessageRange; equality compares that range.
 */
package app.backchannel.action

import viewmodel.Action
import segments.ChatMessageRange

data class LoadMessages(val range: ChatMessageRange) : Action
