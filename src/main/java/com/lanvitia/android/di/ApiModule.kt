/*
 * Builds a lenient kotlinx Json that uses the serializers module passed in by the caller.
 */
package com.lanvitia.android.di

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class ApiModule {

    fun provideJson(serializers: SerializersModule): Json {
        return Json {
            // Null or unknown enum values for properties with defaults fall back to those defaults
            // instead of throwing.
            coerceInputValues = true
            ignoreUnknownKeys = true
            serializersModule = serializers
            encodeDefaults = true
        }
    }
}
