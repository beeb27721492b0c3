package com.lanvitia.app.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.experiments.Environment
import app.network.callbacks.ApiCallback
import app.network.callbacks.ApiCallbackAdapter
import app.network.LogoutOnErrorInterceptor
import app.network.NetworkInterceptor
import app.serializers.AnyValueSerializer
import app.user.CurrentUserStore
import app.web3.WalletApi
import com.lanvitia.android.di.ApiModule
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.network.exception.ErrorResponseException
import com.lanvitia.data_core.network.exception.NetworkException
import com.lanvitia.stubs.server.StubApiServer
import com.lanvitia.web3.data.models.remote.AddWalletAddressRequest
import com.lanvitia.web3.data.network.Web3ClubhouseDataSource
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.EmptySerializersModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pa.ApiResult
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.GET

/** The app's network layer (Retrofit API, interceptors, data source) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubApiTest {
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
    private val wallets = Web3ClubhouseDataSource(
        userManager,
        retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOf()),
        retrofit.create(WalletApi::class.java),
    )

    @After
    fun stop() {
        server.stop()
        System.clearProperty(Environment.API_URL_PROPERTY)
    }

    private fun post(endpoint: String, body: String) = OkHttpClient().newCall(
        Request.Builder().url(environment.apiUrl + endpoint)
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }

    /** Signs in by phone against the stub and stores the session as the app does. */
    private fun signIn(phone: String, token: String? = null) {
        post("start_phone_number_auth", """{"phone_number":"$phone"}""")
        val answer = post("complete_phone_number_auth", """{"phone_number":"$phone","verification_code":"${server.sentCode(phone)}"}""")
        val id = answer["user_profile"]!!.jsonObject["user_id"]!!.jsonPrimitive.int
        val user = UserSelf(id, accessCredential = AccessCredential(id, token ?: answer["auth_token"]!!.jsonPrimitive.content))
        userStore.setCurrentUser(user)
        userManager.setCurrentUser(user)
    }

    @Test
    fun pairsAndUnpairsAWallet() = runBlocking {
        signIn("+15550100")
        assertNull(wallets.getWallet().getOrThrow().wallet.address)

        assertTrue(wallets.addPublicWalletAddress(AddWalletAddressRequest("0xabc", 137)).getOrThrow().success)
        val wallet = wallets.getWallet().getOrThrow().wallet
        assertEquals("0xabc", wallet.address)
        assertEquals(137, wallet.chainId)

        assertFalse(wallets.disconnectWallet("0xdef", 137).getOrThrow().success)
        wallets.disconnectWallet("0xabc", 137).getOrThrow()
        assertNull(wallets.getWallet().getOrThrow().wallet.address)
    }

    @Test
    fun anInvalidSessionFailsTheCallAndSignsOut() = runBlocking {
        signIn("+15550101", token = "revoked")
        val error = (wallets.getWallet() as ApiResult.Failure).error as ErrorResponseException
        assertEquals(401, error.networkResponseCode)
        assertEquals("Please sign in again.", error.errorMessage)
        assertNull(userStore.getCurrentUser())
        assertNull(userManager.userFlow.value)
    }

    @Test
    fun anUnreachableServerFailsTheCallButKeepsTheSession() = runBlocking {
        signIn("+15550102")
        server.stop()
        assertTrue((wallets.getWallet() as ApiResult.Failure).error is NetworkException)
        assertNotNull(userStore.getCurrentUser())
        assertNotNull(userManager.userFlow.value)
    }

    private interface Ping { @GET("ping") fun ping(): Call<ResponseBody> }

    @Test
    fun anEmptyOrErrorAnswerReachesTheCallbackAsAFailure() {
        var failure: Throwable? = null
        val adapter = ApiCallbackAdapter(retrofit, object : ApiCallback<ResponseBody> {
            override fun onSuccess(data: ResponseBody, response: Response<ResponseBody>) = Unit
            override fun onFailure(error: Throwable) { failure = error }
        })
        val call = retrofit.create(Ping::class.java).ping()
        adapter.onResponse(call, Response.success<ResponseBody>(null))
        assertNotNull(failure)
        // an error answer whose body is no API error reaches it with its status
        adapter.onResponse(call, Response.error(502, "<html>Bad gateway</html>".toResponseBody()))
        assertEquals(502, (failure as HttpException).code())
    }

    @Test
    fun untypedWholeNumbersStayWhole() {
        assertEquals(listOf(7, 12345678901234567L, 1.5), AnyValueSerializer.readJson(Json.parseToJsonElement("[7,12345678901234567,1.5]")))
    }
}
