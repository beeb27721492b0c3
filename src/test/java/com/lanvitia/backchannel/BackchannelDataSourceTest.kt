package com.lanvitia.backchannel

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.chat.ChatApi
import app.experiments.Environment
import app.network.NetworkInterceptor
import app.user.CurrentUserStore
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.di.ApiModule
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.backchannel.data.models.local.ChatLocation
import com.lanvitia.backchannel.data.models.remote.request.CreateChatRequest
import com.lanvitia.backchannel.data.models.remote.request.SendChatMessageRequest
import com.lanvitia.backchannel.data.network.BackchannelDataSource
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.network.exception.ErrorResponseException
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage
import com.lanvitia.pubsub.user.backchannel.models.remote.MessageData
import com.lanvitia.stubs.server.StubApiServer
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pa.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The backchannel data layer (ChatApi, BackchannelDataSource, chat models) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackchannelDataSourceTest {
    private val server = StubApiServer.start().also { System.setProperty(Environment.API_URL_PROPERTY, it.url()) }
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val json = ApiModule().provideJson(EmptySerializersModule())
    private val userStore = CurrentUserStore(prefs.UserPrefs(context.getSharedPreferences("AUTH_PREF", Context.MODE_PRIVATE), json))
    private val userManager = UserManager(userStore)
    private val environment = Environment()
    private val retrofit = Retrofit.Builder()
        .baseUrl(environment.apiUrl)
        .callFactory(OkHttpClient.Builder().addNetworkInterceptor(NetworkInterceptor(userStore,
            DeviceSharedPreferences(context.getSharedPreferences("DEVICE_PREF", Context.MODE_PRIVATE), context), environment)).build())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
    private val chats = BackchannelDataSource(retrofit.create(ChatApi::class.java), userManager,
        retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOf()))

    @After
    fun stop() {
        server.stop()
        System.clearProperty(Environment.API_URL_PROPERTY)
    }

    private fun post(endpoint: String, body: String) = OkHttpClient().newCall(
        Request.Builder().url(environment.apiUrl + endpoint).post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }

    /** Signs in by phone against the stub, stores the session as the app does, and returns the user id. */
    private fun signIn(phone: String): Int {
        post("start_phone_number_auth", """{"phone_number":"$phone"}""")
        val answer = post("complete_phone_number_auth", """{"phone_number":"$phone","verification_code":"${server.sentCode(phone)}"}""")
        val id = answer["user_profile"]!!.jsonObject["user_id"]!!.jsonPrimitive.int
        val user = UserSelf(id, accessCredential = AccessCredential(id, answer["auth_token"]!!.jsonPrimitive.content))
        userStore.setCurrentUser(user)
        userManager.setCurrentUser(user)
        return id
    }

    @Test
    fun aNewChatIsARequestForTheRecipientUntilArchivedOrAnswered() = runBlocking {
        val bob = signIn("+15550200")
        val alice = signIn("+15550201")
        val chat = chats.createChat(CreateChatRequest(listOf(bob), SourceLocation.BACKCHANNEL)).getOrThrow()
        assertEquals(setOf(alice, bob), chat.members.map { it.id }.toSet())
        assertEquals(listOf(chat.id), chats.searchChatsByParticipants(listOf(alice, bob)).getOrThrow().chats.map { it.id })
        val sent = chats.sendChatMessage(SendChatMessageRequest(chat.id, "hi", "guid-1")).getOrThrow()
        assertEquals("guid-1", sent.clientMessageId)

        signIn("+15550200")
        val requests = chats.getChats(ChatLocation.REQUESTS, "").getOrThrow().chats
        assertEquals(ChatDestination.REQUESTS, requests.single().members.first { it.id == bob }.destination)
        val message = chats.getChatMessages(chat.id, null, null).getOrThrow().messages.single()
        assertEquals(MessageData.Chat("hi"), message.messageData)
        assertEquals(alice, message.userId)

        chats.archiveChat(chat.id).getOrThrow()
        assertEquals(listOf(chat.id), chats.getChats(ChatLocation.CHATS_ARCHIVE, "").getOrThrow().chats.map { it.id })
        assertTrue(chats.getChats(ChatLocation.REQUESTS, "").getOrThrow().chats.isEmpty())
    }

    @Test
    fun anEmptyMessageOrAStrangersChatIsRefused() = runBlocking {
        val bob = signIn("+15550202")
        signIn("+15550203")
        val chat = chats.createChat(CreateChatRequest(listOf(bob), SourceLocation.BACKCHANNEL)).getOrThrow()
        val empty = chats.sendChatMessage(SendChatMessageRequest(chat.id, " ", "guid-2")) as ApiResult.Failure
        assertEquals("A message can't be empty.", (empty.error as ErrorResponseException).errorMessage)
        signIn("+15550204")
        assertTrue(chats.getChat(chat.id) is ApiResult.Failure)
    }

    @Test
    fun messageDataOfAnUnknownTypeDecodesAsUnknown() {
        val message = json.decodeFromString(ChatMessage.serializer(), """{"message_id":1,"client_message_id":"g","chat_id":"c",
            "user_id":1,"message_type":"sticker","message_data":{"message_type":"sticker","raw":"x"},"time_received":"2024-01-01T10:00:00Z"}""")
        assertEquals(MessageData.Unknown("x"), message.messageData)
    }
}
