/*
 * Serializable message pairing a method name with a list of params of any type.
 */
package com.lanvitia.audio.model

import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer

@Serializable
data class UltravoxDataMessage(
    val method: String,
    val params: List<@Serializable(with = AnyValueSerializer::class) Any>
) {
    /**
     * Defaults the method to "muteState", so callers supply only the params.
     */
    constructor(params: List<Any>) : this("muteState", params)
}
