/*
 * Channel predicate that returns false for every channel it is given.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.ChannelInFeed

internal object NoChannelFilter : (ChannelInFeed) -> Boolean {
    override fun invoke(p1: ChannelInFeed): Boolean = false
}
