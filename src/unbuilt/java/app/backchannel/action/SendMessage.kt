package app.backchannel.action

import mvi.Action2

// INPUT
data class SendMessage(val messageBody: String): Action2
