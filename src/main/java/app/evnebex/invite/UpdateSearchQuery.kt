/*
 * Action carrying the latest search text, which defaults to empty when omitted.
 */
package app.evnebex.invite

import viewmodel.Action

data class UpdateSearchQuery(val query: String = "") : Action
