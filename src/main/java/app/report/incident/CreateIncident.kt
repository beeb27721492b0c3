/*
 * Action to create an incident, with an optional description that defaults to null.
 */
package app.report.incident

import viewmodel.Action

data class CreateIncident(val description: String? = null) : Action
