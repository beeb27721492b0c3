/*
 * Lists the share-menu choices, each carrying a wire string, and routes encoding through a custom
 * serializer instead of the enum's default.
 */
package com.lanvitia.pubsub.channel.client

import kotlinx.serialization.Serializable
import app.serializer.ShareMenuOptionSerializer

@Serializable(with = ShareMenuOptionSerializer::class)
enum class ShareMenuOption(val wireValue: String) {
    NONE(""),
    EXTERNAL_SHARE("external_share"),
    COPY_LINK("copy_link"),
    PING("ping"),
    SHARE_ON_CLUBHOUSE("share_on_clubhouse")
}
