package v9

import y4.Action2

/**
 * Holds the whole messageBody; data-class equality compares that text.
 */
data class UpdateText(val messageBody: String) : Action2
