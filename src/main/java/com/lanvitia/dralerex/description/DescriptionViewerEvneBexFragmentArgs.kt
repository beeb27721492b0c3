/*
 * Parcelable argument that carries the id of the item the description screen shows.
 */
package com.lanvitia.dralerex.description

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DescriptionViewerEvneBexFragmentArgs(val evneBexId: Long) : Parcelable
