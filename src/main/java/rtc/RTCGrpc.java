/*
 * Defines client and server bindings for one bidirectional streaming gRPC method, Signal, on
 * service rtc.RTC, exchanging Rtc.Request and Rtc.Reply protobuf-lite messages. getSignalMethod
 * and getServiceDescriptor build their descriptors lazily and cache them, so every stub and the
 * server binding share one instance of each. Clients get an async, blocking or future stub from a
 * Channel, and only the async stub exposes signal. Servers subclass RTCImplBase, override signal
 * and register bindService, which routes incoming calls through MethodHandlers by method id to
 * that override.
 */
package rtc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class RTCGrpc {

  private RTCGrpc() {}

  public static final String SERVICE_NAME = "rtc.RTC";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<Rtc.Request,
      Rtc.Reply> getSignalMethod;

  /**
   * Reads the volatile field once and takes the class lock only when it is null, then checks again
   * under the lock, so concurrent first callers end up with one descriptor and later calls skip
   * locking; the volatile write publishes the fully built object.
   */
  public static MethodDescriptor<Rtc.Request,
      Rtc.Reply> getSignalMethod() {
    MethodDescriptor<Rtc.Request, Rtc.Reply> getSignalMethod;
    if ((getSignalMethod = RTCGrpc.getSignalMethod) == null) {
      synchronized (RTCGrpc.class) {
        if ((getSignalMethod = RTCGrpc.getSignalMethod) == null) {
          // The full name becomes rtc.RTC/Signal, and each marshaller serializes through the
          // protobuf-lite default instance of its message type.
          RTCGrpc.getSignalMethod = getSignalMethod =
              MethodDescriptor.<Rtc.Request, Rtc.Reply>newBuilder()
                  .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "rtc.RTC", "Signal"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      Rtc.Request.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      Rtc.Reply.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getSignalMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RTCStub newStub(Channel channel) {
    // Each stub kind passes a factory so the base class can rebuild a stub of the same subclass
    // when options change, for example after withDeadline.
    return AbstractAsyncStub.newStub(new AbstractStub.StubFactory<RTCStub>() {
      @Override
      public RTCStub newStub(Channel channel, CallOptions callOptions) {
        return new RTCStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static RTCBlockingStub newBlockingStub(
      Channel channel) {
    // The returned stub has no call methods, because the only method here is bidirectional
    // streaming.
    return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<RTCBlockingStub>() {
      @Override
      public RTCBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new RTCBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RTCFutureStub newFutureStub(
      Channel channel) {
    // Like the blocking stub, this one has no call methods, since Signal is not unary.
    return AbstractFutureStub.newStub(new AbstractStub.StubFactory<RTCFutureStub>() {
      @Override
      public RTCFutureStub newStub(Channel channel, CallOptions callOptions) {
        return new RTCFutureStub(channel, callOptions);
      }
    }, channel);
  }

  public static abstract class RTCImplBase {

    /**
     * When not overridden, reports UNIMPLEMENTED to the client.
     */
    public StreamObserver<Rtc.Request> signal(
        StreamObserver<Rtc.Reply> responseObserver) {
      return ServerCalls.asyncUnimplementedStreamingCall(getSignalMethod(), responseObserver);
    }

    /**
     * Final so the wiring stays fixed: it pairs the Signal descriptor with a bidi handler that
     * dispatches back to this instance's signal.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(getSignalMethod(), ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                Rtc.Request,
                Rtc.Reply>(
                  this, METHODID_SIGNAL)))
          .build();
    }
  }

  public static final class RTCStub extends AbstractAsyncStub<RTCStub> {
    private RTCStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public RTCStub build(
        Channel channel, CallOptions callOptions) {
      return new RTCStub(channel, callOptions);
    }

    /**
     * Opens a call on the stub's channel with its call options; the caller writes requests to the
     * returned observer and gets replies on responseObserver.
     */
    public StreamObserver<Rtc.Request> signal(
        StreamObserver<Rtc.Reply> responseObserver) {
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getSignalMethod(), getCallOptions()), responseObserver);
    }
  }

  public static final class RTCBlockingStub extends AbstractBlockingStub<RTCBlockingStub> {
    private RTCBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public RTCBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new RTCBlockingStub(channel, callOptions);
    }
  }

  public static final class RTCFutureStub extends AbstractFutureStub<RTCFutureStub> {
    private RTCFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public RTCFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new RTCFutureStub(channel, callOptions);
    }
  }

  /**
   * Index that MethodHandlers uses to pick the service method; Signal is the only one, so it is 0.
   */
  private static final int METHODID_SIGNAL = 0;

  /**
   * Adapts the service object to the ServerCalls handler interfaces, choosing the target method by
   * methodId.
   */
  public static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final RTCImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(RTCImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // No unary method exists, so every call to this overload throws AssertionError, whatever the
      // methodId.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService registers METHODID_SIGNAL only with
      // Rtc.Request and Rtc.Reply types.
      switch (methodId) {
        case METHODID_SIGNAL:
          return (StreamObserver<Req>) serviceImpl.signal(
              (StreamObserver<Rtc.Reply>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked lazy setup as getSignalMethod, with a local copy so the fast path
   * reads the volatile field once.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RTCGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSignalMethod())
              .build();
        }
      }
    }
    return result;
  }
}
