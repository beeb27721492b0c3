package v9

import viewmodel.Action

/**
 * Stateless singleton Action; holds no data, so one instance serves all.
 */
object SimpleEventC : Action
