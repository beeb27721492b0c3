package app.backchannel.action

import viewmodel.Action
import models.MessageRange

/**
 * Each request names its own message range, so loads for different ranges stay distinct.
 */
data class LoadMessages(val range: MessageRange) : Action
