/*
 * Raw pages from the pager are cached in the given scope, then each collector gets them through a
 * chain of per-item maps: a self check against the current user id, then follow and block flags
 * looked up in userRepo. The result is combined first with the followed-user set and then with the
 * blocked-user set. The emitted set values are ignored and only trigger a new pass of the lookups.
 * Because combineTransform waits for each source's first value, no page reaches collectors until
 * both sets have emitted once.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.lanvitia.android.data.models.user.UserItem
import com.lanvitia.android.data.models.user.UserListItem
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map

/**
 * Makes the paged data of a Pager "user-aware."
 *
 * Given a UserListItem, marks isSelf, isFollowed and isBlocked based on userManager and
 * userRepo information. The pages are mapped again whenever the followed or blocked user
 * sets emit.
 */
class UserAwarePagingDataSource<Item : UserItem>(
    private val userRepo: UserRepo,
    private val userManager: UserManager,
    coroutineScope: CoroutineScope,
    pagingSource: Pager<Int, Item>
) {
    /**
     * Only the raw pages are cached, so the maps below run again for each collector and each new
     * PagingData, and the flags follow repo state at that moment.
     */
    val flow: Flow<PagingData<Item>> = pagingSource.flow.cachedIn(coroutineScope)
        .map { pages ->
            pages.map { item ->
                when (item) {
                    is UserListItem -> {
                        val id = item.user().id.toInt()
                        val myId = userManager.currentUserId()
                        // The id is converted to Int before comparing; a null currentUserId gives
                        // false, while item id 42 with myId 42 gives true.
                        val isSelf = myId?.let { id == it } ?: false
                        // Only the current user is marked; other items are left unchanged
                        if (isSelf) {
                            item.copy(isSelf = true) as Item
                        } else {
                            item
                        }
                    }

                    else -> item
                }
            }
        }.map { pages ->
            checkForFollows(pages)
        }.map { pages ->
            checkForBlocks(pages)
        }
        .combineWithFollowedUsers()
        .combineWithBlockedUsers()

    /**
     * A new followed set re-applies checkForFollows to the latest pages, and the block combine
     * downstream then re-checks blocks on that result too.
     */
    private fun Flow<PagingData<Item>>.combineWithFollowedUsers(): Flow<PagingData<Item>> = this.combineTransform(
        userRepo.userSets.followedUsers
    ) { pages, _ ->
        emit(checkForFollows(pages))
    }

    private fun Flow<PagingData<Item>>.combineWithBlockedUsers(): Flow<PagingData<Item>> = this.combineTransform(
        userRepo.userSets.blockedUsers
    ) { pages, _ ->
        emit(checkForBlocks(pages))
    }

    private fun checkForFollows(pages: PagingData<Item>): PagingData<Item> = pages.map { item ->
        when (item) {
            is UserListItem -> {
                val userId = item.user().id
                // Both branches copy, so a flag set true earlier goes back to false once the user
                // leaves the followed set.
                if (userRepo.isFollowed(userId)) {
                    item.copy(isFollowed = true) as Item
                } else {
                    item.copy(isFollowed = false) as Item
                }
            }

            else -> item
        }
    }

    private fun checkForBlocks(pages: PagingData<Item>): PagingData<Item> = pages.map { item ->
        when (item) {
            is UserListItem -> {
                val userId = item.user().id
                // This check runs last in the chain, so each emitted UserListItem has a block flag
                // matching userRepo at emit time.
                if (userRepo.isBlocked(userId)) {
                    item.copy(isBlocked = true) as Item
                } else {
                    item.copy(isBlocked = false) as Item
                }
            }

            else -> item
        }
    }
}
