/*
 * Wraps a network failure as an unchecked exception carrying a message, an optional cause and a
 * response code.
 */
package com.lanvitia.data_core.network.exception

class NetworkException : RuntimeException {
    val responseCode: Int

    constructor(message: String?, responseCode: Int) : super(message) {
        this.responseCode = responseCode
    }

    /**
     * Chains the cause so its stack trace stays attached.
     */
    constructor(message: String, cause: Throwable, responseCode: Int) : super(message, cause) {
        this.responseCode = responseCode
    }
}
