/*
 * Action carrying a string store id; data-class equality compares only that id.
 */
package v9

import viewmodel.Action

data class Retry(val storeId: String) : Action
