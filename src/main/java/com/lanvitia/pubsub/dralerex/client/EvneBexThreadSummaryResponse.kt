/*
 * Serializable summary holding a count, an unread flag and the EvneBexResponseUser list from the
 * social_club_users key; none has a default, so every key is required when decoding.
 */
package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
class EvneBexThreadSummaryResponse(
    val count: Int,
    val unread: Boolean,
    @SerialName("social_club_users")
    val evneBexUsers: List<EvneBexResponseUser>
) {
  override fun toString() = buildString {
    append("EvneBexThreadSummaryResponse(")
    append("count=")
    append(count)
    append(", unread=")
    append(unread)
    append(", evneBexUsers=")
    append(evneBexUsers)
    append(")")
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EvneBexThreadSummaryResponse) return false

    if (count != other.count) return false
    if (unread != other.unread) return false
    if (evneBexUsers != other.evneBexUsers) return false

    return true
  }

  override fun hashCode(): Int {
    var result = count
    result = 31 * result + (if (unread) 1 else 0)
    // A List's hash and equality depend on element order and on each element's own hashCode and
    // equals.
    result = 31 * result + evneBexUsers.hashCode()
    return result
  }
}
