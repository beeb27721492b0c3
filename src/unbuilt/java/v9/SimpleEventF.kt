package v9

import y4.Action2

/**
 * Payload-free singleton Action2; there is nothing to copy or compare.
 */
object SimpleEventF : Action2
