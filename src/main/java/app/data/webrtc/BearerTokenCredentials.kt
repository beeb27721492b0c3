/*
 * Attaches a gRPC authorization header to each call. On the executor that gRPC supplies, it builds
 * fresh metadata holding the token exactly as given, with no prefix added, and passes that
 * metadata to the applier.
 */
package app.data.webrtc

import io.grpc.CallCredentials
import io.grpc.Metadata
import java.util.concurrent.Executor

class BearerTokenCredentials(private val token: String) : CallCredentials() {
    override fun applyRequestMetadata(
        requestInfo: RequestInfo?,
        executor: Executor,
        applier: MetadataApplier
    ) {
        executor.execute {
            val headers = Metadata()
            headers.put(AUTHORIZATION_KEY, token)
            applier.apply(headers)
        }
    }

    companion object {
        val AUTHORIZATION_KEY: Metadata.Key<String> =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}
