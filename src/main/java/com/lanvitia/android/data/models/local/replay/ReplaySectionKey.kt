package com.lanvitia.android.data.models.local.replay

import kotlinx.serialization.Serializable
import serializers.ReplaySectionKeySerializer

@Serializable(with = ReplaySectionKeySerializer::class)
enum class ReplaySectionKey(val wireName: String) {
    SPEAKERS("speakers"),
    /**
     * Wire name differs from the constant name, as does LURKERS below.
     */
    FOLLOWED_BY("followed_by_speakers"),
    LURKERS("audience")
}
