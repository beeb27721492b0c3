package com.lanvitia.android.data.repos

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.stubs.server.StubApiServer
import following.FollowingStatus
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Follows through the app's user repo against the stub server, and the follow cache they keep. */
@RunWith(RobolectricTestRunner::class)
class UserActionsTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent
    private val userRepo = component.userRepo()

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        component.userManagerProvider.get().userId!!
    }

    @Test
    fun followAndUnfollowAUser_aRefusedFollowPutsBackThePreviousStatus() = runBlocking {
        val other = signIn("+15550501")
        val me = signIn("+15550502")
        assertEquals(FollowingStatus.Following, userRepo.followUser(other, null))
        assertEquals(FollowingStatus.Following, userRepo.getFollowingStatus(other))
        assertEquals(FollowingStatus.NotFollowing, userRepo.unfollowUser(other))

        assertTrue(runCatching { userRepo.followUser(me, null) }.isFailure)
        assertEquals(FollowingStatus.NotFollowing, userRepo.getFollowingStatus(me))
    }

    @Test
    fun meReplacesTheFollowAndBlockCachesWithTheServersView() = runBlocking {
        val followed = signIn("+15550503")
        val blocked = signIn("+15550504")
        signIn("+15550505")
        userRepo.followUser(followed, null)
        userRepo.blockUser(blocked)
        userRepo.userCache.statusMap.value = emptyMap()
        userRepo.userCache.idSet.value = emptySet()

        userRepo.getMe()
        assertEquals(FollowingStatus.Following, userRepo.getFollowingStatus(followed))
        assertTrue(userRepo.isBlocked(blocked))
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
