/*
 * Action holding a message body string; two instances are equal when their text matches.
 */
package v9

import viewmodel.Action

data class UpdateText(val messageBody: String) : Action
