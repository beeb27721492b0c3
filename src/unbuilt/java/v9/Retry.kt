package v9

import y4.Action2

/**
 * Carries only storeId; equal storeIds make equal Retry values.
 */
data class Retry(val storeId: String) : Action2
