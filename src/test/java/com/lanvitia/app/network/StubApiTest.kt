package com.lanvitia.app.network

import app.experiments.Environment
import app.web3.WalletApi
import com.lanvitia.android.di.ApiModule
import com.lanvitia.stubs.server.StubApiServer
import com.lanvitia.web3.data.models.remote.AddWalletAddressRequest
import com.lanvitia.web3.data.models.remote.DisconnectWalletRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.EmptySerializersModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The app's Retrofit APIs reach the stub server through the Environment setting. */
class StubApiTest {
    private val server = StubApiServer.start().also {
        System.setProperty(Environment.API_URL_PROPERTY, it.url())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(Environment.API_URL_PROPERTY)
    }

    private fun post(client: OkHttpClient, endpoint: String, body: String) = client.newCall(
        Request.Builder().url(Environment().apiUrl + endpoint)
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }

    /** Signs in by phone as the sign-in screens do, and returns the session's token. */
    private fun signIn(phone: String): String {
        val client = OkHttpClient()
        post(client, "start_phone_number_auth", """{"phone_number":"$phone"}""")
        val code = server.sentCode(phone)
        val answer = post(client, "complete_phone_number_auth", """{"phone_number":"$phone","verification_code":"$code"}""")
        return answer["auth_token"]!!.jsonPrimitive.content
    }

    private fun walletApi(token: String): WalletApi {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Token $token").build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(Environment().apiUrl)
            .callFactory(client)
            .addConverterFactory(ApiModule().provideJson(EmptySerializersModule()).asConverterFactory("application/json".toMediaType()))
            .build()
            .create(WalletApi::class.java)
    }

    @Test
    fun pairsAndUnpairsAWallet() = runBlocking {
        val api = walletApi(signIn("+15550100"))
        assertNull(api.getWallet().body()!!.wallet.address)

        api.addWalletAddress(AddWalletAddressRequest("0xabc", 137))
        val wallet = api.getWallet().body()!!.wallet
        assertEquals("0xabc", wallet.address)
        assertEquals(137, wallet.chainId)

        assertFalse(api.unpairWallet(DisconnectWalletRequest("0xdef", 137)).body()!!.success)
        api.unpairWallet(DisconnectWalletRequest("0xabc", 137))
        assertNull(api.getWallet().body()!!.wallet.address)
    }

    @Test
    fun refusesCallsWithoutASession() = runBlocking {
        assertEquals(401, walletApi("not-a-token").getWallet().code())
    }
}
