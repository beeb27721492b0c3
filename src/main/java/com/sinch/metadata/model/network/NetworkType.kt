/*
 * Enumerates network connection kinds for kotlinx serialization.
 */
package com.sinch.metadata.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NetworkType {

    MOBILE,
    WIFI,
    ETHERNET,

    /**
     * Serialized as "Not Connected", not NONE.
     */
    @SerialName("Not Connected")
    NONE
}
