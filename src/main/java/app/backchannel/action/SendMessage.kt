package app.backchannel.action

import viewmodel.Action

// INPUT
data class SendMessage(val messageBody: String): Action
