/*
 * Decodes the JSON array under language_preferences into a non-null list of Language, each element
 * using Language's own serializer.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.Language
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LanguagePreferencesResponse(
    @SerialName("language_preferences") val languages: List<Language>
)
