/*
 * Wraps the Long evneBexId as a Parcelable so it can travel in a Bundle.
 */
package com.lanvitia.dralerex.new_member_question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditTelleToArgs(val evneBexId: Long) : Parcelable
