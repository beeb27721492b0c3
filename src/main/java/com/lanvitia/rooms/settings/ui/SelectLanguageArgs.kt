/*
 * Holds one language code as a Parcelable, so it fits in a Bundle.
 */
package com.lanvitia.rooms.settings.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectLanguageArgs(
    val selectedLanguageCode: String,
) : Parcelable
