/*
 * Models a request body holding one integer skintone, serialized with kotlinx.serialization.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSkintoneRequest(val skintone: Int)
