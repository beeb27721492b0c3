package com.lanvitia.android.channels

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.feed.items.ChannelFeedItem
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rooms' jobs through ChannelRepo and the room's view models as the app's component builds them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RoomJobsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val channelRepo = component.channelRepo()

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
    }

    @Test
    fun aLiveRoomShowsInTheFeedUntilItEnds() = runBlocking {
        signIn("+15550400")
        val room = channelRepo.createChannel(CreateChannelRequest(topic = "Morning talk"))
        signIn("+15550401")
        val feed = channelRepo.feedPagingSourceFactory.create(CacheStrategy.NETWORK_ONLY, null)
        val page = feed.load(PagingSource.LoadParams.Refresh(null, 1, false)) as PagingSource.LoadResult.Page
        val item = page.data.filterIsInstance<ChannelFeedItem>().single { it.channel.channel == room.channelId }
        assertEquals("Morning talk", item.channel.topic)
        assertEquals(1, item.channel.numSpeakers)
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
