package com.lanvitia.android.data.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.experiments.Environment
import app.network.LogoutOnErrorInterceptor
import app.network.NetworkInterceptor
import app.user.CurrentUserStore
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.di.ApiModule
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import app.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.modules.serializersModuleOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The app's network layer as the app joins it (interceptors, ClubhouseApi, ServerDataSource), on a stub server. */
class StubSession {
    val server: StubApiServer = StubApiServer.start().also {
        System.setProperty(Environment.API_URL_PROPERTY, it.url())
    }
    val context: Application = ApplicationProvider.getApplicationContext()
    val json = ApiModule().provideJson(serializersModuleOf(OffsetDateTime::class, OffsetDateTimeSerializer))
    val userStore = CurrentUserStore(prefs.UserPrefs(context.getSharedPreferences("AUTH_PREF", Context.MODE_PRIVATE), json))
    val userManager = UserManager(userStore)
    val devicePreferences = DeviceSharedPreferences(context.getSharedPreferences("DEVICE_PREF", Context.MODE_PRIVATE), context)
    private val environment = Environment()
    private val retrofit = Retrofit.Builder()
        .baseUrl(environment.apiUrl)
        .callFactory(
            OkHttpClient.Builder()
                .addNetworkInterceptor(NetworkInterceptor(userStore, devicePreferences, environment))
                .addInterceptor(LogoutOnErrorInterceptor(userManager, environment))
                .build()
        )
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
    val dataSource = ServerDataSource(
        retrofit.create(ClubhouseApi::class.java),
        userManager,
        retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOf()),
    )

    /** Signs in with the code the stub sent, keeps the session as the app does, and gives the user's id. */
    fun signIn(phone: String): Int = runBlocking {
        dataSource.startPhoneNumberAuth(StartPhoneNumberAuthRequest(phone)).getOrThrow()
        val done = dataSource.completePhoneNumberAuth(CompletePhoneNumberAuthRequest(phone, server.sentCode(phone))).getOrThrow()
        val id = done.user!!.id
        val user = UserSelf(id, accessCredential = AccessCredential(id, done.authToken!!))
        userStore.setCurrentUser(user)
        userManager.setCurrentUser(user)
        id
    }

    fun stop() {
        server.stop()
        System.clearProperty(Environment.API_URL_PROPERTY)
    }
}
