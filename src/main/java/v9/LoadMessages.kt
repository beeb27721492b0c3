/*
 * Action carrying a ChatMessageRange; two instances are equal when their ranges are equal.
 */
package v9

import segments.ChatMessageRange
import viewmodel.Action

data class LoadMessages(val range: ChatMessageRange) : Action
