/*
 * Clip permission levels, each paired with an integer code; serialization uses a custom
 * serializer.
 */
package com.lanvitia.android.data.models.local.channel

import kotlinx.serialization.Serializable
import app.serializers.ClipsPermissionSerializer

@Serializable(with = ClipsPermissionSerializer::class)
enum class ClipsPermission(val code: Int) {
    NOT_ALLOWED(0),

    ALLOWED_FOR_ALL(1)
}
