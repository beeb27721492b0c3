package v9

import y4.Action2

/**
 * Stateless singleton Action2; holds no data, so one instance serves all.
 */
object SimpleEventC : Action2
