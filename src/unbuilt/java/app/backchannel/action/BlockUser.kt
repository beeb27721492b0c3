package app.backchannel.action

import mvi.Action2

// INPUT
data class BlockUser(val userId: Int) : Action2
