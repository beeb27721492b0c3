package app.backchannel.action

import mvi.Action2

// INPUT
data class UpdateText(val messageBody: String): Action2
