/*
 * Action carrying the new start date and time, including its offset.
 */
package app.events.creation

import viewmodel.Action

import java.time.OffsetDateTime

data class UpdateDateTime(val newDateTime: OffsetDateTime) :
    Action
