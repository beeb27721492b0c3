/*
 * Carries an optional starting date for the calendar sheet, read as epoch seconds.
 */
package com.lanvitia.dralerex.creation.recurrence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarPickerArgs(val date: Long? = null) : Parcelable
