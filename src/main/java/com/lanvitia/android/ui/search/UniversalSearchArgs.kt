/*
 * Carries an optional query and mode as one Parcelable value, generated by Parcelize.
 */
package com.lanvitia.android.ui.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so it can be built without arguments.
 */
@Parcelize
data class UniversalSearchArgs(
    val query: String? = null,
    val mode: Mode? = null
) : Parcelable
