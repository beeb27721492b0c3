package v9

import y4.Action2

/**
 * Singleton Action2 without fields; every use shares one object.
 */
object SimpleEventE : Action2
