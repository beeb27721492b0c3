package v9

import y4.Action2

/**
 * Identifies the user to block by an Int userId only.
 */
data class BlockUser(val userId: Int) : Action2
