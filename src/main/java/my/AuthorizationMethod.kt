/*
 * Contract for rewriting an outgoing request: it takes the request and returns the one to send.
 */
package my

import okhttp3.Request

interface AuthorizationMethod {
    fun authorize(request: Request): Request
}
