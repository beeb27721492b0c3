package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.Language
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LanguagePreferencesRequest(
    @SerialName("language_preferences")
    val languagePreferences: List<Language>,
)
