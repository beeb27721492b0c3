package app.network

import app.experiments.EnvironmentConfig
import app.user.CurrentUserStore
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session and device headers to every call to the API: the signed-in user's token, the
 * device id and the user's languages. Calls to other hosts go out unchanged.
 */
class NetworkInterceptor(
    private val sessionStore: CurrentUserStore,
    private val deviceSharedPreferences: DeviceSharedPreferences,
    private val environment: EnvironmentConfig,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.url.toString().startsWith(environment.apiUrl)) return chain.proceed(request)
        val builder = request.newBuilder()
            .header("X-Device-Id", deviceSharedPreferences.deviceId)
            .header("Accept-Language", deviceSharedPreferences.localeTags)
        sessionStore.getCurrentUser()?.let { builder.header("Authorization", "Token ${it.accessCredential.authToken}") }
        return chain.proceed(builder.build())
    }
}
