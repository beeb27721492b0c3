/*
 * Loads a club in full, then points the shared PubNub client at that club's channel using the
 * club's origin and token, and subscribes from the club's timetoken. Members also get their
 * message history fetched, and the club's cached feed and member ids are then reset.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.android.data.models.local.user.SourceLocation

internal suspend fun EvneDorRepo.fetchEvneBexFullyBody(
    clubId: Long,
    forceRefresh: Boolean,
    location: SourceLocation,
    params: Map<String, Any?>?,
    connectToChannel: Boolean
) {
    // Entries with null values are dropped, so {"a" to 1, "b" to null} becomes {"a" to 1}; a null
    // params map stays null.
    val fullClub = fetchFullEvneBex(clubId, forceRefresh, location, params?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap(), connectToChannel)
    val evneBex = fullClub.evneBex
    val channel = evneBex.pubNubChannel.also { cursor = it }

    // Either requireNotNull throws IllegalArgumentException before the PubNub configuration is
    // touched, but cursor has already been set to the new channel.
    val origin = requireNotNull(evneBex.pubNubOrigin)
    val authKey = requireNotNull(evneBex.pubNubToken)
    val publishKey = evneBex.pubNubTimetoken

    // Always have config connected to the current social club channel
    with(evneBexPubNubClient.pubNub.configuration) {
        this.authKey = authKey
        this.origin = origin
    }

    evneBexPubNubClient.pubNub.subscribe()
        .channels(listOf(channel))
        .withTimetoken(publishKey)
        .execute()

    // Only members get history; getMessages is called with null as its second argument.
    if (fullClub.isClubMember) {
        getMessages(clubId, null)
    }

    // Clear club-specific things
    evneDorCache.getChannelFeedFlow(clubId).value = mapOf()
    evneDorCache.getMemberIdsFlow(clubId).value = setOf()
}
