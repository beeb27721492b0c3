package com.lanvitia.android.data.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.experiments.Environment
import app.network.LogoutOnErrorInterceptor
import app.network.NetworkInterceptor
import app.user.CurrentUserStore
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.FollowRequest
import com.lanvitia.android.data.models.remote.request.MeRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.di.ApiModule
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.modules.EmptySerializersModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Sign-in and the signed-in user's first calls, through ServerDataSource against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerDataSourceTest {
    private val server = StubApiServer.start().also {
        System.setProperty(Environment.API_URL_PROPERTY, it.url())
    }
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val json = ApiModule().provideJson(EmptySerializersModule())
    private val userStore = CurrentUserStore(prefs.UserPrefs(context.getSharedPreferences("AUTH_PREF", Context.MODE_PRIVATE), json))
    private val userManager = UserManager(userStore)
    private val environment = Environment()
    private val retrofit = Retrofit.Builder()
        .baseUrl(environment.apiUrl)
        .callFactory(
            OkHttpClient.Builder()
                .addNetworkInterceptor(NetworkInterceptor(userStore, DeviceSharedPreferences(context.getSharedPreferences("DEVICE_PREF", Context.MODE_PRIVATE), context), environment))
                .addInterceptor(LogoutOnErrorInterceptor(userManager, environment))
                .build()
        )
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
    private val dataSource = ServerDataSource(
        retrofit.create(ClubhouseApi::class.java),
        userManager,
        retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOf()),
    )

    @After
    fun stop() {
        server.stop()
        System.clearProperty(Environment.API_URL_PROPERTY)
    }

    /** Signs in with the code the stub sent, and keeps the session as the app does. */
    private fun signIn(phone: String): Int = runBlocking {
        val started = dataSource.startPhoneNumberAuth(StartPhoneNumberAuthRequest(phone)).getOrThrow()
        assertFalse(started.isRateLimited)
        assertEquals(4, started.numDigits)
        val done = dataSource.completePhoneNumberAuth(CompletePhoneNumberAuthRequest(phone, server.sentCode(phone))).getOrThrow()
        assertTrue(done.success)
        val id = done.user!!.id
        val user = UserSelf(id, accessCredential = AccessCredential(id, done.authToken!!))
        userStore.setCurrentUser(user)
        userManager.setCurrentUser(user)
        id
    }

    @Test
    fun signsInByPhoneAndLoadsTheSession() = runBlocking {
        val id = signIn("+15550200")
        val me = dataSource.me(MeRequest("UTC", "device")).getOrThrow()
        assertEquals(id, me.user.id)
        assertEquals("persistent.user.$id", me.pubSubKey)
        assertNotNull(me.pubSubToken)
        assertTrue(dataSource.getFeed().getOrThrow().items.isEmpty())
        assertEquals(0, dataSource.getUserBadgeCounts().getOrThrow().evneBexBadges?.badgeCount)
    }

    @Test
    fun followingShowsOnTheProfile() = runBlocking {
        val other = signIn("+15550201")
        signIn("+15550202")
        val status = dataSource.follow(FollowRequest(other, SourceLocation.entries.first())).getOrThrow()
        assertEquals("following", status.followStatus)
        val profile = dataSource.getProfile(UserRequest(other)).getOrThrow().userProfile
        assertTrue(profile.isFollowedByMe)
        assertEquals(1, profile.numFollowers)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheAttemptsLeft() = runBlocking {
        dataSource.startPhoneNumberAuth(StartPhoneNumberAuthRequest("+15550203")).getOrThrow()
        val wrong = if (server.sentCode("+15550203") == "0000") "1111" else "0000"
        val answer = dataSource.completePhoneNumberAuth(CompletePhoneNumberAuthRequest("+15550203", wrong)).getOrThrow()
        assertFalse(answer.success)
        assertEquals(false, answer.isVerified)
        assertEquals(2, answer.attemptCount)
        assertEquals("That code is not right. Please try again.", answer.errorMessage)
    }
}
