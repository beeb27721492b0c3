/*
 * Action holding a user id and an optional logging context map.
 */
package app.di2

import viewmodel.Action
data class RemoveSuggestedUser(val userId: Int, val loggingContext: Map<String, Any>?) : Action
