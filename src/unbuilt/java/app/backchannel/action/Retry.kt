package app.backchannel.action

import mvi.Action2

/**
 * Carries the id of the stored item to retry, so retries for different items stay distinct.
 */
data class Retry(val storeId: String) : Action2
