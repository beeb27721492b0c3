package app.network

import app.experiments.EnvironmentConfig
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.network.exception.NetworkException
import okhttp3.Interceptor
import okhttp3.Response

/** Ends the session when the API answers that the session is no longer valid (HTTP 401). */
class LogoutOnErrorInterceptor(
    private val userManager: UserManager,
    private val environment: EnvironmentConfig,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401 && response.request.url.toString().startsWith(environment.apiUrl)) {
            userManager.setError(NetworkException("Signed out: ${response.message}", response.code))
        }
        return response
    }
}
