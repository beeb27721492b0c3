package rtc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for rtc.RTC.
 */
object RTCGrpcKt {

  /**
   * Must equal the service name inside serviceDescriptor; the server matches incoming calls on the
   * full "rtc.RTC/Signal" path.
   */
  const val SERVICE_NAME: String = "rtc.RTC"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = RTCGrpc.getServiceDescriptor()

  val signalMethod: MethodDescriptor<Rtc.Request, Rtc.Reply>
    @JvmStatic
    get() = RTCGrpc.getSignalMethod()

  /**
   * A stub for issuing RPCs to a(n) rtc.RTC service based on Kotlin coroutines.
   */
  class RTCCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<RTCCoroutineStub>(channel, callOptions) {

    // Called by the base stub's withX helpers to make a copy with new call options over the same
    // channel.
    override fun build(channel: Channel, callOptions: CallOptions): RTCCoroutineStub =
        RTCCoroutineStub(channel, callOptions)

    /**
     * Returns a [Flow] that, when collected, executes this bidirectional streaming RPC and
     * emits the responses from the server.
     *
     * @param requests A [Flow] of request messages.
     * @param headers Metadata sent with the call.
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun signal(requests: Flow<Rtc.Request>, headers: Metadata = Metadata()): Flow<Rtc.Reply> =
        ClientCalls.bidiStreamingRpc(
      channel,
      RTCGrpc.getSignalMethod(),
      requests,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the rtc.RTC service based on Kotlin coroutines.
   */
  abstract class RTCCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {

    /**
     * Throws as soon as it is invoked, before any Flow exists, so a client sees status
     * UNIMPLEMENTED until a subclass overrides this.
     */
    open fun signal(requests: Flow<Rtc.Request>): Flow<Rtc.Reply> = throw StatusException(
        Status.UNIMPLEMENTED.withDescription("Method rtc.RTC.Signal is unimplemented"))

    /**
     * Final, so a subclass cannot drop or alter the Signal registration. Each call runs its
     * handler in this server's context, and the handler is the overridable signal().
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(RTCGrpc.getServiceDescriptor())
      .addMethod(
      ServerCalls.bidiStreamingServerMethodDefinition(
        context = this.context,
        descriptor = RTCGrpc.getSignalMethod(),
        implementation = ::signal
      )
    ).build()
  }
}
