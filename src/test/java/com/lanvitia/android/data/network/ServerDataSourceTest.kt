package com.lanvitia.android.data.network

import android.app.Application
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.FollowRequest
import com.lanvitia.android.data.models.remote.request.MeRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in and the signed-in user's first calls, through ServerDataSource against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerDataSourceTest {
    private val session = StubSession()
    private val dataSource = session.dataSource

    @After
    fun stop() = session.stop()

    @Test
    fun signsInByPhoneAndLoadsTheSession() = runBlocking {
        val started = dataSource.startPhoneNumberAuth(StartPhoneNumberAuthRequest("+15550200")).getOrThrow()
        assertFalse(started.isRateLimited)
        assertEquals(4, started.numDigits)
        val id = session.signIn("+15550200")
        val me = dataSource.me(MeRequest("UTC", "device")).getOrThrow()
        assertEquals(id, me.user.id)
        assertEquals("persistent.user.$id", me.pubSubKey)
        assertNotNull(me.pubSubToken)
        assertTrue(dataSource.getFeed().getOrThrow().items.isEmpty())
        assertEquals(0, dataSource.getUserBadgeCounts().getOrThrow().evneBexBadges?.badgeCount)
    }

    @Test
    fun followingShowsOnTheProfile() = runBlocking {
        val other = session.signIn("+15550201")
        session.signIn("+15550202")
        val status = dataSource.follow(FollowRequest(other, SourceLocation.entries.first())).getOrThrow()
        assertEquals("following", status.followStatus)
        val profile = dataSource.getProfile(UserRequest(other)).getOrThrow().userProfile
        assertTrue(profile.isFollowedByMe)
        assertEquals(1, profile.numFollowers)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheAttemptsLeft() = runBlocking {
        dataSource.startPhoneNumberAuth(StartPhoneNumberAuthRequest("+15550203")).getOrThrow()
        val wrong = if (session.server.sentCode("+15550203") == "0000") "1111" else "0000"
        val answer = dataSource.completePhoneNumberAuth(CompletePhoneNumberAuthRequest("+15550203", wrong)).getOrThrow()
        assertFalse(answer.success)
        assertEquals(false, answer.isVerified)
        assertEquals(2, answer.attemptCount)
        assertEquals("That code is not right. Please try again.", answer.errorMessage)
    }
}
