/*
 * Parcelable holder for a single Long id, so it can travel in a Bundle.
 */
package com.lanvitia.dralerex.onboarding.calendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class EvneBexAddToCalendarArgs(val evneBexId: Long) : Parcelable
