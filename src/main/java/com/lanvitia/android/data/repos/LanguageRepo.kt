/*
 * Wraps the server's language preference calls: one reads the stored preferences and one sends a
 * new list, each unwrapping the server result with getOrThrow so that a failed call reaches the
 * caller as an exception.
 */
package com.lanvitia.android.data.repos

import com.lanvitia.android.data.models.local.Language
import com.lanvitia.android.data.models.remote.request.LanguagePreferencesRequest
import com.lanvitia.android.data.models.remote.response.LanguagePreferencesResponse
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse

class LanguageRepo(val serverDataSource: ServerDataSource) {
    suspend fun getAllLanguages(): LanguagePreferencesResponse = serverDataSource.getLanguagePreferences().getOrThrow()

    suspend fun updateLanguages(languages: List<Language>): EmptySuccessResponse {
        // The given list goes into the request unchanged.
        val request = LanguagePreferencesRequest(languagePreferences = languages)
        return serverDataSource.updateLanguagePreferences(request).getOrThrow()
    }
}
