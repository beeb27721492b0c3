/*
 * A channel filter predicate that turns down every ChannelInFeed item, whatever its content.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.ChannelInFeed

val AlwaysFalseChannelFilter: (item: ChannelInFeed) -> Boolean = { false }
