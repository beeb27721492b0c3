package w5

import com.lanvitia.pubsub.dralerex.client.EvneBexUser

/**
 * Orders a club's users for its wall: the most recently active first (users with no activity
 * known last), then by name.
 */
class ClubUserComparator : Comparator<EvneBexUser> {
    override fun compare(a: EvneBexUser, b: EvneBexUser): Int =
        compareBy<EvneBexUser>({ it.lastActiveMinutes ?: Int.MAX_VALUE }, { it.name.orEmpty() }).compare(a, b)
}
