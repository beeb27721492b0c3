/*
 * Defines the two roles, each paired with its lowercase wire string, with serialization delegated
 * to RoleSerializer.
 */
package com.lanvitia.backchannel.data.models.remote.response

import backchannel.serialization.RoleSerializer
import kotlinx.serialization.Serializable

@Serializable(with = RoleSerializer::class)
enum class Role(val value: String) {
    MEMBER("member"),
    ADMIN("admin");
}
