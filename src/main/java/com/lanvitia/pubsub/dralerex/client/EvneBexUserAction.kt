/*
 * User actions, each holding a label string; kotlinx serialization of this enum is delegated to
 * SocialClubUserActionSerializer.
 */
package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.Serializable
import serializers.SocialClubUserActionSerializer

@Serializable(with = SocialClubUserActionSerializer::class)
enum class EvneBexUserAction(val label: String) {
  NONE(""),
  GRANT_INVITE("give_one_time_invites");
}
