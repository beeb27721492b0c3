package app.backchannel.action

import viewmodel.Action

// INPUT
data class BlockUser(val userId: Int) : Action
