package v9

import ca.ChatMessageRange
import y4.Action2

/**
 * Data-class equality compares range, so equal ranges give equal actions.
 */
data class LoadMessages(val range: ChatMessageRange) : Action2
