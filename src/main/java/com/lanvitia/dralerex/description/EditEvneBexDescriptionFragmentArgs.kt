/*
 * Holds the id and optional current description passed to the edit fragment as parcelable
 * arguments.
 */
package com.lanvitia.dralerex.description

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("unused")
data class EditEvneBexDescriptionFragmentArgs(
    val evneBexId: Long,
    val evneBexDescription: String?,
) : Parcelable
