package v9

import y4.Action2

/**
 * Stateless singleton Action2 with no payload; compared by identity.
 */
object SimpleEventB : Action2
