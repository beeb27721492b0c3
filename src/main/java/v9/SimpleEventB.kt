package v9

import viewmodel.Action

/**
 * Stateless singleton Action with no payload; compared by identity.
 */
object SimpleEventB : Action
