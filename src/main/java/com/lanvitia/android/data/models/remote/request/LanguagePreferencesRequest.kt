package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LanguagePreferencesRequest(
    @SerialName("language_preferences")
    val languagePreferences: List<String>,
)
