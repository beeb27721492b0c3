package com.lanvitia.audio.model

import kotlinx.serialization.Serializable
import serializers.AnySerializer

@Serializable
data class UltravoxDataMessage(
    val method: String,
    val params: List<@Serializable(with = AnySerializer::class) Any>
) {
    /**
     * Shorthand that fixes method to "muteState".
     */
    constructor(params: List<Any>) : this("muteState", params)
}
