/*
 * Action carrying a message body string, with value equality on that text.
 */
package v9

import viewmodel.Action

data class SendMessage(val messageBody: String) : Action
