package app.backchannel.action

import viewmodel.Action

// INPUT
data class UpdateText(val messageBody: String): Action
