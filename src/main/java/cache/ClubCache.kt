package cache

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.repos.ClubMembership
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's membership of each club seen in a page (club id → membership). Admins count as
 * joined; a club already in the cache keeps its membership when it is seen again.
 */
class ClubCache {
    private val membershipMap = MutableStateFlow<Map<Int, ClubMembership>>(emptyMap())

    val memberships: StateFlow<Map<Int, ClubMembership>> = membershipMap

    /** Emits the whole map each time a membership changes. */
    val membershipUpdates: Flow<Map<Int, ClubMembership>> = membershipMap

    fun cacheClubs(clubs: List<ClubWithAdmin>) {
        membershipMap.value = clubs.associate {
            it.id to (if (it.isAdmin) ClubMembership.Joined else ClubMembership.None)
        } + membershipMap.value
    }

    fun update(clubs: List<ClubWithAdmin>) = cacheClubs(clubs)
}
