/*
 * Hands each outgoing OkHttp request to the injected AuthorizationMethod and sends its result on.
 * The cast means the chain must be a RealInterceptorChain.
 */
package my

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class AuthorizationInterceptor(val authorizationMethod: AuthorizationMethod) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val authorizedRequest = authorizationMethod.authorize(realChain.request())
        return realChain.proceed(authorizedRequest)
    }

}
