package v9

import y4.Action2

/**
 * Holds messageBody as given; nothing here trims or rejects empty text.
 */
data class SendMessage(val messageBody: String) : Action2
