/*
 * Lists the feed icon kinds, each with a lowercase name string; FeedIconSerializer defines how
 * they are serialized.
 */
package com.lanvitia.android.data.models.local.feed.server

import icon.FeedIconSerializer
import kotlinx.serialization.Serializable

@Serializable(with = FeedIconSerializer::class)
enum class FeedIcon(val iconName: String) {
    UNKNOWN(""),
    PERSON("person"),
    HASH("hash"),
    BOLT("bolt"),
    HOUSE("house"),
    BOOKMARK("bookmark"),
    HUNDRED("hundred")
}
