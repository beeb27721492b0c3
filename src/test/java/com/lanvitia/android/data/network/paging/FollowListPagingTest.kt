package com.lanvitia.android.data.network.paging

import android.app.Application
import androidx.paging.PagingSource
import app.feed.items2.UserItem
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.FollowRequest
import com.lanvitia.android.data.network.StubSession
import com.lanvitia.android.data.repos.UserCache
import following.FollowingStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A follow list page from the stub server, with each listed user's follow status put in the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowListPagingTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    @Test
    fun followingPageCachesEachFollowStatus() = runBlocking {
        val other = session.signIn("+15550301")
        val me = session.signIn("+15550302")
        session.dataSource.follow(FollowRequest(other, SourceLocation.entries.first())).getOrThrow()
        val cache = UserCache()
        val page = GetFollowingPagingSource(me, session.dataSource, cache)
            .load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(other), page.data.map { (it as UserItem).user.id })
        assertEquals(FollowingStatus.Following, cache.getStatus(other))
    }
}
