package com.lanvitia.android.data.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A language the user can pick (its name in English and in itself), and whether it is picked; parcelable, as the
 * room's language picker hands it back through the navigation's saved state (LanguageClickListener).
 */
@Serializable
@Parcelize
data class Language(
    @SerialName("code")
    val code: String,
    @SerialName("name")
    val name: String,
    @SerialName("selected")
    val selected: Boolean = false,
    @SerialName("native_name")
    val nativeName: String? = null,
) : Parcelable
