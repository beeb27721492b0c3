package v9

import viewmodel.Action

/**
 * Payload-free singleton Action; there is nothing to copy or compare.
 */
object SimpleEventF : Action
