package rtc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Rtc {

    public interface RequestOrBuilder extends MessageLiteOrBuilder {
        JoinRequest getJoin();

        @Override
        MessageLite getDefaultInstanceForType();

        SessionDescription getDescription();

        SubscriptionRequest getSubscription();

        Trickle getTrickle();

        boolean hasDescription();

        boolean hasJoin();

        boolean hasSubscription();

        boolean hasTrickle();

        Request.PayloadCase getPayloadCase();

        @Override
        boolean isInitialized();
    }

    public static final class Request extends GeneratedMessageLite<Request, Request.Builder> implements RequestOrBuilder {
        private static final Request DEFAULT_INSTANCE;
        public static final int DESCRIPTION_FIELD_NUMBER = 2;
        public static final int JOIN_FIELD_NUMBER = 1;
        private static volatile Parser<Request> PARSER = null;
        public static final int SUBSCRIPTION_FIELD_NUMBER = 4;
        public static final int TRICKLE_FIELD_NUMBER = 3;
        private int payloadCase_ = 0;
        private Object payload_;

        static {
            Request request = new Request();
            DEFAULT_INSTANCE = request;
            GeneratedMessageLite.registerDefaultInstance(Request.class, request);
        }

        private Request() {
        }

        private void clearDescription() {
            if (this.payloadCase_ == 2) {
                this.payloadCase_ = 0;
                this.payload_ = null;
            }
        }

        private void clearJoin() {
            if (this.payloadCase_ == 1) {
                this.payloadCase_ = 0;
                this.payload_ = null;
            }
        }

        private void clearPayload() {
            this.payloadCase_ = 0;
            this.payload_ = null;
        }

        private void clearSubscription() {
            if (this.payloadCase_ == 4) {
                this.payloadCase_ = 0;
                this.payload_ = null;
            }
        }

        private void clearTrickle() {
            if (this.payloadCase_ == 3) {
                this.payloadCase_ = 0;
                this.payload_ = null;
            }
        }

        private void mergeDescription(SessionDescription sessionDescription) {
            Objects.requireNonNull(sessionDescription);
            if (this.payloadCase_ != 2 || this.payload_ == SessionDescription.getDefaultInstance()) {
                this.payload_ = sessionDescription;
            } else {
                this.payload_ = SessionDescription.newBuilder((SessionDescription) this.payload_).mergeFrom(sessionDescription).buildPartial();
            }
            this.payloadCase_ = 2;
        }

        private void mergeJoin(JoinRequest joinRequest) {
            Objects.requireNonNull(joinRequest);
            if (this.payloadCase_ != 1 || this.payload_ == JoinRequest.getDefaultInstance()) {
                this.payload_ = joinRequest;
            } else {
                this.payload_ = JoinRequest.newBuilder((JoinRequest) this.payload_).mergeFrom(joinRequest).buildPartial();
            }
            this.payloadCase_ = 1;
        }

        private void mergeSubscription(SubscriptionRequest subscriptionRequest) {
            Objects.requireNonNull(subscriptionRequest);
            if (this.payloadCase_ != 4 || this.payload_ == SubscriptionRequest.getDefaultInstance()) {
                this.payload_ = subscriptionRequest;
            } else {
                this.payload_ = SubscriptionRequest.newBuilder((SubscriptionRequest) this.payload_).mergeFrom(subscriptionRequest).buildPartial();
            }
            this.payloadCase_ = 4;
        }

        private void mergeTrickle(Trickle trickle) {
            Objects.requireNonNull(trickle);
            if (this.payloadCase_ != 3 || this.payload_ == Trickle.getDefaultInstance()) {
                this.payload_ = trickle;
            } else {
                this.payload_ = Trickle.newBuilder((Trickle) this.payload_).mergeFrom(trickle).buildPartial();
            }
            this.payloadCase_ = 3;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Request parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Request parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        private void setDescription(SessionDescription sessionDescription) {
            Objects.requireNonNull(sessionDescription);
            this.payload_ = sessionDescription;
            this.payloadCase_ = 2;
        }

        private void setJoin(JoinRequest joinRequest) {
            Objects.requireNonNull(joinRequest);
            this.payload_ = joinRequest;
            this.payloadCase_ = 1;
        }

        private void setSubscription(SubscriptionRequest subscriptionRequest) {
            Objects.requireNonNull(subscriptionRequest);
            this.payload_ = subscriptionRequest;
            this.payloadCase_ = 4;
        }

        private void setTrickle(Trickle trickle) {
            Objects.requireNonNull(trickle);
            this.payload_ = trickle;
            this.payloadCase_ = 3;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000", new Object[]{"payload_", "payloadCase_", JoinRequest.class, SessionDescription.class, Trickle.class, SubscriptionRequest.class});
                case 3:
                    return new Request();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Request> parser = PARSER;
                    if (parser == null) {
                        synchronized (Request.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public SessionDescription getDescription() {
            return (this.payloadCase_ == 2 ? (SessionDescription) this.payload_ : SessionDescription.getDefaultInstance());
        }

        @Override
        public JoinRequest getJoin() {
            return (this.payloadCase_ == 1 ? (JoinRequest) this.payload_ : JoinRequest.getDefaultInstance());
        }

        public static Builder newBuilder(Request request) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(request);
        }

        public static Request parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Request parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Request parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Request parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Request parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Request parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static Request parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Request parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Request parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        @Override
        public SubscriptionRequest getSubscription() {
            return (this.payloadCase_ == 4 ? (SubscriptionRequest) this.payload_ : SubscriptionRequest.getDefaultInstance());
        }

        @Override
        public Trickle getTrickle() {
            return (this.payloadCase_ == 3 ? (Trickle) this.payload_ : Trickle.getDefaultInstance());
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public PayloadCase getPayloadCase() {
            return PayloadCase.forNumber(this.payloadCase_);
        }

        @Override
        public boolean hasDescription() {
            return this.payloadCase_ == 2;
        }

        @Override
        public boolean hasJoin() {
            return this.payloadCase_ == 1;
        }

        @Override
        public boolean hasSubscription() {
            return this.payloadCase_ == 4;
        }

        @Override
        public boolean hasTrickle() {
            return this.payloadCase_ == 3;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Request, Builder> implements RequestOrBuilder {
            public Builder clearDescription() {
                copyOnWrite();
                instance.clearDescription();
                return this;
            }

            public Builder clearJoin() {
                copyOnWrite();
                instance.clearJoin();
                return this;
            }

            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }

            public Builder clearSubscription() {
                copyOnWrite();
                instance.clearSubscription();
                return this;
            }

            public Builder clearTrickle() {
                copyOnWrite();
                instance.clearTrickle();
                return this;
            }

            @Override
            public SessionDescription getDescription() {
                return instance.getDescription();
            }

            @Override
            public JoinRequest getJoin() {
                return instance.getJoin();
            }

            @Override
            public PayloadCase getPayloadCase() {
                return instance.getPayloadCase();
            }

            @Override
            public SubscriptionRequest getSubscription() {
                return instance.getSubscription();
            }

            @Override
            public Trickle getTrickle() {
                return instance.getTrickle();
            }

            @Override
            public boolean hasDescription() {
                return instance.hasDescription();
            }

            @Override
            public boolean hasJoin() {
                return instance.hasJoin();
            }

            @Override
            public boolean hasSubscription() {
                return instance.hasSubscription();
            }

            @Override
            public boolean hasTrickle() {
                return instance.hasTrickle();
            }

            public Builder mergeDescription(SessionDescription sessionDescription) {
                copyOnWrite();
                instance.mergeDescription(sessionDescription);
                return this;
            }

            public Builder mergeJoin(JoinRequest joinRequest) {
                copyOnWrite();
                instance.mergeJoin(joinRequest);
                return this;
            }

            public Builder mergeSubscription(SubscriptionRequest subscriptionRequest) {
                copyOnWrite();
                instance.mergeSubscription(subscriptionRequest);
                return this;
            }

            public Builder mergeTrickle(Trickle trickle) {
                copyOnWrite();
                instance.mergeTrickle(trickle);
                return this;
            }

            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setDescription(SessionDescription sessionDescription) {
                copyOnWrite();
                instance.setDescription(sessionDescription);
                return this;
            }

            public Builder setJoin(JoinRequest joinRequest) {
                copyOnWrite();
                instance.setJoin(joinRequest);
                return this;
            }

            public Builder setSubscription(SubscriptionRequest subscriptionRequest) {
                copyOnWrite();
                instance.setSubscription(subscriptionRequest);
                return this;
            }

            public Builder setTrickle(Trickle trickle) {
                copyOnWrite();
                instance.setTrickle(trickle);
                return this;
            }

            public Builder setDescription(SessionDescription.Builder builder) {
                copyOnWrite();
                instance.setDescription(builder.build());
                return this;
            }

            public Builder setJoin(JoinRequest.Builder builder) {
                copyOnWrite();
                instance.setJoin(builder.build());
                return this;
            }

            public Builder setSubscription(SubscriptionRequest.Builder builder) {
                copyOnWrite();
                instance.setSubscription(builder.build());
                return this;
            }

            public Builder setTrickle(Trickle.Builder builder) {
                copyOnWrite();
                instance.setTrickle(builder.build());
                return this;
            }
        }

        public enum PayloadCase {
            JOIN(1),
            DESCRIPTION(2),
            TRICKLE(3),
            SUBSCRIPTION(4),
            PAYLOAD_NOT_SET(0);

            private final int value;

            PayloadCase(int i) {
                this.value = i;
            }

            @Deprecated
            public static PayloadCase valueOf(int i) {
                return forNumber(i);
            }

            public static PayloadCase forNumber(int i) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    return null;
                                }
                                return SUBSCRIPTION;
                            }
                            return TRICKLE;
                        }
                        return DESCRIPTION;
                    }
                    return JOIN;
                }
                return PAYLOAD_NOT_SET;
            }

            public int getNumber() {
                return this.value;
            }
        }
    }
}
