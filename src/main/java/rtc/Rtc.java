package rtc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import synthetic.IntHashHelper;

public final class Rtc {
    private Rtc() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code rtc.Reply}
     */
    public static final class Reply extends
            GeneratedMessageLite<
                    Reply, Reply.Builder> implements
            ReplyOrBuilder {
        private static final Reply DEFAULT_INSTANCE = new Reply();
        private static volatile Parser<Reply> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(Reply.class, DEFAULT_INSTANCE);
        }

        private Reply() {
        }

        private int payloadCase_ = 0;
        private java.lang.Object payload_;

        public enum PayloadCase {
            JOIN(1),
            DESCRIPTION(2),
            TRICKLE(3),
            TRACKEVENT(4),
            SUBSCRIPTION(5),
            ERROR(7),
            PAYLOAD_NOT_SET(0);
            private final int value;

            private PayloadCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PayloadCase valueOf(int value) {
                return forNumber(value);
            }

            public static PayloadCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return JOIN;
                    case 2:
                        return DESCRIPTION;
                    case 3:
                        return TRICKLE;
                    case 4:
                        return TRACKEVENT;
                    case 5:
                        return SUBSCRIPTION;
                    case 7:
                        return ERROR;
                    case 0:
                        return PAYLOAD_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        };

        @Override
        public PayloadCase getPayloadCase() {
            return PayloadCase.forNumber(
                    payloadCase_);
        }

        private void clearPayload() {
            payloadCase_ = 0;
            payload_ = null;
        }

        public static final int JOIN_FIELD_NUMBER = 1;

        /**
         * <code>.rtc.JoinReply join = 1;</code>
         *
         * @return Whether the join field is set.
         */
        @java.lang.Override
        public boolean hasJoin() {
            return payloadCase_ == 1;
        }

        /**
         * <code>.rtc.JoinReply join = 1;</code>
         *
         * @return The join.
         */
        @java.lang.Override
        public JoinReply getJoin() {
            if (payloadCase_ == 1) {
                return (JoinReply) payload_;
            }
            return JoinReply.getDefaultInstance();
        }

        /**
         * <code>.rtc.JoinReply join = 1;</code>
         */
        private void setJoin(JoinReply value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 1;
        }

        private void mergeJoin(JoinReply value) {
            value.getClass();
            if (payloadCase_ == 1 &&
                    payload_ != JoinReply.getDefaultInstance()) {
                payload_ = JoinReply.newBuilder((JoinReply) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 1;
        }

        private void clearJoin() {
            if (payloadCase_ == 1) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 2;

        /**
         * <code>.rtc.SessionDescription description = 2;</code>
         *
         * @return Whether the description field is set.
         */
        @java.lang.Override
        public boolean hasDescription() {
            return payloadCase_ == 2;
        }

        /**
         * <code>.rtc.SessionDescription description = 2;</code>
         *
         * @return The description.
         */
        @java.lang.Override
        public SessionDescription getDescription() {
            if (payloadCase_ == 2) {
                return (SessionDescription) payload_;
            }
            return SessionDescription.getDefaultInstance();
        }

        /**
         * <code>.rtc.SessionDescription description = 2;</code>
         */
        private void setDescription(SessionDescription value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 2;
        }

        private void mergeDescription(SessionDescription value) {
            value.getClass();
            if (payloadCase_ == 2 &&
                    payload_ != SessionDescription.getDefaultInstance()) {
                payload_ = SessionDescription.newBuilder((SessionDescription) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 2;
        }

        private void clearDescription() {
            if (payloadCase_ == 2) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        public static final int TRICKLE_FIELD_NUMBER = 3;

        /**
         * <code>.rtc.Trickle trickle = 3;</code>
         *
         * @return Whether the trickle field is set.
         */
        @java.lang.Override
        public boolean hasTrickle() {
            return payloadCase_ == 3;
        }

        /**
         * <code>.rtc.Trickle trickle = 3;</code>
         *
         * @return The trickle.
         */
        @java.lang.Override
        public Trickle getTrickle() {
            if (payloadCase_ == 3) {
                return (Trickle) payload_;
            }
            return Trickle.getDefaultInstance();
        }

        /**
         * <code>.rtc.Trickle trickle = 3;</code>
         */
        private void setTrickle(Trickle value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 3;
        }

        private void mergeTrickle(Trickle value) {
            value.getClass();
            if (payloadCase_ == 3 &&
                    payload_ != Trickle.getDefaultInstance()) {
                payload_ = Trickle.newBuilder((Trickle) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 3;
        }

        private void clearTrickle() {
            if (payloadCase_ == 3) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        public static final int TRACKEVENT_FIELD_NUMBER = 4;

        /**
         * <code>.rtc.TrackEvent trackEvent = 4;</code>
         *
         * @return Whether the trackEvent field is set.
         */
        @java.lang.Override
        public boolean hasTrackEvent() {
            return payloadCase_ == 4;
        }

        /**
         * <code>.rtc.TrackEvent trackEvent = 4;</code>
         *
         * @return The trackEvent.
         */
        @java.lang.Override
        public TrackEvent getTrackEvent() {
            if (payloadCase_ == 4) {
                return (TrackEvent) payload_;
            }
            return TrackEvent.getDefaultInstance();
        }

        /**
         * <code>.rtc.TrackEvent trackEvent = 4;</code>
         */
        private void setTrackEvent(TrackEvent value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 4;
        }

        private void mergeTrackEvent(TrackEvent value) {
            value.getClass();
            if (payloadCase_ == 4 &&
                    payload_ != TrackEvent.getDefaultInstance()) {
                payload_ = TrackEvent.newBuilder((TrackEvent) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 4;
        }

        private void clearTrackEvent() {
            if (payloadCase_ == 4) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        public static final int SUBSCRIPTION_FIELD_NUMBER = 5;

        /**
         * <code>.rtc.SubscriptionReply subscription = 5;</code>
         *
         * @return Whether the subscription field is set.
         */
        @java.lang.Override
        public boolean hasSubscription() {
            return payloadCase_ == 5;
        }

        /**
         * <code>.rtc.SubscriptionReply subscription = 5;</code>
         *
         * @return The subscription.
         */
        @java.lang.Override
        public SubscriptionReply getSubscription() {
            if (payloadCase_ == 5) {
                return (SubscriptionReply) payload_;
            }
            return SubscriptionReply.getDefaultInstance();
        }

        /**
         * <code>.rtc.SubscriptionReply subscription = 5;</code>
         */
        private void setSubscription(SubscriptionReply value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 5;
        }

        private void mergeSubscription(SubscriptionReply value) {
            value.getClass();
            if (payloadCase_ == 5 &&
                    payload_ != SubscriptionReply.getDefaultInstance()) {
                payload_ = SubscriptionReply.newBuilder((SubscriptionReply) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 5;
        }

        private void clearSubscription() {
            if (payloadCase_ == 5) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        public static final int ERROR_FIELD_NUMBER = 7;

        /**
         * <code>.rtc.Error error = 7;</code>
         *
         * @return Whether the error field is set.
         */
        @java.lang.Override
        public boolean hasError() {
            return payloadCase_ == 7;
        }

        /**
         * <code>.rtc.Error error = 7;</code>
         *
         * @return The error.
         */
        @java.lang.Override
        public Error getError() {
            if (payloadCase_ == 7) {
                return (Error) payload_;
            }
            return Error.getDefaultInstance();
        }

        /**
         * <code>.rtc.Error error = 7;</code>
         */
        private void setError(Error value) {
            value.getClass();
            payload_ = value;
            payloadCase_ = 7;
        }

        private void mergeError(Error value) {
            value.getClass();
            if (payloadCase_ == 7 &&
                    payload_ != Error.getDefaultInstance()) {
                payload_ = Error.newBuilder((Error) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 7;
        }

        private void clearError() {
            if (payloadCase_ == 7) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }


        public static Reply parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Reply parseFrom(
                java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Reply parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Protobuf type {@code rtc.Reply}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Reply, Builder> implements
                ReplyOrBuilder {
            // Construct using rtc.Reply.newBuilder()

            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public PayloadCase getPayloadCase() {
                return instance.getPayloadCase();
            }

            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }


            /**
             * <code>.rtc.JoinReply join = 1;</code>
             *
             * @return Whether the join field is set.
             */
            @java.lang.Override
            public boolean hasJoin() {
                return instance.hasJoin();
            }

            /**
             * <code>.rtc.JoinReply join = 1;</code>
             *
             * @return The join.
             */
            @java.lang.Override
            public JoinReply getJoin() {
                return instance.getJoin();
            }

            /**
             * <code>.rtc.JoinReply join = 1;</code>
             */
            public Builder setJoin(JoinReply value) {
                copyOnWrite();
                instance.setJoin(value);
                return this;
            }

            /**
             * <code>.rtc.JoinReply join = 1;</code>
             */
            public Builder setJoin(JoinReply.Builder builderForValue) {
                copyOnWrite();
                instance.setJoin(builderForValue.build());
                return this;
            }

            /**
             * <code>.rtc.JoinReply join = 1;</code>
             */
            public Builder mergeJoin(JoinReply value) {
                copyOnWrite();
                instance.mergeJoin(value);
                return this;
            }

            public Builder clearJoin() {
                copyOnWrite();
                instance.clearJoin();
                return this;
            }

            /**
             * <code>.rtc.SessionDescription description = 2;</code>
             *
             * @return Whether the description field is set.
             */
            @java.lang.Override
            public boolean hasDescription() {
                return instance.hasDescription();
            }

            /**
             * <code>.rtc.SessionDescription description = 2;</code>
             *
             * @return The description.
             */
            @java.lang.Override
            public SessionDescription getDescription() {
                return instance.getDescription();
            }

            /**
             * <code>.rtc.SessionDescription description = 2;</code>
             */
            public Builder setDescription(SessionDescription value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }

            /**
             * <code>.rtc.SessionDescription description = 2;</code>
             */
            public Builder setDescription(
                    SessionDescription.Builder builderForValue) {
                copyOnWrite();
                instance.setDescription(builderForValue.build());
                return this;
            }

            /**
             * <code>.rtc.SessionDescription description = 2;</code>
             */
            public Builder mergeDescription(SessionDescription value) {
                copyOnWrite();
                instance.mergeDescription(value);
                return this;
            }

            public Builder clearDescription() {
                copyOnWrite();
                instance.clearDescription();
                return this;
            }

            /**
             * <code>.rtc.Trickle trickle = 3;</code>
             *
             * @return Whether the trickle field is set.
             */
            @java.lang.Override
            public boolean hasTrickle() {
                return instance.hasTrickle();
            }

            /**
             * <code>.rtc.Trickle trickle = 3;</code>
             *
             * @return The trickle.
             */
            @java.lang.Override
            public Trickle getTrickle() {
                return instance.getTrickle();
            }

            /**
             * <code>.rtc.Trickle trickle = 3;</code>
             */
            public Builder setTrickle(Trickle value) {
                copyOnWrite();
                instance.setTrickle(value);
                return this;
            }

            /**
             * <code>.rtc.Trickle trickle = 3;</code>
             */
            public Builder setTrickle(
                    Trickle.Builder builderForValue) {
                copyOnWrite();
                instance.setTrickle(builderForValue.build());
                return this;
            }

            /**
             * <code>.rtc.Trickle trickle = 3;</code>
             */
            public Builder mergeTrickle(Trickle value) {
                copyOnWrite();
                instance.mergeTrickle(value);
                return this;
            }

            public Builder clearTrickle() {
                copyOnWrite();
                instance.clearTrickle();
                return this;
            }

            /**
             * <code>.rtc.TrackEvent trackEvent = 4;</code>
             *
             * @return Whether the trackEvent field is set.
             */
            @java.lang.Override
            public boolean hasTrackEvent() {
                return instance.hasTrackEvent();
            }

            /**
             * <code>.rtc.TrackEvent trackEvent = 4;</code>
             *
             * @return The trackEvent.
             */
            @java.lang.Override
            public TrackEvent getTrackEvent() {
                return instance.getTrackEvent();
            }

            /**
             * <code>.rtc.TrackEvent trackEvent = 4;</code>
             */
            public Builder setTrackEvent(TrackEvent value) {
                copyOnWrite();
                instance.setTrackEvent(value);
                return this;
            }

            /**
             * <code>.rtc.TrackEvent trackEvent = 4;</code>
             */
            public Builder setTrackEvent(
                    TrackEvent.Builder builderForValue) {
                copyOnWrite();
                instance.setTrackEvent(builderForValue.build());
                return this;
            }

            /**
             * <code>.rtc.TrackEvent trackEvent = 4;</code>
             */
            public Builder mergeTrackEvent(TrackEvent value) {
                copyOnWrite();
                instance.mergeTrackEvent(value);
                return this;
            }

            public Builder clearTrackEvent() {
                copyOnWrite();
                instance.clearTrackEvent();
                return this;
            }

            /**
             * <code>.rtc.SubscriptionReply subscription = 5;</code>
             *
             * @return Whether the subscription field is set.
             */
            @java.lang.Override
            public boolean hasSubscription() {
                return instance.hasSubscription();
            }

            /**
             * <code>.rtc.SubscriptionReply subscription = 5;</code>
             *
             * @return The subscription.
             */
            @java.lang.Override
            public SubscriptionReply getSubscription() {
                return instance.getSubscription();
            }

            /**
             * <code>.rtc.SubscriptionReply subscription = 5;</code>
             */
            public Builder setSubscription(SubscriptionReply value) {
                copyOnWrite();
                instance.setSubscription(value);
                return this;
            }

            /**
             * <code>.rtc.SubscriptionReply subscription = 5;</code>
             */
            public Builder setSubscription(
                    SubscriptionReply.Builder builderForValue) {
                copyOnWrite();
                instance.setSubscription(builderForValue.build());
                return this;
            }

            /**
             * <code>.rtc.SubscriptionReply subscription = 5;</code>
             */
            public Builder mergeSubscription(SubscriptionReply value) {
                copyOnWrite();
                instance.mergeSubscription(value);
                return this;
            }

            public Builder clearSubscription() {
                copyOnWrite();
                instance.clearSubscription();
                return this;
            }

            /**
             * <code>.rtc.Error error = 7;</code>
             *
             * @return Whether the error field is set.
             */
            @java.lang.Override
            public boolean hasError() {
                return instance.hasError();
            }

            /**
             * <code>.rtc.Error error = 7;</code>
             *
             * @return The error.
             */
            @java.lang.Override
            public Error getError() {
                return instance.getError();
            }

            /**
             * <code>.rtc.Error error = 7;</code>
             */
            public Builder setError(Error value) {
                copyOnWrite();
                instance.setError(value);
                return this;
            }

            /**
             * <code>.rtc.Error error = 7;</code>
             */
            public Builder setError(
                    Error.Builder builderForValue) {
                copyOnWrite();
                instance.setError(builderForValue.build());
                return this;
            }

            /**
             * <code>.rtc.Error error = 7;</code>
             */
            public Builder mergeError(Error value) {
                copyOnWrite();
                instance.mergeError(value);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                instance.clearError();
                return this;
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Reply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "payload_",
                            "payloadCase_",
                            JoinReply.class,
                            SessionDescription.class,
                            Trickle.class,
                            TrackEvent.class,
                            SubscriptionReply.class,
                            Error.class,
                    };
                    java.lang.String info =
                            "\u0000\u0006\u0001\u0000\u0001\u0007\u0006\u0000\u0000\u0000" +
                                    "\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0007" +
                                    "<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Reply> parser = PARSER;
                    if (parser == null) {
                        synchronized (Reply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Reply>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static Reply parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Reply parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Reply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Reply parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Reply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Reply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Reply parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                    input);
        }

        public static Reply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }


        public static Reply parseDelimitedFrom(java.io.InputStream input,
                                               ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                    input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Reply prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Reply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Reply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Protobuf type {@code rtc.Reply}
     */
    public interface ReplyOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>.rtc.JoinReply join = 1;</code>
         *
         * @return Whether the join field is set.
         */
        boolean hasJoin();

        /**
         * <code>.rtc.JoinReply join = 1;</code>
         *
         * @return The join.
         */
        JoinReply getJoin();

        /**
         * <code>.rtc.SessionDescription description = 2;</code>
         *
         * @return Whether the description field is set.
         */
        boolean hasDescription();

        /**
         * <code>.rtc.SessionDescription description = 2;</code>
         *
         * @return The description.
         */
        SessionDescription getDescription();

        /**
         * <code>.rtc.Trickle trickle = 3;</code>
         *
         * @return Whether the trickle field is set.
         */
        boolean hasTrickle();

        /**
         * <code>.rtc.Trickle trickle = 3;</code>
         *
         * @return The trickle.
         */
        Trickle getTrickle();

        /**
         * <code>.rtc.TrackEvent trackEvent = 4;</code>
         *
         * @return Whether the trackEvent field is set.
         */
        boolean hasTrackEvent();

        /**
         * <code>.rtc.TrackEvent trackEvent = 4;</code>
         *
         * @return The trackEvent.
         */
        TrackEvent getTrackEvent();

        /**
         * <code>.rtc.SubscriptionReply subscription = 5;</code>
         *
         * @return Whether the subscription field is set.
         */
        boolean hasSubscription();

        /**
         * <code>.rtc.SubscriptionReply subscription = 5;</code>
         *
         * @return The subscription.
         */
        SubscriptionReply getSubscription();

        /**
         * <code>.rtc.Error error = 7;</code>
         *
         * @return Whether the error field is set.
         */
        boolean hasError();

        /**
         * <code>.rtc.Error error = 7;</code>
         *
         * @return The error.
         */
        Error getError();

        public Reply.PayloadCase getPayloadCase();

        @Override
        boolean isInitialized();
    }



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
            return DEFAULT_INSTANCE.createBuilder(request);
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



  public interface AudioLevelSpeakerOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string sid = 1;</code>
     * @return The sid.
     */
    String getSid();
    /**
     * <code>string sid = 1;</code>
     * @return The bytes for sid.
     */
    ByteString
        getSidBytes();

    /**
     * <code>float level = 2;</code>
     * @return The level.
     */
    float getLevel();

    /**
     * <code>bool active = 3;</code>
     * @return The active.
     */
    boolean getActive();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public static final class AudioLevelSpeaker extends
      GeneratedMessageLite<
          AudioLevelSpeaker, AudioLevelSpeaker.Builder> implements
      AudioLevelSpeakerOrBuilder {
    private AudioLevelSpeaker() {
      sid_ = "";
    }
    public static final int SID_FIELD_NUMBER = 1;
    private String sid_;
    /**
     * <code>string sid = 1;</code>
     * @return The sid.
     */
    @Override
    public String getSid() {
      return sid_;
    }
    /**
     * <code>string sid = 1;</code>
     * @return The bytes for sid.
     */
    @Override
    public ByteString
        getSidBytes() {
      return ByteString.copyFromUtf8(sid_);
    }
    /**
     * <code>string sid = 1;</code>
     * @param value The sid to set.
     */
    private void setSid(
        String value) {
      Objects.requireNonNull(value);
      sid_ = value;
    }
    /**
     * <code>string sid = 1;</code>
     */
    private void clearSid() {
      
      sid_ = getDefaultInstance().getSid();
    }
    /**
     * <code>string sid = 1;</code>
     * @param value The bytes for sid to set.
     */
    private void setSidBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      sid_ = value.toStringUtf8();
      
    }

    public static final int LEVEL_FIELD_NUMBER = 2;
    private float level_;
    /**
     * <code>float level = 2;</code>
     * @return The level.
     */
    @Override
    public float getLevel() {
      return level_;
    }
    /**
     * <code>float level = 2;</code>
     * @param value The level to set.
     */
    private void setLevel(float value) {

      level_ = value;
    }
    /**
     * <code>float level = 2;</code>
     */
    private void clearLevel() {

      level_ = 0F;
    }

    public static final int ACTIVE_FIELD_NUMBER = 3;
    private boolean active_;
    /**
     * <code>bool active = 3;</code>
     * @return The active.
     */
    @Override
    public boolean getActive() {
      return active_;
    }
    /**
     * <code>bool active = 3;</code>
     * @param value The active to set.
     */
    private void setActive(boolean value) {

      active_ = value;
    }
    /**
     * <code>bool active = 3;</code>
     */
    private void clearActive() {

      active_ = false;
    }

    public static AudioLevelSpeaker parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), data);
    }
    public static AudioLevelSpeaker parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), data, extensionRegistry);
    }
    public static AudioLevelSpeaker parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), data);
    }
    public static AudioLevelSpeaker parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), data, extensionRegistry);
    }
    public static AudioLevelSpeaker parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), input);
    }
    public static AudioLevelSpeaker parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), input, extensionRegistry);
    }
    public static AudioLevelSpeaker parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(defaultInstance(), input);
    }
    public static AudioLevelSpeaker parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(defaultInstance(), input, extensionRegistry);
    }
    public static AudioLevelSpeaker parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), input);
    }
    public static AudioLevelSpeaker parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), input, extensionRegistry);
    }

    public static AudioLevelSpeaker parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(defaultInstance(), data);
    }

    public static AudioLevelSpeaker parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
          defaultInstance(), data, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) defaultInstance().createBuilder();
    }
    public static Builder newBuilder(AudioLevelSpeaker prototype) {
      return defaultInstance().createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AudioLevelSpeaker, Builder> implements
        AudioLevelSpeakerOrBuilder {
      // Construct using rtc.Rtc.AudioLevelSpeaker.newBuilder()
      private Builder() {
        super(defaultInstance());
      }


      /**
       * <code>string sid = 1;</code>
       * @return The sid.
       */
      @Override
      public String getSid() {
        return instance.getSid();
      }
      /**
       * <code>string sid = 1;</code>
       * @return The bytes for sid.
       */
      @Override
      public ByteString
          getSidBytes() {
        return instance.getSidBytes();
      }
      /**
       * <code>string sid = 1;</code>
       * @param value The sid to set.
       * @return This builder for chaining.
       */
      public Builder setSid(
          String value) {
        copyOnWrite();
        instance.setSid(value);
        return this;
      }
      /**
       * <code>string sid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSid() {
        copyOnWrite();
        instance.clearSid();
        return this;
      }
      /**
       * <code>string sid = 1;</code>
       * @param value The bytes for sid to set.
       * @return This builder for chaining.
       */
      public Builder setSidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSidBytes(value);
        return this;
      }

      /**
       * <code>float level = 2;</code>
       * @return The level.
       */
      @Override
      public float getLevel() {
        return instance.getLevel();
      }
      /**
       * <code>float level = 2;</code>
       * @param value The level to set.
       * @return This builder for chaining.
       */
      public Builder setLevel(float value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <code>float level = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      /**
       * <code>bool active = 3;</code>
       * @return The active.
       */
      @Override
      public boolean getActive() {
        return instance.getActive();
      }
      /**
       * <code>bool active = 3;</code>
       * @param value The active to set.
       * @return This builder for chaining.
       */
      public Builder setActive(boolean value) {
        copyOnWrite();
        instance.setActive(value);
        return this;
      }
      /**
       * <code>bool active = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearActive() {
        copyOnWrite();
        instance.clearActive();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AudioLevelSpeaker();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "sid_",
              "level_",
              "active_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0001\u0003\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AudioLevelSpeaker> parser = PARSER;
          if (parser == null) {
            synchronized (AudioLevelSpeaker.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AudioLevelSpeaker>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final AudioLevelSpeaker DEFAULT_INSTANCE;
    static {
      AudioLevelSpeaker defaultInstance = new AudioLevelSpeaker();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AudioLevelSpeaker.class, defaultInstance);
    }

    public static AudioLevelSpeaker defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static AudioLevelSpeaker getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AudioLevelSpeaker> PARSER;

    public static Parser<AudioLevelSpeaker> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ActiveSpeakerOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    List<AudioLevelSpeaker>
        getSpeakersList();
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    AudioLevelSpeaker getSpeakers(int index);
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    int getSpeakersCount();
    
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public static final class ActiveSpeaker extends
      GeneratedMessageLite<
          ActiveSpeaker, ActiveSpeaker.Builder> implements
      ActiveSpeakerOrBuilder {
    private ActiveSpeaker() {
      speakers_ = emptyProtobufList();
    }
    public static final int SPEAKERS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<AudioLevelSpeaker> speakers_;
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    @Override
    public List<AudioLevelSpeaker> getSpeakersList() {
      return speakers_;
    }
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    public List<? extends AudioLevelSpeakerOrBuilder>
        getSpeakersOrBuilderList() {
      return speakers_;
    }
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    @Override
    public int getSpeakersCount() {
      return speakers_.size();
    }
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    @Override
    public AudioLevelSpeaker getSpeakers(int index) {
      return speakers_.get(index);
    }
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    public AudioLevelSpeakerOrBuilder getSpeakersOrBuilder(
        int index) {
      return speakers_.get(index);
    }
    private void ensureSpeakersIsMutable() {
      Internal.ProtobufList<AudioLevelSpeaker> tmp = speakers_;
      if (!tmp.isModifiable()) {
        speakers_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    private void setSpeakers(
        int index, AudioLevelSpeaker value) {
      Objects.requireNonNull(value);
      ensureSpeakersIsMutable();
      speakers_.set(index, value);
    }
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    private void addSpeakers(AudioLevelSpeaker value) {
      Objects.requireNonNull(value);
      ensureSpeakersIsMutable();
      speakers_.add(value);
    }
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    private void addSpeakers(
        int index, AudioLevelSpeaker value) {
      Objects.requireNonNull(value);
      ensureSpeakersIsMutable();
      speakers_.add(index, value);
    }
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    private void addAllSpeakers(
        Iterable<? extends AudioLevelSpeaker> values) {
      ensureSpeakersIsMutable();
      AbstractMessageLite.addAll(values, speakers_);
    }
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    private void clearSpeakers() {
      speakers_ = emptyProtobufList();
    }
    /**
     * <code>repeated AudioLevelSpeaker speakers = 1;</code>
     */
    private void removeSpeakers(int index) {
      ensureSpeakersIsMutable();
      speakers_.remove(index);
    }

    public static ActiveSpeaker parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), data);
    }
    public static ActiveSpeaker parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), data, extensionRegistry);
    }
    public static ActiveSpeaker parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), data);
    }
    public static ActiveSpeaker parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), data, extensionRegistry);
    }
    public static ActiveSpeaker parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), input);
    }
    public static ActiveSpeaker parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), input, extensionRegistry);
    }
    public static ActiveSpeaker parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(defaultInstance(), input);
    }
    public static ActiveSpeaker parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(defaultInstance(), input, extensionRegistry);
    }
    public static ActiveSpeaker parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), input);
    }
    public static ActiveSpeaker parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
                 defaultInstance(), input, extensionRegistry);
    }

    public static ActiveSpeaker parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(defaultInstance(), data);
    }

    public static ActiveSpeaker parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(
          defaultInstance(), data, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) defaultInstance().createBuilder();
    }
    public static Builder newBuilder(ActiveSpeaker prototype) {
      return defaultInstance().createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ActiveSpeaker, Builder> implements
        ActiveSpeakerOrBuilder {
      // Construct using rtc.Rtc.ActiveSpeaker.newBuilder()
      private Builder() {
        super(defaultInstance());
      }


      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      @Override
      public List<AudioLevelSpeaker> getSpeakersList() {
        return Collections.unmodifiableList(
            instance.getSpeakersList());
      }
      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      @Override
      public int getSpeakersCount() {
        return instance.getSpeakersCount();
      }/**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      @Override
      public AudioLevelSpeaker getSpeakers(int index) {
        return instance.getSpeakers(index);
      }
      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      public Builder setSpeakers(
          int index, AudioLevelSpeaker value) {
        copyOnWrite();
        instance.setSpeakers(index, value);
        return this;
      }
      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      public Builder setSpeakers(
          int index, AudioLevelSpeaker.Builder builderForValue) {
        copyOnWrite();
        instance.setSpeakers(
            index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      public Builder addSpeakers(AudioLevelSpeaker value) {
        copyOnWrite();
        instance.addSpeakers(value);
        return this;
      }
      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      public Builder addSpeakers(
          int index, AudioLevelSpeaker value) {
        copyOnWrite();
        instance.addSpeakers(index, value);
        return this;
      }
      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      public Builder addSpeakers(
          AudioLevelSpeaker.Builder builderForValue) {
        copyOnWrite();
        instance.addSpeakers(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      public Builder addSpeakers(
          int index, AudioLevelSpeaker.Builder builderForValue) {
        copyOnWrite();
        instance.addSpeakers(
            index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      public Builder addAllSpeakers(
          Iterable<? extends AudioLevelSpeaker> values) {
        copyOnWrite();
        instance.addAllSpeakers(values);
        return this;
      }
      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      public Builder clearSpeakers() {
        copyOnWrite();
        instance.clearSpeakers();
        return this;
      }
      /**
       * <code>repeated AudioLevelSpeaker speakers = 1;</code>
       */
      public Builder removeSpeakers(int index) {
        copyOnWrite();
        instance.removeSpeakers(index);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ActiveSpeaker();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "speakers_",
              AudioLevelSpeaker.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ActiveSpeaker> parser = PARSER;
          if (parser == null) {
            synchronized (ActiveSpeaker.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ActiveSpeaker>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final ActiveSpeaker DEFAULT_INSTANCE;
    static {
      ActiveSpeaker defaultInstance = new ActiveSpeaker();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ActiveSpeaker.class, defaultInstance);
    }

    public static ActiveSpeaker defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ActiveSpeaker getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ActiveSpeaker> PARSER;

    public static Parser<ActiveSpeaker> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }



  public interface SubscriptionReplyOrBuilder
      extends
      MessageLiteOrBuilder {

    /**
     * <code>bool success = 1;</code>
     */
    boolean getSuccess();

    /**
     * <code>.rtc.Error error = 2;</code>
     */
    boolean hasError();
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    rtc.Rtc.Error getError();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code rtc.SubscriptionReply}
   */
  public static final class SubscriptionReply extends
      GeneratedMessageLite<
          SubscriptionReply, SubscriptionReply.Builder> implements
      // @@protoc_insertion_point(message_implements:rtc.SubscriptionReply)
      SubscriptionReplyOrBuilder {
    private SubscriptionReply() {
    }
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean success_;
    /**
     * <code>bool success = 1;</code>
     */
    @Override
    public boolean getSuccess() {
      return success_;
    }
    private void setSuccess(boolean value) {
      
      this.success_ = value;
    }
    private void clearSuccess() {
      
      success_ = false;
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    private rtc.Rtc.Error error_;
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    @Override
    public boolean hasError() {
      return error_ != null;
    }
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    @Override
    public rtc.Rtc.Error getError() {
      return error_ == null ? rtc.Rtc.Error.getDefaultInstance() : error_;
    }
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    private void setError(rtc.Rtc.Error value) {
      java.util.Objects.requireNonNull(value);
      error_ = value;
      
    }
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    private void mergeError(rtc.Rtc.Error value) {
      java.util.Objects.requireNonNull(value);
      if (error_ != null &&
          error_ != rtc.Rtc.Error.getDefaultInstance()) {
        error_ =
          rtc.Rtc.Error.newBuilder(error_).mergeFrom(value).buildPartial();
      } else {
        error_ = value;
      }
      
    }
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    private void clearError() {  error_ = null;
      
    }

    public static SubscriptionReply parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionReply parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionReply parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionReply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionReply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubscriptionReply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscriptionReply parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubscriptionReply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscriptionReply parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SubscriptionReply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscriptionReply parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubscriptionReply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SubscriptionReply prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code rtc.SubscriptionReply}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SubscriptionReply, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:rtc.SubscriptionReply)
        SubscriptionReplyOrBuilder {
      // Construct using rtc.Rtc.SubscriptionReply.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool success = 1;</code>
       */
      @Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <code>bool success = 1;</code>
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <code>bool success = 1;</code>
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      /**
       * <code>.rtc.Error error = 2;</code>
       */
      @Override
      public boolean hasError() {
        return instance.hasError();
      }
      /**
       * <code>.rtc.Error error = 2;</code>
       */
      @Override
      public rtc.Rtc.Error getError() {
        return instance.getError();
      }
      /**
       * <code>.rtc.Error error = 2;</code>
       */
      public Builder setError(rtc.Rtc.Error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
        }
      /**
       * <code>.rtc.Error error = 2;</code>
       */
      public Builder setError(
          rtc.Rtc.Error.Builder builderForValue) {
        copyOnWrite();
        instance.setError(builderForValue.build());
        return this;
      }
      /**
       * <code>.rtc.Error error = 2;</code>
       */
      public Builder mergeError(rtc.Rtc.Error value) {
        copyOnWrite();
        instance.mergeError(value);
        return this;
      }
      /**
       * <code>.rtc.Error error = 2;</code>
       */
      public Builder clearError() {  copyOnWrite();
        instance.clearError();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:rtc.SubscriptionReply)
    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new rtc.Rtc.SubscriptionReply();
        }
        case NEW_BUILDER: {
          return new rtc.Rtc.SubscriptionReply.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "success_",
              "error_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002"
                + "\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<rtc.Rtc.SubscriptionReply> parser = PARSER;
          if (parser == null) {
            synchronized (rtc.Rtc.SubscriptionReply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:rtc.SubscriptionReply)
    private static final rtc.Rtc.SubscriptionReply DEFAULT_INSTANCE;
    static {
      SubscriptionReply defaultInstance = new SubscriptionReply();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SubscriptionReply.class, defaultInstance);
    }

    public static rtc.Rtc.SubscriptionReply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SubscriptionReply> PARSER;

    public static Parser<SubscriptionReply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UpdateTrackReplyOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>bool success = 1;</code>
     */
    boolean getSuccess();

    /**
     * <code>.rtc.Error error = 2;</code>
     */
    boolean hasError();
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    rtc.Rtc.Error getError();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code rtc.UpdateTrackReply}
   */
  public static final class UpdateTrackReply extends
      GeneratedMessageLite<
          UpdateTrackReply, UpdateTrackReply.Builder> implements
      // @@protoc_insertion_point(message_implements:rtc.UpdateTrackReply)
      UpdateTrackReplyOrBuilder {
    private UpdateTrackReply() {
    }
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean success_;
    /**
     * <code>bool success = 1;</code>
     */
    @Override
    public boolean getSuccess() {
      return success_;
    }
    private void setSuccess(boolean value) {
      
      this.success_ = value;
    }
    private void clearSuccess() {
      
      success_ = false;
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    private rtc.Rtc.Error error_;
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    @Override
    public boolean hasError() {
      return error_ != null;
    }
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    @Override
    public rtc.Rtc.Error getError() {
      return error_ == null ? rtc.Rtc.Error.getDefaultInstance() : error_;
    }
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    private void setError(rtc.Rtc.Error value) {
      java.util.Objects.requireNonNull(value);
      error_ = value;
      
    }
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    private void mergeError(rtc.Rtc.Error value) {
      java.util.Objects.requireNonNull(value);
      if (error_ != null &&
          error_ != rtc.Rtc.Error.getDefaultInstance()) {
        error_ =
          rtc.Rtc.Error.newBuilder(error_).mergeFrom(value).buildPartial();
      } else {
        error_ = value;
      }
      
    }
    /**
     * <code>.rtc.Error error = 2;</code>
     */
    private void clearError() {  error_ = null;
      
    }

    public static UpdateTrackReply parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateTrackReply parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateTrackReply parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateTrackReply parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateTrackReply parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateTrackReply parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateTrackReply parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateTrackReply parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateTrackReply parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateTrackReply parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateTrackReply parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateTrackReply parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UpdateTrackReply prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code rtc.UpdateTrackReply}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UpdateTrackReply, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:rtc.UpdateTrackReply)
        UpdateTrackReplyOrBuilder {
      // Construct using rtc.Rtc.UpdateTrackReply.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool success = 1;</code>
       */
      @Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <code>bool success = 1;</code>
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <code>bool success = 1;</code>
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      /**
       * <code>.rtc.Error error = 2;</code>
       */
      @Override
      public boolean hasError() {
        return instance.hasError();
      }
      /**
       * <code>.rtc.Error error = 2;</code>
       */
      @Override
      public rtc.Rtc.Error getError() {
        return instance.getError();
      }
      /**
       * <code>.rtc.Error error = 2;</code>
       */
      public Builder setError(rtc.Rtc.Error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
        }
      /**
       * <code>.rtc.Error error = 2;</code>
       */
      public Builder setError(rtc.Rtc.Error.Builder builderForValue) {
        copyOnWrite();
        instance.setError(builderForValue.build());
        return this;
      }
      /**
       * <code>.rtc.Error error = 2;</code>
       */
      public Builder mergeError(rtc.Rtc.Error value) {
        copyOnWrite();
        instance.mergeError(value);
        return this;
      }
      /**
       * <code>.rtc.Error error = 2;</code>
       */
      public Builder clearError() {  copyOnWrite();
        instance.clearError();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:rtc.UpdateTrackReply)
    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UpdateTrackReply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "success_",
              "error_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002"
                + "\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<UpdateTrackReply> parser = PARSER;
          if (parser == null) {
            synchronized (UpdateTrackReply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:rtc.UpdateTrackReply)
    private static final UpdateTrackReply DEFAULT_INSTANCE;
    static {
      UpdateTrackReply defaultInstance = new UpdateTrackReply();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UpdateTrackReply.class, defaultInstance);
    }

    public static UpdateTrackReply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateTrackReply> PARSER;

    public static Parser<UpdateTrackReply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface SubscriptionRequestOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    java.util.List<rtc.Rtc.Subscription> 
        getSubscriptionsList();
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    rtc.Rtc.Subscription getSubscriptions(int index);
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    int getSubscriptionsCount();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class SubscriptionRequest extends
      com.google.protobuf.GeneratedMessageLite<
          SubscriptionRequest, SubscriptionRequest.Builder> implements
      SubscriptionRequestOrBuilder {
    private SubscriptionRequest() {
      subscriptions_ = emptyProtobufList();
    }
    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<rtc.Rtc.Subscription> subscriptions_;
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    public java.util.List<rtc.Rtc.Subscription> getSubscriptionsList() {
      return subscriptions_;
    }
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    public java.util.List<? extends rtc.Rtc.SubscriptionOrBuilder> 
        getSubscriptionsOrBuilderList() {
      return subscriptions_;
    }
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    public int getSubscriptionsCount() {
      return subscriptions_.size();
    }
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    public rtc.Rtc.Subscription getSubscriptions(int index) {
      return subscriptions_.get(index);
    }
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    public rtc.Rtc.SubscriptionOrBuilder getSubscriptionsOrBuilder(
        int index) {
      return subscriptions_.get(index);
    }
    private void ensureSubscriptionsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<rtc.Rtc.Subscription> tmp = subscriptions_;
      if (!tmp.isModifiable()) {
        subscriptions_ = 
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    private void setSubscriptions(
        int index, rtc.Rtc.Subscription value) {
      Objects.requireNonNull(value);
  ensureSubscriptionsIsMutable();
      subscriptions_.set(index, value);
    }
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    private void addSubscriptions(rtc.Rtc.Subscription value) {
      Objects.requireNonNull(value);
  ensureSubscriptionsIsMutable();
      subscriptions_.add(value);
    }
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    private void addSubscriptions(
        int index, rtc.Rtc.Subscription value) {
      Objects.requireNonNull(value);
  ensureSubscriptionsIsMutable();
      subscriptions_.add(index, value);
    }
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    private void addAllSubscriptions(
        java.lang.Iterable<? extends rtc.Rtc.Subscription> values) {
      ensureSubscriptionsIsMutable();
      AbstractMessageLite.addAll(
          values, subscriptions_);
    }
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    private void clearSubscriptions() {
      subscriptions_ = emptyProtobufList();
    }
    /**
     * <code>repeated .rtc.Subscription subscriptions = 1;</code>
     */
    private void removeSubscriptions(int index) {
      ensureSubscriptionsIsMutable();
      subscriptions_.remove(index);
    }

    public static rtc.Rtc.SubscriptionRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static rtc.Rtc.SubscriptionRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static rtc.Rtc.SubscriptionRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static rtc.Rtc.SubscriptionRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static rtc.Rtc.SubscriptionRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static rtc.Rtc.SubscriptionRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static rtc.Rtc.SubscriptionRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static rtc.Rtc.SubscriptionRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static rtc.Rtc.SubscriptionRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static rtc.Rtc.SubscriptionRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static rtc.Rtc.SubscriptionRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static rtc.Rtc.SubscriptionRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(rtc.Rtc.SubscriptionRequest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            rtc.Rtc.SubscriptionRequest, Builder> implements
        rtc.Rtc.SubscriptionRequestOrBuilder {
      // Construct using rtc.Rtc.SubscriptionRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public java.util.List<rtc.Rtc.Subscription> getSubscriptionsList() {
        return Collections.unmodifiableList(
            instance.getSubscriptionsList());
      }
      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public int getSubscriptionsCount() {
        return instance.getSubscriptionsCount();
      }/**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public rtc.Rtc.Subscription getSubscriptions(int index) {
        return instance.getSubscriptions(index);
      }
      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public Builder setSubscriptions(
          int index, rtc.Rtc.Subscription value) {
        copyOnWrite();
        instance.setSubscriptions(index, value);
        return this;
      }
      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public Builder setSubscriptions(
          int index, rtc.Rtc.Subscription.Builder builderForValue) {
        copyOnWrite();
        instance.setSubscriptions(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public Builder addSubscriptions(rtc.Rtc.Subscription value) {
        copyOnWrite();
        instance.addSubscriptions(value);
        return this;
      }
      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public Builder addSubscriptions(
          int index, rtc.Rtc.Subscription value) {
        copyOnWrite();
        instance.addSubscriptions(index, value);
        return this;
      }
      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public Builder addSubscriptions(
          rtc.Rtc.Subscription.Builder builderForValue) {
        copyOnWrite();
        instance.addSubscriptions(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public Builder addSubscriptions(
          int index, rtc.Rtc.Subscription.Builder builderForValue) {
        copyOnWrite();
        instance.addSubscriptions(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public Builder addAllSubscriptions(
          java.lang.Iterable<? extends rtc.Rtc.Subscription> values) {
        copyOnWrite();
        instance.addAllSubscriptions(values);
        return this;
      }
      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public Builder clearSubscriptions() {
        copyOnWrite();
        instance.clearSubscriptions();
        return this;
      }
      /**
       * <code>repeated .rtc.Subscription subscriptions = 1;</code>
       */
      public Builder removeSubscriptions(int index) {
        copyOnWrite();
        instance.removeSubscriptions(index);
        return this;
      }
    }

    // Dispatches on the ordinal of the requested operation.
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "subscriptions_",
            rtc.Rtc.Subscription.class,
          };
          java.lang.String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new rtc.Rtc.SubscriptionRequest();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          com.google.protobuf.Parser<rtc.Rtc.SubscriptionRequest> parser = PARSER;
          if (parser == null) {
            synchronized (rtc.Rtc.SubscriptionRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<rtc.Rtc.SubscriptionRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final rtc.Rtc.SubscriptionRequest DEFAULT_INSTANCE;
    static {
      SubscriptionRequest defaultInstance = new SubscriptionRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SubscriptionRequest.class, defaultInstance);
    }

    public static rtc.Rtc.SubscriptionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SubscriptionRequest> PARSER;

    public static com.google.protobuf.Parser<SubscriptionRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SubscriptionOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string layer = 5;</code>
     */
    String getLayer();
    /**
     * <code>string layer = 5;</code>
     */
    ByteString getLayerBytes();

    /**
     * <code>bool mute = 3;</code>
     */
    boolean getMute();

    /**
     * <code>bool subscribe = 4;</code>
     */
    boolean getSubscribe();

    /**
     * <code>string trackId = 2;</code>
     */
    String getTrackId();
    /**
     * <code>string trackId = 2;</code>
     */
    ByteString getTrackIdBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class Subscription extends
      com.google.protobuf.GeneratedMessageLite<
          Subscription, Subscription.Builder> implements
      SubscriptionOrBuilder {
    private Subscription() {
      trackId_ = "";
      layer_ = "";
    }
  public static final int TRACKID_FIELD_NUMBER = 2;
  private String trackId_;

  public String getTrackId() {
    return trackId_;
  }

  public ByteString getTrackIdBytes() {
    return ByteString.copyFromUtf8(trackId_);
  }

  private void setTrackId(
      String value) {
    Objects.requireNonNull(value);

    trackId_ = value;
  }

  private void clearTrackId() {

    trackId_ = getDefaultInstance().getTrackId();
  }

  private void setTrackIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    trackId_ = value.toStringUtf8();
  }

  public static final int MUTE_FIELD_NUMBER = 3;
  private boolean mute_;

  public boolean getMute() {
    return mute_;
  }

  private void setMute(boolean value) {

    mute_ = value;
  }

  private void clearMute() {

    mute_ = false;
  }

  public static final int SUBSCRIBE_FIELD_NUMBER = 4;
  private boolean subscribe_;

  public boolean getSubscribe() {
    return subscribe_;
  }

  private void setSubscribe(boolean value) {

    subscribe_ = value;
  }

  private void clearSubscribe() {

    subscribe_ = false;
  }
    public static rtc.Rtc.Subscription parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static rtc.Rtc.Subscription parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static rtc.Rtc.Subscription parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static rtc.Rtc.Subscription parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static rtc.Rtc.Subscription parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static rtc.Rtc.Subscription parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static rtc.Rtc.Subscription parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static rtc.Rtc.Subscription parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static rtc.Rtc.Subscription parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static rtc.Rtc.Subscription parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static rtc.Rtc.Subscription parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static rtc.Rtc.Subscription parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(rtc.Rtc.Subscription prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            rtc.Rtc.Subscription, Builder> implements
        rtc.Rtc.SubscriptionOrBuilder {
      // Construct using rtc.Rtc.Subscription.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string trackId = 2;</code>
       * @return The trackId.
       */
      public String getTrackId() {
        return instance.getTrackId();
      }
      /**
       * <code>string trackId = 2;</code>
       * @return The bytes for trackId.
       */
      public ByteString getTrackIdBytes() {
        return instance.getTrackIdBytes();
      }
      /**
       * <code>string trackId = 2;</code>
       * @param value The trackId to set.
       * @return This builder for chaining.
       */
      public Builder setTrackId(
          String value) {
        copyOnWrite();instance.setTrackId(value);
        return this;
      }
      /**
       * <code>string trackId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTrackId() {
        copyOnWrite();instance.clearTrackId();
        return this;
      }
      /**
       * <code>string trackId = 2;</code>
       * @param value The bytes for trackId to set.
       * @return This builder for chaining.
       */
      public Builder setTrackIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTrackIdBytes(value);
        return this;
      }

      /**
       * <code>bool mute = 3;</code>
       */
      public boolean getMute() {
        return instance.getMute();
      }
      /**
       * <code>bool mute = 3;</code>
       */
      public Builder setMute(boolean value) {
        copyOnWrite();
        instance.setMute(value);
        return this;
      }
      /**
       * <code>bool mute = 3;</code>
       */
      public Builder clearMute() {
        copyOnWrite();instance.clearMute();
        return this;
      }

      /**
       * <code>bool subscribe = 4;</code>
       */
      public boolean getSubscribe() {
        return instance.getSubscribe();
      }
      /**
       * <code>bool subscribe = 4;</code>
       */
      public Builder setSubscribe(boolean value) {
        copyOnWrite();
        instance.setSubscribe(value);
        return this;
      }
      /**
       * <code>bool subscribe = 4;</code>
       */
      public Builder clearSubscribe() {
        copyOnWrite();instance.clearSubscribe();
        return this;
      }

      /**
       * <code>string layer = 5;</code>
       */
      public String getLayer() {
        return instance.getLayer();
      }
      /**
       * <code>string layer = 5;</code>
       */
      public ByteString getLayerBytes() {
        return instance.getLayerBytes();
      }
      /**
       * <code>string layer = 5;</code>
       */
      public Builder setLayer(
          String value) {
        copyOnWrite();
        instance.setLayer(value);
        return this;
      }
      /**
       * <code>string layer = 5;</code>
       */
      public Builder clearLayer() {
        copyOnWrite();instance.clearLayer();
        return this;
      }
      /**
       * <code>string layer = 5;</code>
       */
      public Builder setLayerBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLayerBytes(value);
        return this;
      }
    }

  public static final int LAYER_FIELD_NUMBER = 5;
  private String layer_;

  public String getLayer() {
    return layer_;
  }

  public ByteString getLayerBytes() {
    return ByteString.copyFromUtf8(layer_);
  }

  private void setLayer(
      String value) {
    Objects.requireNonNull(value);

    layer_ = value;
  }

  private void clearLayer() {

    layer_ = getDefaultInstance().getLayer();
  }

  private void setLayerBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    layer_ = value.toStringUtf8();
  }

    // Dispatches on the ordinal of the requested operation.
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "trackId_",
            "mute_",
            "subscribe_",
            "layer_",
          };
          java.lang.String info =
              "\0\u0004\0\0\u0002\u0005\u0004\0\0\0\u0002\u0208\u0003\u0007\u0004\u0007\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new rtc.Rtc.Subscription();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          com.google.protobuf.Parser<rtc.Rtc.Subscription> parser = PARSER;
          if (parser == null) {
            synchronized (rtc.Rtc.Subscription.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<rtc.Rtc.Subscription>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final rtc.Rtc.Subscription DEFAULT_INSTANCE;
    static {
      Subscription defaultInstance = new Subscription();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Subscription.class, defaultInstance);
    }

    public static rtc.Rtc.Subscription getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Subscription> PARSER;

    public static com.google.protobuf.Parser<Subscription> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }



    // ── error message ─────────────────────────────────────────────────────────
    public interface ErrorOrBuilder extends MessageLiteOrBuilder {
        int getCode();
        @Override MessageLite getDefaultInstanceForType();
        String getReason();
        ByteString getReasonBytes();
        @Override boolean isInitialized();
    }

    public static final class Error extends GeneratedMessageLite<Error, Error.Builder>
            implements ErrorOrBuilder {
        private static volatile Parser<Error> PARSER;
        private static final Error DEFAULT_INSTANCE = new Error();

        static {
            GeneratedMessageLite.registerDefaultInstance(Error.class, DEFAULT_INSTANCE);
        }

        private Error() {}
        private int code_;
        private String reason_ = "";

        public static final int CODE_FIELD_NUMBER   = 1;
        public static final int REASON_FIELD_NUMBER = 2;

        @Override public int getCode() { return code_; }
        @Override public String getReason() { return reason_; }
        @Override public ByteString getReasonBytes() { return ByteString.copyFromUtf8(reason_); }

        private void setCode(int code_) { this.code_ = code_; }
        private void clearCode() { code_ = 0; }
        private void setReason(String reason_) {
            Objects.requireNonNull(reason_);
            this.reason_ = reason_;
        }
        private void clearReason() { reason_ = getDefaultInstance().getReason(); }
        private void setReasonBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            reason_ = value.toStringUtf8();
        }

        // Static accessors used by the builder.
        public static void clearCode2(Error message) { message.clearCode(); }
        public static void clearReason2(Error message) { message.clearReason(); }
        public static void setCode2(Error message, int value) { message.setCode(value); }
        public static void setReason2(Error message, String value) { message.setReason(value); }
        public static void setReasonBytes2(Error message, ByteString value) { message.setReasonBytes(value); }
        public static Error builderDefaultInstance() { return DEFAULT_INSTANCE; }

        public static Error parseFrom(ByteBuffer b) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b);
        }
        public static Error parseFrom(ByteBuffer b, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b, r);
        }
        public static Error parseFrom(ByteString d) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, d);
        }
        public static Error parseFrom(ByteString d, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, d, r);
        }
        public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Error parseFrom(byte[] data, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, r);
        }
        public static Error parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Error parseFrom(InputStream input, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, r);
        }
        public static Error parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Error parseFrom(CodedInputStream input, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, r);
        }
        public static Error parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, r);
        }

        public static Error getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Error prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<Error, Builder> implements ErrorOrBuilder {
            private Builder() { super(Error.builderDefaultInstance()); }
            public Builder(IntHashHelper marker) { this(); }
            @Override public int getCode() { return instance.getCode(); }
            @Override public String getReason() { return instance.getReason(); }
            @Override public ByteString getReasonBytes() { return instance.getReasonBytes(); }
            public Builder setCode(int v) { copyOnWrite(); Error.setCode2(instance, v); return this; }
            public Builder clearCode()    { copyOnWrite(); Error.clearCode2(instance); return this; }
            public Builder setReason(String v) { copyOnWrite(); Error.setReason2(instance, v); return this; }
            public Builder clearReason()  { copyOnWrite(); Error.clearReason2(instance); return this; }
            public Builder setReasonBytes(ByteString v) {
                copyOnWrite(); Error.setReasonBytes2(instance, v); return this;
            }
        }

        // ── dynamic method ──

        @SuppressWarnings({"unchecked","fallthrough"})
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new Error();
                case NEW_BUILDER:          return new Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"code_","reason_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                            + "\u0001\u0004\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED: return null;
            }
            throw new UnsupportedOperationException();
        }
    }


    // ── track event message ───────────────────────────────────────────────────
    public interface TrackEventOrBuilder extends MessageLiteOrBuilder {
        @Override MessageLite getDefaultInstanceForType();
        TrackEvent.State getState();
        String getUid();
        ByteString getUidBytes();
        List<TrackInfo> getTracksList();
        TrackInfo getTracks(int index);
        int getTracksCount();
        int getStateValue();
        @Override boolean isInitialized();
    }

    public static final class TrackEvent extends GeneratedMessageLite<TrackEvent, TrackEvent.Builder>
            implements TrackEventOrBuilder {

        public enum State implements Internal.EnumLite {
            ADD(0), UPDATE(1), REMOVE(2), UNRECOGNIZED(-1);
            public static final int ADD_VALUE    = 0;
            public static final int UPDATE_VALUE = 1;
            public static final int REMOVE_VALUE = 2;

            private static final Internal.EnumLiteMap<State> internalValueMap =
                    new Internal.EnumLiteMap<State>() {
                        @Override public State findValueByNumber(int n) {
                            return State.forNumber(n);
                        }
                    };

            private final int value;
            State(int v) { this.value = v; }

            @Override public final int getNumber() {
                if (this == UNRECOGNIZED) throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
                return value;
            }

            @Deprecated public static State valueOf(int v) { return forNumber(v); }
            public static State forNumber(int v) {
                switch (v) {
                    case 0: return ADD;
                    case 1: return UPDATE;
                    case 2: return REMOVE;
                    default: return null;
                }
            }
            public static Internal.EnumLiteMap<State> internalGetValueMap() { return internalValueMap; }
            public static Internal.EnumVerifier internalGetVerifier() { return StateVerifier.INSTANCE; }
            public static final class StateVerifier implements Internal.EnumVerifier {
                private StateVerifier() {}
                public static final Internal.EnumVerifier INSTANCE = new StateVerifier();
                @Override public boolean isInRange(int n) { return State.forNumber(n) != null; }
            }
        }

        private static volatile Parser<TrackEvent> PARSER;
        private static final TrackEvent DEFAULT_INSTANCE = new TrackEvent();

        private int state_;
        private String uid_ = "";
        private Internal.ProtobufList<TrackInfo> tracks_ = emptyProtobufList();

        public static final int STATE_FIELD_NUMBER  = 1;
        public static final int UID_FIELD_NUMBER    = 2;
        public static final int TRACKS_FIELD_NUMBER = 3;

        static {
            GeneratedMessageLite.registerDefaultInstance(TrackEvent.class, DEFAULT_INSTANCE);
        }

        private TrackEvent() {}

        @Override public int getStateValue() { return state_; }
        @Override public State getState() {
            State r = State.forNumber(state_);
            return r == null ? State.UNRECOGNIZED : r;
        }
        @Override public String getUid() { return uid_; }
        @Override public ByteString getUidBytes() { return ByteString.copyFromUtf8(uid_); }
        @Override public List<TrackInfo> getTracksList() { return tracks_; }
        public List<? extends TrackInfoOrBuilder> getTracksOrBuilderList() { return tracks_; }
        @Override public int getTracksCount() { return tracks_.size(); }
        @Override public TrackInfo getTracks(int i) { return tracks_.get(i); }
        public TrackInfoOrBuilder getTracksOrBuilder(int i) { return tracks_.get(i); }

        private void ensureTracksIsMutable() {
            Internal.ProtobufList<TrackInfo> tracks = this.tracks_;
            if (!tracks.isModifiable()) {
                this.tracks_ = GeneratedMessageLite.mutableCopy(tracks);
            }
        }
        private void addAllTracks(Iterable<? extends TrackInfo> values) {
            ensureTracksIsMutable();
            AbstractMessageLite.addAll(values, tracks_);
        }
        private void addTracks(TrackInfo info) {
            Objects.requireNonNull(info);
            ensureTracksIsMutable();
            tracks_.add(info);
        }
        private void addTracks(int index, TrackInfo info) {
            Objects.requireNonNull(info);
            ensureTracksIsMutable();
            tracks_.add(index, info);
        }
        private void removeTracks(int index) {
            ensureTracksIsMutable();
            tracks_.remove(index);
        }
        private void setTracks(int index, TrackInfo info) {
            Objects.requireNonNull(info);
            ensureTracksIsMutable();
            tracks_.set(index, info);
        }
        private void clearTracks() { tracks_ = GeneratedMessageLite.emptyProtobufList(); }
        private void setUid(String uid_) {
            Objects.requireNonNull(uid_);
            this.uid_ = uid_;
        }
        private void setUidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            uid_ = value.toStringUtf8();
        }
        private void clearUid() { uid_ = getDefaultInstance().getUid(); }
        private void setState(State state) { state_ = state.getNumber(); }
        private void setStateValue(int state_) { this.state_ = state_; }
        private void clearState() { state_ = 0; }

        // Static accessors used by the builder.
        @SuppressWarnings("unchecked")
        public static void addAllTracks2(TrackEvent event, Iterable values) { event.addAllTracks(values); }
        public static void addTracksAt(TrackEvent event, int index, TrackInfo info) { event.addTracks(index, info); }
        public static void addTrack(TrackEvent event, TrackInfo info) { event.addTracks(info); }
        public static void clearState2(TrackEvent event) { event.clearState(); }
        public static void clearTracks2(TrackEvent event) { event.clearTracks(); }
        public static void clearUid2(TrackEvent event) { event.clearUid(); }
        public static void removeTracks2(TrackEvent event, int index) { event.removeTracks(index); }
        public static void setState2(TrackEvent event, State state) { event.setState(state); }
        public static void setStateValue2(TrackEvent event, int value) { event.setStateValue(value); }
        public static void setTracks2(TrackEvent event, int index, TrackInfo info) { event.setTracks(index, info); }
        public static void setUid2(TrackEvent event, String value) { event.setUid(value); }
        public static void setUidBytes2(TrackEvent event, ByteString value) { event.setUidBytes(value); }
        public static TrackEvent builderDefaultInstance() { return DEFAULT_INSTANCE; }

        public static TrackEvent parseFrom(ByteBuffer b) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b);
        }
        public static TrackEvent parseFrom(ByteBuffer b, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b, r);
        }
        public static TrackEvent parseFrom(ByteString d) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, d);
        }
        public static TrackEvent parseFrom(ByteString d, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, d, r);
        }
        public static TrackEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TrackEvent parseFrom(byte[] data, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, r);
        }
        public static TrackEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TrackEvent parseFrom(InputStream input, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, r);
        }
        public static TrackEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TrackEvent parseFrom(CodedInputStream input, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, r);
        }
        public static TrackEvent parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TrackEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite r)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, r);
        }

        public static TrackEvent getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Parser<TrackEvent> parser() { return DEFAULT_INSTANCE.getParserForType(); }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TrackEvent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<TrackEvent, Builder>
                implements TrackEventOrBuilder {
            private Builder() { super(TrackEvent.builderDefaultInstance()); }
            public Builder(IntHashHelper marker) { this(); }
            @Override public int getStateValue() { return instance.getStateValue(); }
            public Builder setStateValue(int v) { copyOnWrite(); TrackEvent.setStateValue2(instance,v); return this; }
            @Override public State getState() { return instance.getState(); }
            public Builder setState(State v) { copyOnWrite(); TrackEvent.setState2(instance, v); return this; }
            public Builder clearState() { copyOnWrite(); TrackEvent.clearState2(instance); return this; }
            @Override public String getUid() { return instance.getUid(); }
            @Override public ByteString getUidBytes() { return instance.getUidBytes(); }
            public Builder setUid(String v) { copyOnWrite(); TrackEvent.setUid2(instance, v); return this; }
            public Builder clearUid() { copyOnWrite(); TrackEvent.clearUid2(instance); return this; }
            public Builder setUidBytes(ByteString v) { copyOnWrite(); TrackEvent.setUidBytes2(instance, v); return this; }
            @Override public List<TrackInfo> getTracksList() {
                return Collections.unmodifiableList(instance.getTracksList());
            }
            @Override public int getTracksCount() { return instance.getTracksCount(); }
            @Override public TrackInfo getTracks(int i) { return instance.getTracks(i); }
            public Builder setTracks(int i, TrackInfo v) {
                copyOnWrite(); TrackEvent.setTracks2(instance, i, v); return this;
            }
            public Builder setTracks(int i, TrackInfo.Builder b) {
                copyOnWrite(); TrackEvent.setTracks2(instance, i, b.build()); return this;
            }
            public Builder addTracks(TrackInfo v) { copyOnWrite(); TrackEvent.addTrack(instance, v); return this; }
            public Builder addTracks(int i, TrackInfo v) {
                copyOnWrite(); TrackEvent.addTracksAt(instance, i, v); return this;
            }
            public Builder addTracks(TrackInfo.Builder b) {
                copyOnWrite(); TrackEvent.addTrack(instance, b.build()); return this;
            }
            public Builder addTracks(int i, TrackInfo.Builder b) {
                copyOnWrite(); TrackEvent.addTracksAt(instance, i, b.build()); return this;
            }
            public Builder addAllTracks(Iterable<? extends TrackInfo> vs) {
                copyOnWrite(); TrackEvent.addAllTracks2(instance, vs); return this;
            }
            public Builder clearTracks() { copyOnWrite(); TrackEvent.clearTracks2(instance); return this; }
            public Builder removeTracks(int i) { copyOnWrite(); TrackEvent.removeTracks2(instance, i); return this; }
        }

        @SuppressWarnings({"unchecked","fallthrough"})
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: return new TrackEvent();
                case NEW_BUILDER:          return new Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {
                            "state_","uid_","tracks_", TrackInfo.class
                    };
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000"
                            + "\u0001\f\u0002\u0208\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<TrackEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED: return null;
            }
            throw new UnsupportedOperationException();
        }
    }



    public interface SessionDescriptionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getSdp();

        ByteString getSdpBytes();

        Target getTarget();

        int getTargetValue();

        TrackInfo getTrackInfos(int i);

        int getTrackInfosCount();

        List<TrackInfo> getTrackInfosList();

        String getType();

        ByteString getTypeBytes();

        @Override
        boolean isInitialized();
    }


    public interface TrickleOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getInit();

        ByteString getInitBytes();

        Target getTarget();

        int getTargetValue();

        @Override
        boolean isInitialized();
    }

    public static final class Trickle extends GeneratedMessageLite<Trickle, Trickle.Builder> implements TrickleOrBuilder {
        public static final int INIT_FIELD_NUMBER = 2;
        private static final Trickle DEFAULT_INSTANCE;
        private static volatile Parser<Trickle> PARSER;
        public static final int TARGET_FIELD_NUMBER = 1;
        private String init_ = "";
        private int target_;

        private Trickle() {
        }

        public static Trickle parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Trickle parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Trickle parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Trickle parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Trickle parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Trickle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        @Override
        public Target getTarget() {
            Target forNumber = Target.forNumber(this.target_);
            return forNumber == null ? Target.UNRECOGNIZED : forNumber;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Trickle, Builder> implements TrickleOrBuilder {
            private Builder() {
                super(Trickle.DEFAULT_INSTANCE);
            }

            @Override // rtc.Rtc.TrickleOrBuilder
            public Target getTarget() {
                return this.instance.getTarget();
            }

            @Override // rtc.Rtc.TrickleOrBuilder
            public int getTargetValue() {
                return this.instance.getTargetValue();
            }

            public Builder setTarget(Target target) {
                copyOnWrite();
                this.instance.setTarget(target);
                return this;
            }

            public Builder setTargetValue(int i) {
                copyOnWrite();
                this.instance.setTargetValue(i);
                return this;
            }

            public Builder clearTarget() {
                copyOnWrite();
                this.instance.clearTarget();
                return this;
            }

            @Override // rtc.Rtc.TrickleOrBuilder
            public String getInit() {
                return this.instance.getInit();
            }

            @Override // rtc.Rtc.TrickleOrBuilder
            public ByteString getInitBytes() {
                return this.instance.getInitBytes();
            }

            public Builder setInit(String str) {
                copyOnWrite();
                this.instance.setInit(str);
                return this;
            }

            public Builder setInitBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setInitBytes(byteString);
                return this;
            }

            public Builder clearInit() {
                copyOnWrite();
                this.instance.clearInit();
                return this;
            }
        }

        public static Builder newBuilder(Trickle trickle) {
            return DEFAULT_INSTANCE.createBuilder(trickle);
        }

        @Override
        public int getTargetValue() {
            return this.target_;
        }

        private void clearTarget() {
            this.target_ = 0;
        }

        private void setTarget(Target target) {
            this.target_ = target.getNumber();
        }

        private void setTargetValue(int i) {
            this.target_ = i;
        }

        @Override
        public String getInit() {
            return this.init_;
        }

        @Override
        public ByteString getInitBytes() {
            return ByteString.copyFromUtf8(this.init_);
        }

        private void clearInit() {
            this.init_ = getDefaultInstance().getInit();
        }

        private void setInit(String str) {
            Objects.requireNonNull(str);
            this.init_ = str;
        }

        private void setInitBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.init_ = byteString.toStringUtf8();
        }

        public static Trickle parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Trickle parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Trickle parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Trickle parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Trickle parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Trickle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208", new Object[]{"target_", "init_"});
                case 3:
                    return new Trickle();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Trickle> parser = PARSER;
                    if (parser == null) {
                        synchronized (Trickle.class) {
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

        static {
            Trickle trickle = new Trickle();
            DEFAULT_INSTANCE = trickle;
            GeneratedMessageLite.registerDefaultInstance(Trickle.class, trickle);
        }

        public static Trickle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Trickle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class SessionDescription extends GeneratedMessageLite<SessionDescription, SessionDescription.Builder> implements SessionDescriptionOrBuilder {
        private static final SessionDescription DEFAULT_INSTANCE;
        private static volatile Parser<SessionDescription> PARSER = null;
        public static final int SDP_FIELD_NUMBER = 3;
        public static final int TARGET_FIELD_NUMBER = 1;
        public static final int TRACKINFOS_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 2;
        private String sdp_ = "";
        private int target_;
        private Internal.ProtobufList<TrackInfo> trackInfos_ = GeneratedMessageLite.emptyProtobufList();
        private String type_ = "";

        private SessionDescription() {
        }

        public static SessionDescription parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SessionDescription parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SessionDescription parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SessionDescription parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static SessionDescription parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SessionDescription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        @Override
        public Target getTarget() {
            Target forNumber = Target.forNumber(this.target_);
            return forNumber == null ? Target.UNRECOGNIZED : forNumber;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SessionDescription, Builder> implements SessionDescriptionOrBuilder {
            private Builder() {
                super(SessionDescription.DEFAULT_INSTANCE);
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public Target getTarget() {
                return this.instance.getTarget();
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public int getTargetValue() {
                return this.instance.getTargetValue();
            }

            public Builder setTarget(Target target) {
                copyOnWrite();
                this.instance.setTarget(target);
                return this;
            }

            public Builder setTargetValue(int i) {
                copyOnWrite();
                this.instance.setTargetValue(i);
                return this;
            }

            public Builder clearTarget() {
                copyOnWrite();
                this.instance.clearTarget();
                return this;
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public String getType() {
                return this.instance.getType();
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public ByteString getTypeBytes() {
                return this.instance.getTypeBytes();
            }

            public Builder setType(String str) {
                copyOnWrite();
                this.instance.setType(str);
                return this;
            }

            public Builder setTypeBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setTypeBytes(byteString);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public String getSdp() {
                return this.instance.getSdp();
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public ByteString getSdpBytes() {
                return this.instance.getSdpBytes();
            }

            public Builder setSdp(String str) {
                copyOnWrite();
                this.instance.setSdp(str);
                return this;
            }

            public Builder setSdpBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setSdpBytes(byteString);
                return this;
            }

            public Builder clearSdp() {
                copyOnWrite();
                this.instance.clearSdp();
                return this;
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public List<TrackInfo> getTrackInfosList() {
                return Collections.unmodifiableList(this.instance.getTrackInfosList());
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public int getTrackInfosCount() {
                return this.instance.getTrackInfosCount();
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public TrackInfo getTrackInfos(int i) {
                return this.instance.getTrackInfos(i);
            }

            public Builder setTrackInfos(int i, TrackInfo trackInfo) {
                copyOnWrite();
                this.instance.setTrackInfos(i, trackInfo);
                return this;
            }

            public Builder setTrackInfos(int i, TrackInfo.Builder builder) {
                copyOnWrite();
                this.instance.setTrackInfos(i, builder.build());
                return this;
            }

            public Builder addTrackInfos(TrackInfo trackInfo) {
                copyOnWrite();
                this.instance.addTrackInfos(trackInfo);
                return this;
            }

            public Builder addTrackInfos(int i, TrackInfo trackInfo) {
                copyOnWrite();
                this.instance.addTrackInfos(i, trackInfo);
                return this;
            }

            public Builder addTrackInfos(TrackInfo.Builder builder) {
                copyOnWrite();
                this.instance.addTrackInfos(builder.build());
                return this;
            }

            public Builder addTrackInfos(int i, TrackInfo.Builder builder) {
                copyOnWrite();
                this.instance.addTrackInfos(i, builder.build());
                return this;
            }

            public Builder addAllTrackInfos(Iterable<? extends TrackInfo> iterable) {
                copyOnWrite();
                this.instance.addAllTrackInfos(iterable);
                return this;
            }

            public Builder clearTrackInfos() {
                copyOnWrite();
                this.instance.clearTrackInfos();
                return this;
            }

            public Builder removeTrackInfos(int i) {
                copyOnWrite();
                this.instance.removeTrackInfos(i);
                return this;
            }
        }

        public static Builder newBuilder(SessionDescription sessionDescription) {
            return DEFAULT_INSTANCE.createBuilder(sessionDescription);
        }

        @Override // rtc.Rtc.SessionDescriptionOrBuilder
        public int getTargetValue() {
            return this.target_;
        }

        private void clearTarget() {
            this.target_ = 0;
        }

        private void setTarget(Target target) {
            this.target_ = target.getNumber();
        }

        private void setTargetValue(int i) {
            this.target_ = i;
        }

        @Override // rtc.Rtc.SessionDescriptionOrBuilder
        public String getType() {
            return this.type_;
        }

        @Override // rtc.Rtc.SessionDescriptionOrBuilder
        public ByteString getTypeBytes() {
            return ByteString.copyFromUtf8(this.type_);
        }

        private void clearType() {
            this.type_ = getDefaultInstance().getType();
        }

        private void setType(String str) {
            Objects.requireNonNull(str);
            this.type_ = str;
        }

        private void setTypeBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.type_ = byteString.toStringUtf8();
        }

        @Override // rtc.Rtc.SessionDescriptionOrBuilder
        public String getSdp() {
            return this.sdp_;
        }

        @Override // rtc.Rtc.SessionDescriptionOrBuilder
        public ByteString getSdpBytes() {
            return ByteString.copyFromUtf8(this.sdp_);
        }

        private void clearSdp() {
            this.sdp_ = getDefaultInstance().getSdp();
        }

        private void setSdp(String str) {
            Objects.requireNonNull(str);
            this.sdp_ = str;
        }

        private void setSdpBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sdp_ = byteString.toStringUtf8();
        }

        @Override // rtc.Rtc.SessionDescriptionOrBuilder
        public List<TrackInfo> getTrackInfosList() {
            return this.trackInfos_;
        }

        public List<? extends TrackInfoOrBuilder> getTrackInfosOrBuilderList() {
            return this.trackInfos_;
        }

        @Override // rtc.Rtc.SessionDescriptionOrBuilder
        public int getTrackInfosCount() {
            return this.trackInfos_.size();
        }

        @Override // rtc.Rtc.SessionDescriptionOrBuilder
        public TrackInfo getTrackInfos(int i) {
            return this.trackInfos_.get(i);
        }

        public TrackInfoOrBuilder getTrackInfosOrBuilder(int i) {
            return this.trackInfos_.get(i);
        }

        // Replaces a shared immutable list with a private mutable copy before a change.
        private void ensureTrackInfosIsMutable() {
            Internal.ProtobufList<TrackInfo> trackInfos = this.trackInfos_;
            if (!trackInfos.isModifiable()) {
                this.trackInfos_ = GeneratedMessageLite.mutableCopy(trackInfos);
            }
        }

        private void setTrackInfos(int i, TrackInfo trackInfo) {
            Objects.requireNonNull(trackInfo);
            ensureTrackInfosIsMutable();
            this.trackInfos_.set(i, trackInfo);
        }

        private void addTrackInfos(TrackInfo trackInfo) {
            Objects.requireNonNull(trackInfo);
            ensureTrackInfosIsMutable();
            this.trackInfos_.add(trackInfo);
        }

        private void addTrackInfos(int i, TrackInfo trackInfo) {
            Objects.requireNonNull(trackInfo);
            ensureTrackInfosIsMutable();
            this.trackInfos_.add(i, trackInfo);
        }

        private void addAllTrackInfos(Iterable<? extends TrackInfo> iterable) {
            ensureTrackInfosIsMutable();
            AbstractMessageLite.addAll(iterable, this.trackInfos_);
        }

        private void clearTrackInfos() {
            this.trackInfos_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeTrackInfos(int i) {
            ensureTrackInfosIsMutable();
            this.trackInfos_.remove(i);
        }

        public static SessionDescription parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SessionDescription parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SessionDescription parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SessionDescription parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SessionDescription parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SessionDescription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\f\u0002\u0208\u0003\u0208\u0004\u001b", new Object[]{"target_", "type_", "sdp_", "trackInfos_", TrackInfo.class});
                case 3:
                    return new SessionDescription();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<SessionDescription> parser = PARSER;
                    if (parser == null) {
                        synchronized (SessionDescription.class) {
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

        static {
            SessionDescription sessionDescription = new SessionDescription();
            DEFAULT_INSTANCE = sessionDescription;
            GeneratedMessageLite.registerDefaultInstance(SessionDescription.class, sessionDescription);
        }

        public static SessionDescription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SessionDescription> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }



    public static final class TrackInfo extends
            com.google.protobuf.GeneratedMessageLite<TrackInfo, TrackInfo.Builder> implements
            TrackInfoOrBuilder {
        private TrackInfo() {
            id_ = "";
            kind_ = "";
            streamId_ = "";
            label_ = "";
            layer_ = "";
        }

        public static final int ID_FIELD_NUMBER = 1;
        private String id_;

        @Override
        public String getId() {
            return id_;
        }

        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(id_);
        }

        private void setId(String value) {
            Objects.requireNonNull(value);

            id_ = value;
        }

        private void clearId() {
            id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);

            id_ = value.toStringUtf8();
        }

        public static final int KIND_FIELD_NUMBER = 2;
        private String kind_;

        @Override
        public String getKind() {
            return kind_;
        }

        @Override
        public ByteString getKindBytes() {
            return ByteString.copyFromUtf8(kind_);
        }

        private void setKind(String value) {
            Objects.requireNonNull(value);

            kind_ = value;
        }

        private void clearKind() {
            kind_ = getDefaultInstance().getKind();
        }

        private void setKindBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);

            kind_ = value.toStringUtf8();
        }

        public static final int MUTED_FIELD_NUMBER = 3;
        private boolean muted_;

        @Override
        public boolean getMuted() {
            return muted_;
        }

        private void setMuted(boolean value) {
            muted_ = value;
        }

        private void clearMuted() {
            muted_ = false;
        }

        public static final int TYPE_FIELD_NUMBER = 4;
        private int type_;

        @Override
        public int getTypeValue() {
            return type_;
        }

        @Override
        public MediaType getType() {
            MediaType result = MediaType.forNumber(type_);
            return result == null ? MediaType.UNRECOGNIZED : result;
        }

        private void setTypeValue(int value) {
            type_ = value;
        }

        private void setType(MediaType value) {
            type_ = value.getNumber();

        }

        private void clearType() {
            type_ = 0;
        }

        public static final int STREAMID_FIELD_NUMBER = 5;
        private String streamId_;

        @Override
        public String getStreamId() {
            return streamId_;
        }

        @Override
        public ByteString getStreamIdBytes() {
            return ByteString.copyFromUtf8(streamId_);
        }

        private void setStreamId(String value) {
            Objects.requireNonNull(value);

            streamId_ = value;
        }

        private void clearStreamId() {
            streamId_ = getDefaultInstance().getStreamId();
        }

        private void setStreamIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);

            streamId_ = value.toStringUtf8();
        }

        public static final int LABEL_FIELD_NUMBER = 6;
        private String label_;

        @Override
        public String getLabel() {
            return label_;
        }

        @Override
        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(label_);
        }

        private void setLabel(String value) {
            Objects.requireNonNull(value);

            label_ = value;
        }

        private void clearLabel() {
            label_ = getDefaultInstance().getLabel();
        }

        private void setLabelBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);

            label_ = value.toStringUtf8();
        }

        public static final int LAYER_FIELD_NUMBER = 7;
        private String layer_;

        @Override
        public String getLayer() {
            return layer_;
        }

        @Override
        public ByteString getLayerBytes() {
            return ByteString.copyFromUtf8(layer_);
        }

        private void setLayer(String value) {
            Objects.requireNonNull(value);

            layer_ = value;
        }

        private void clearLayer() {
            layer_ = getDefaultInstance().getLayer();
        }

        private void setLayerBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);

            layer_ = value.toStringUtf8();
        }

        public static final int WIDTH_FIELD_NUMBER = 8;
        private int width_;

        @Override
        public int getWidth() {
            return width_;
        }

        private void setWidth(int value) {
            width_ = value;
        }

        private void clearWidth() {
            width_ = 0;
        }

        public static final int HEIGHT_FIELD_NUMBER = 9;
        private int height_;

        @Override
        public int getHeight() {
            return height_;
        }

        private void setHeight(int value) {
            height_ = value;
        }

        private void clearHeight() {
            height_ = 0;
        }

        public static final int FRAMERATE_FIELD_NUMBER = 10;
        private int frameRate_;

        @Override
        public int getFrameRate() {
            return frameRate_;
        }

        private void setFrameRate(int value) {
            frameRate_ = value;
        }

        private void clearFrameRate() {
            frameRate_ = 0;
        }

        public static TrackInfo parseFrom(ByteBuffer data) throws
                InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrackInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrackInfo parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrackInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrackInfo parseFrom(byte[] data) throws
                InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrackInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrackInfo parseFrom(InputStream input) throws
                InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrackInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrackInfo parseDelimitedFrom(InputStream input) throws
                InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TrackInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrackInfo parseFrom(CodedInputStream input) throws
                InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrackInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TrackInfo, Builder> implements
                TrackInfoOrBuilder {
            // Construct using Rtc.TrackInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getId() {
                return instance.getId();
            }

            @Override
            public ByteString getIdBytes() {
                return instance.getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            @Override
            public String getKind() {
                return instance.getKind();
            }

            @Override
            public ByteString getKindBytes() {
                return instance.getKindBytes();
            }

            public Builder setKind(String value) {
                copyOnWrite();
                instance.setKind(value);
                return this;
            }

            public Builder clearKind() {
                copyOnWrite();
                instance.clearKind();
                return this;
            }

            public Builder setKindBytes(ByteString value) {
                copyOnWrite();
                instance.setKindBytes(value);
                return this;
            }

            @Override
            public boolean getMuted() {
                return instance.getMuted();
            }

            public Builder setMuted(boolean value) {
                copyOnWrite();
                instance.setMuted(value);
                return this;
            }

            public Builder clearMuted() {
                copyOnWrite();
                instance.clearMuted();
                return this;
            }

            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            @Override
            public MediaType getType() {
                return instance.getType();
            }

            public Builder setType(MediaType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public String getStreamId() {
                return instance.getStreamId();
            }

            @Override
            public ByteString getStreamIdBytes() {
                return instance.getStreamIdBytes();
            }

            public Builder setStreamId(String value) {
                copyOnWrite();
                instance.setStreamId(value);
                return this;
            }

            public Builder clearStreamId() {
                copyOnWrite();
                instance.clearStreamId();
                return this;
            }

            public Builder setStreamIdBytes(ByteString value) {
                copyOnWrite();
                instance.setStreamIdBytes(value);
                return this;
            }

            @Override
            public String getLabel() {
                return instance.getLabel();
            }

            @Override
            public ByteString getLabelBytes() {
                return instance.getLabelBytes();
            }

            public Builder setLabel(String value) {
                copyOnWrite();
                instance.setLabel(value);
                return this;
            }

            public Builder clearLabel() {
                copyOnWrite();
                instance.clearLabel();
                return this;
            }

            public Builder setLabelBytes(ByteString value) {
                copyOnWrite();
                instance.setLabelBytes(value);
                return this;
            }

            @Override
            public String getLayer() {
                return instance.getLayer();
            }

            @Override
            public ByteString getLayerBytes() {
                return instance.getLayerBytes();
            }

            public Builder setLayer(String value) {
                copyOnWrite();
                instance.setLayer(value);
                return this;
            }

            public Builder clearLayer() {
                copyOnWrite();
                instance.clearLayer();
                return this;
            }

            public Builder setLayerBytes(ByteString value) {
                copyOnWrite();
                instance.setLayerBytes(value);
                return this;
            }

            @Override
            public int getWidth() {
                return instance.getWidth();
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                instance.clearWidth();
                return this;
            }

            @Override
            public int getHeight() {
                return instance.getHeight();
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                instance.setHeight(value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                instance.clearHeight();
                return this;
            }

            @Override
            public int getFrameRate() {
                return instance.getFrameRate();
            }

            public Builder setFrameRate(int value) {
                copyOnWrite();
                instance.setFrameRate(value);
                return this;
            }

            public Builder clearFrameRate() {
                copyOnWrite();
                instance.clearFrameRate();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TrackInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "kind_",
                            "muted_",
                            "type_",
                            "streamId_",
                            "label_",
                            "layer_",
                            "width_",
                            "height_",
                            "frameRate_",
                    };
                    String info =
                            "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\f" +
                                    "\u0005\u0208\u0006\u0208\u0007\u0208\b\u000b\t\u000b\n\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<TrackInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<TrackInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final TrackInfo DEFAULT_INSTANCE;

        static {
            TrackInfo defaultInstance = new TrackInfo();

            DEFAULT_INSTANCE = defaultInstance;


            registerDefaultInstance(TrackInfo.class, defaultInstance);
        }

        public static TrackInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TrackInfo> PARSER;

        public static Parser<TrackInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TrackInfoOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>string id = 1;</code>
         *
         * @return The id.
         */
        String getId();

        /**
         * <code>string id = 1;</code>
         *
         * @return The bytes for id.
         */
        ByteString
        getIdBytes();

        /**
         * <code>string kind = 2;</code>
         *
         * @return The kind.
         */
        String getKind();

        /**
         * <code>string kind = 2;</code>
         *
         * @return The bytes for kind.
         */
        ByteString
        getKindBytes();

        /**
         * <code>bool muted = 3;</code>
         *
         * @return The muted.
         */
        boolean getMuted();

        /**
         * <code>MediaType type = 4;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        int getTypeValue();

        /**
         * <code>MediaType type = 4;</code>
         *
         * @return The type.
         */
        MediaType getType();

        /**
         * <code>string streamId = 5;</code>
         *
         * @return The streamId.
         */
        String getStreamId();

        /**
         * <code>string streamId = 5;</code>
         *
         * @return The bytes for streamId.
         */
        ByteString
        getStreamIdBytes();

        /**
         * <code>string label = 6;</code>
         *
         * @return The label.
         */
        String getLabel();

        /**
         * <code>string label = 6;</code>
         *
         * @return The bytes for label.
         */
        ByteString
        getLabelBytes();

        /**
         * <code>string layer = 7;</code>
         *
         * @return The layer.
         */
        String getLayer();

        /**
         * <code>string layer = 7;</code>
         *
         * @return The bytes for layer.
         */
        ByteString
        getLayerBytes();

        /**
         * <code>uint32 width = 8;</code>
         *
         * @return The width.
         */
        int getWidth();

        /**
         * <code>uint32 height = 9;</code>
         *
         * @return The height.
         */
        int getHeight();

        /**
         * <code>uint32 frameRate = 10;</code>
         *
         * @return The frameRate.
         */
        int getFrameRate();

        @Override
        boolean isInitialized();
    }



    public static final class JoinReply extends GeneratedMessageLite<JoinReply, JoinReply.Builder>
            implements JoinReplyOrBuilder {
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public static final int ERROR_FIELD_NUMBER = 2;
        private static volatile Parser<JoinReply> PARSER;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private static final JoinReply DEFAULT_INSTANCE = new JoinReply();
        private SessionDescription description_;
        private Error error_;
        private boolean success_;

        static {
            GeneratedMessageLite.registerDefaultInstance(JoinReply.class, DEFAULT_INSTANCE);
        }

        private void mergeDescription(SessionDescription value) {
            Objects.requireNonNull(value);
            SessionDescription current = this.description_;
            if (current != null && current != SessionDescription.getDefaultInstance()) {
                this.description_ = SessionDescription.newBuilder(this.description_).mergeFrom(value)
                        .buildPartial();
            } else {
                this.description_ = value;
            }
        }

        private void mergeError(Error value) {
            Objects.requireNonNull(value);
            Error current = this.error_;
            if (current != null && current != Error.getDefaultInstance()) {
                this.error_ = Error.newBuilder(this.error_).mergeFrom(value).buildPartial();
            } else {
                this.error_ = value;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static JoinReply parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static JoinReply parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        private void setDescription(SessionDescription value) {
            Objects.requireNonNull(value);
            this.description_ = value;
        }

        private void setError(Error value) {
            Objects.requireNonNull(value);
            this.error_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"success_", "error_", "description_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0007\u0002\t\u0003\t", objects);
                    }
                case 3:
                    return new JoinReply();
                case 4:
                    return new Builder(null);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser<JoinReply> parser = PARSER;
                        if (parser == null) {
                            synchronized (JoinReply.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Builder newBuilder(JoinReply reply) {
            return DEFAULT_INSTANCE.createBuilder(reply);
        }

        public static JoinReply parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static JoinReply parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static JoinReply parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
        }

        public static JoinReply parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
        }

        public static JoinReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static JoinReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static JoinReply parseFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static JoinReply parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static JoinReply parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static JoinReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private JoinReply() {}

        // Static accessors through which the Builder mutates its instance.
        public static void clearDescriptionOf(JoinReply reply) {
            reply.clearDescription();
        }

        public static void clearErrorOf(JoinReply reply) {
            reply.clearError();
        }

        public static void clearSuccessOf(JoinReply reply) {
            reply.clearSuccess();
        }

        private void clearDescription() {
            description_ = null;
        }

        private void clearError() {
            error_ = null;
        }

        private void clearSuccess() {
            success_ = false;
        }

        public static void mergeDescriptionOf(JoinReply reply, SessionDescription description) {
            reply.mergeDescription(description);
        }

        public static void mergeErrorOf(JoinReply reply, Error error) {
            reply.mergeError(error);
        }

        public static void setDescriptionOf(JoinReply reply, SessionDescription description) {
            reply.setDescription(description);
        }

        public static void setErrorOf(JoinReply reply, Error error) {
            reply.setError(error);
        }

        public static JoinReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setSuccessOf(JoinReply reply, boolean value) {
            reply.setSuccess(value);
        }

        public static JoinReply defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<JoinReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setSuccess(boolean value) {
            this.success_ = value;
        }

        @Override
        public SessionDescription getDescription() {
            SessionDescription description = this.description_;
            return description == null ? SessionDescription.getDefaultInstance() : description;
        }

        @Override
        public Error getError() {
            Error error = this.error_;
            return error == null ? Error.getDefaultInstance() : error;
        }

        @Override
        public boolean getSuccess() {
            return success_;
        }

        @Override
        public boolean hasDescription() {
            return description_ != null;
        }

        @Override
        public boolean hasError() {
            return error_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<JoinReply, Builder>
                implements JoinReplyOrBuilder {
            private Builder() {
                super(JoinReply.defaultInstance());
            }

            public Builder clearDescription() {
                copyOnWrite();
                JoinReply.clearDescriptionOf(instance);
                return this;
            }

            public Builder clearError() {
                copyOnWrite();
                JoinReply.clearErrorOf(instance);
                return this;
            }

            public Builder clearSuccess() {
                copyOnWrite();
                JoinReply.clearSuccessOf(instance);
                return this;
            }

            public Builder mergeDescription(SessionDescription description) {
                copyOnWrite();
                JoinReply.mergeDescriptionOf(instance, description);
                return this;
            }

            public Builder mergeError(Error error) {
                copyOnWrite();
                JoinReply.mergeErrorOf(instance, error);
                return this;
            }

            public Builder setDescription(SessionDescription description) {
                copyOnWrite();
                JoinReply.setDescriptionOf(instance, description);
                return this;
            }

            public Builder setError(Error error) {
                copyOnWrite();
                JoinReply.setErrorOf(instance, error);
                return this;
            }

            public Builder setSuccess(boolean value) {
                copyOnWrite();
                JoinReply.setSuccessOf(instance, value);
                return this;
            }

            public Builder setDescription(SessionDescription.Builder builder) {
                copyOnWrite();
                JoinReply.setDescriptionOf(instance, builder.build());
                return this;
            }

            public Builder setError(Error.Builder builder) {
                copyOnWrite();
                JoinReply.setErrorOf(instance, builder.build());
                return this;
            }

            // The parameter is unused; it only gives this constructor a distinct signature.
            public Builder(IntHashHelper unused) {
                this();
            }

            @Override
            public SessionDescription getDescription() {
                return instance.getDescription();
            }

            @Override
            public Error getError() {
                return instance.getError();
            }

            @Override
            public boolean getSuccess() {
                return instance.getSuccess();
            }

            @Override
            public boolean hasDescription() {
                return instance.hasDescription();
            }

            @Override
            public boolean hasError() {
                return instance.hasError();
            }
        }
    }

    public interface JoinReplyOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        SessionDescription getDescription();

        Error getError();

        boolean getSuccess();

        boolean hasDescription();

        boolean hasError();

        @Override
        boolean isInitialized();
    }


    public static final class JoinRequest extends
            // <JoinRequest,JoinRequest.Builder>
            GeneratedMessageLite<JoinRequest, JoinRequest.Builder>
            implements
            JoinRequestOrBuilder
    {

        private JoinRequest() {
            sid_ = "";
            uid_ = "";
            config_ = MapFieldLite.emptyMapField();
        }

        public static final int SID_FIELD_NUMBER = 1;
        private String sid_;
        /**
         * <code>string sid = 1;</code>
         */
        @Override
        public String getSid() {
            return sid_;
        }
        /**
         * <code>string sid = 1;</code>
         */
        @Override
        public ByteString
                getSidBytes() {
            return ByteString.copyFromUtf8(sid_);
        }
        /**
         * <code>string sid = 1;</code>
         * @param value The sid to set.
         */
        private void setSid(
                String value) {
            Objects.requireNonNull(value);

            sid_ = value;
        }
        /**
         * <code>string sid = 1;</code>
         */

        private void clearSid() {

            sid_ = getDefaultInstance().getSid();
        }
        /**
         * <code>string sid = 1;</code>
         * @param value The bytes for sid to set.
         */
        private void setSidBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            sid_ = value.toStringUtf8();
        }

        public static final int UID_FIELD_NUMBER = 2;
        private String uid_;
        /**
         * <code>string uid = 2;</code>
         */
        @Override
        public String getUid() {
            return uid_;
        }
        /**
         * <code>string uid = 2;</code>
         */
        @Override
        public ByteString
                getUidBytes() {
            return ByteString.copyFromUtf8(uid_);
        }
        /**
         * <code>string uid = 2;</code>
         * @param value The uid to set.
         */
        private void setUid(
                String value) {
            Objects.requireNonNull(value);

            uid_ = value;
        }
        /**
         * <code>string uid = 2;</code>
         */

        private void clearUid() {

            uid_ = getDefaultInstance().getUid();
        }
        /**
         * <code>string uid = 2;</code>
         * @param value The bytes for uid to set.
         */
        private void setUidBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            uid_ = value.toStringUtf8();
        }

        public static final int CONFIG_FIELD_NUMBER = 3;
        public static final class ConfigDefaultEntryHolder {
            public static final MapEntryLite<
                    String, String> defaultEntry =
                    MapEntryLite.newDefaultInstance(
                            WireFormat.FieldType.STRING, "",
                            WireFormat.FieldType.STRING, "");

            private ConfigDefaultEntryHolder() {}
        }
        private MapFieldLite<
                String, String> config_;
        private MapFieldLite<String, String>
        internalGetConfig() {
            return config_;
        }

        private MapFieldLite<String, String>
        internalGetMutableConfig() {
            if (!config_.isMutable()) {
                config_ = config_.mutableCopy();
            }
            return config_;
        }
        /**
         * <code>map&lt;string, string&gt; config = 3;</code>
         */
        @Override
        public int getConfigCount() {
            return internalGetConfig().size();
        }
        /**
         * <code>map&lt;string, string&gt; config = 3;</code>
         */
        @Override
        public boolean containsConfig(
                String key) {
            Objects.requireNonNull(key);
            return internalGetConfig().containsKey(key);
        }
        /**
         * Use {@link #getConfigMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getConfig() {
            return getConfigMap();
        }
        /**
         * <code>map&lt;string, string&gt; config = 3;</code>
         */
        @Override
        public Map<String, String> getConfigMap() {
            return Collections.unmodifiableMap(
                    internalGetConfig());
        }
        /**
         * <code>map&lt;string, string&gt; config = 3;</code>
         */

        @Override
        public String getConfigOrDefault(
                String key,
                String defaultValue) {
            Objects.requireNonNull(key);
            MapFieldLite<String, String> map =
                    internalGetConfig();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, string&gt; config = 3;</code>
         */

        @Override
        public String getConfigOrThrow(
                String key) {
            Objects.requireNonNull(key);
            MapFieldLite<String, String> map =
                    internalGetConfig();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<String, String>
        getMutableConfigMap() {
            return internalGetMutableConfig();
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 4;
        private SessionDescription description_;
        /**
         * <code>.rtc.SessionDescription description = 4;</code>
         */
        @Override
        public boolean hasDescription() {
            return description_ != null;
        }
        /**
         * <code>.rtc.SessionDescription description = 4;</code>
         */
        @Override
        public SessionDescription getDescription() {
            return description_ == null ? SessionDescription.getDefaultInstance() : description_;
        }
        /**
         * <code>.rtc.SessionDescription description = 4;</code>
         */
        private void setDescription(SessionDescription value) {
            Objects.requireNonNull(value);
            description_ = value;

        }
        /**
         * <code>.rtc.SessionDescription description = 4;</code>
         */

        private void clearDescription() { description_ = null;

        }
        /**
         * <code>.rtc.SessionDescription description = 4;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeDescription(SessionDescription value) {
            Objects.requireNonNull(value);
            if (description_ != null &&
                    description_ != SessionDescription.getDefaultInstance()) {
                description_ =
                        SessionDescription.newBuilder(description_).mergeFrom(value).buildPartial();
            } else {
                description_ = value;
            }

        }

        public static JoinRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static JoinRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static JoinRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static JoinRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static JoinRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static JoinRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static JoinRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static JoinRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static JoinRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static JoinRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static JoinRequest parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static JoinRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(JoinRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        JoinRequest, Builder> implements
                JoinRequestOrBuilder {
            // Construct using rtc.Rtc.JoinRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string sid = 1;</code>
             */
            public Builder setSid(
                    String value) {
                copyOnWrite();
                instance.setSid(value);
                return this;
            }
            /**
             * <code>string uid = 2;</code>
             */
            public Builder setUid(
                    String value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            /**
             * <code>map&lt;string, string&gt; config = 3;</code>
             */
            @Override

            public int getConfigCount() {
                return instance.getConfigMap().size();
            }
            /**
             * <code>map&lt;string, string&gt; config = 3;</code>
             */
            @Override

            public boolean containsConfig(
                    String key) {
                Objects.requireNonNull(key);
                return instance.getConfigMap().containsKey(key);
            }
            /**
             * Use {@link #getConfigMap()} instead.
             */
            @Override
            @Deprecated

            public Map<String, String> getConfig() {
                return getConfigMap();
            }
            /**
             * <code>map&lt;string, string&gt; config = 3;</code>
             */
            @Override

            public Map<String, String> getConfigMap() {
                return Collections.unmodifiableMap(
                        instance.getConfigMap());
            }
            /**
             * <code>map&lt;string, string&gt; config = 3;</code>
             */
            @Override

            public String getConfigOrDefault(
                    String key,
                    String defaultValue) {
                Objects.requireNonNull(key);
                Map<String, String> map = instance.getConfigMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <code>map&lt;string, string&gt; config = 3;</code>
             */
            @Override

            public String getConfigOrThrow(
                    String key) {
                Objects.requireNonNull(key);
                Map<String, String> map = instance.getConfigMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder clearConfig() {
                copyOnWrite();
                instance.getMutableConfigMap().clear();
                return this;
            }
            /**
             * <code>map&lt;string, string&gt; config = 3;</code>
             */
            public Builder removeConfig(
                    String key) {
                Objects.requireNonNull(key);
                copyOnWrite();
                instance.getMutableConfigMap().remove(key);
                return this;
            }
            /**
             * <code>map&lt;string, string&gt; config = 3;</code>
             */
            public Builder putConfig(
                    String key,
                    String value) {
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                copyOnWrite();
                instance.getMutableConfigMap().put(key, value);
                return this;
            }
            /**
             * <code>map&lt;string, string&gt; config = 3;</code>
             */
            public Builder putAllConfig(
                    Map<String, String> values) {
                copyOnWrite();
                instance.getMutableConfigMap().putAll(values);
                return this;
            }

            /**
             * <code>.rtc.SessionDescription description = 4;</code>
             */
            @Override
            public boolean hasDescription() {
                return instance.hasDescription();
            }
            /**
             * <code>.rtc.SessionDescription description = 4;</code>
             */
            @Override
            public SessionDescription getDescription() {
                return instance.getDescription();
            }
            /**
             * <code>.rtc.SessionDescription description = 4;</code>
             */
            public Builder setDescription(SessionDescription value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }
            /**
             * <code>.rtc.SessionDescription description = 4;</code>
             */
            public Builder setDescription(
                    SessionDescription.Builder builderForValue) {
                copyOnWrite();
                instance.setDescription(builderForValue.build());
                return this;
            }
            /**
             * <code>.rtc.SessionDescription description = 4;</code>
             */
            public Builder mergeDescription(SessionDescription value) {
                copyOnWrite();
                instance.mergeDescription(value);
                return this;
            }
            /**
             * <code>.rtc.SessionDescription description = 4;</code>
             */
            public Builder clearDescription() {
                copyOnWrite();
                instance.clearDescription();
                return this;
            }

            @Override
            public String getSid() {
                return instance.getSid();
            }
            /**
             * <code>string sid = 1;</code>
             */
            @Override
            public ByteString
                    getSidBytes() {
                return instance.getSidBytes();
            }

            /**
             * <code>string sid = 1;</code>
             */
            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }
            /**
             * <code>string sid = 1;</code>
             * @param value The bytes for sid to set.
             */
            public Builder setSidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSidBytes(value);
                return this;
            }

            @Override
            public String getUid() {
                return instance.getUid();
            }
            /**
             * <code>string uid = 2;</code>
             */
            @Override
            public ByteString
                    getUidBytes() {
                return instance.getUidBytes();
            }

            /**
             * <code>string uid = 2;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }
            /**
             * <code>string uid = 2;</code>
             * @param value The bytes for uid to set.
             */
            public Builder setUidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUidBytes(value);
                return this;
            }
        }

        // Answers the lite runtime's per-message requests, selected by the ordinal of the operation.
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"sid_", "uid_", "config_", ConfigDefaultEntryHolder.defaultEntry, "description_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\u0001\0\0\u0001\u0208\u0002\u0208\u00032\u0004\t", objects);
                }
                case 3:
                    return new JoinRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<JoinRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (JoinRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final JoinRequest DEFAULT_INSTANCE;
        static {
            JoinRequest defaultInstance = new JoinRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    JoinRequest.class, defaultInstance);
        }

        public static JoinRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<JoinRequest> PARSER;

        public static Parser<JoinRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface JoinRequestOrBuilder extends MessageLiteOrBuilder {
        boolean containsConfig(String key);

        @Deprecated
        Map<String, String> getConfig();

        int getConfigCount();

        Map<String, String> getConfigMap();

        String getConfigOrDefault(String key, String defaultValue);

        String getConfigOrThrow(String key);

        @Override
        MessageLite getDefaultInstanceForType();

        SessionDescription getDescription();

        String getSid();

        ByteString getSidBytes();

        String getUid();

        ByteString getUidBytes();

        boolean hasDescription();

        @Override
        boolean isInitialized();
    }

    //=====================================
    // ENUMS
    //=====================================

    /**
     * Indicates the type of media transmitted by the stream.
     */
    public enum MediaType
            implements Internal.EnumLite {
        /**
         * <code>MediaUnknown = 0;</code>
         */
        MediaUnknown(0),
        /**
         * <code>UserMedia = 1;</code>
         */
        UserMedia(1),
        /**
         * <code>ScreenCapture = 2;</code>
         */
        ScreenCapture(2),
        /**
         * <code>Cavans = 3;</code>
         */
        Cavans(3),
        /**
         * <code>Streaming = 4;</code>
         */
        Streaming(4),
        /**
         * <code>VoIP = 5;</code>
         */
        VoIP(5),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>MediaUnknown = 0;</code>
         */
        public static final int MediaUnknown_VALUE = 0;
        /**
         * <code>UserMedia = 1;</code>
         */
        public static final int UserMedia_VALUE = 1;
        /**
         * <code>ScreenCapture = 2;</code>
         */
        public static final int ScreenCapture_VALUE = 2;
        /**
         * <code>Cavans = 3;</code>
         */
        public static final int Cavans_VALUE = 3;
        /**
         * <code>Streaming = 4;</code>
         */
        public static final int Streaming_VALUE = 4;
        /**
         * <code>VoIP = 5;</code>
         */
        public static final int VoIP_VALUE = 5;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MediaType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static MediaType forNumber(int value) {
            switch (value) {
                case 0: return MediaUnknown;
                case 1: return UserMedia;
                case 2: return ScreenCapture;
                case 3: return Cavans;
                case 4: return Streaming;
                case 5: return VoIP;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<MediaType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                MediaType> internalValueMap =
                new Internal.EnumLiteMap<MediaType>() {
                    @Override
                    public MediaType findValueByNumber(int number) {
                        return MediaType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return MediaTypeVerifier.INSTANCE;
        }

        public static final class MediaTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                    INSTANCE = new MediaTypeVerifier();

            private MediaTypeVerifier() {}

            @Override

            public boolean isInRange(int number) {
                return MediaType.forNumber(number) != null;
            }
        };

        private final int value;

        private MediaType(int value) {
            this.value = value;
        }
    }

    /**
     * Direction targeted by a message: publisher or subscriber.
     */
    public enum Target
            implements Internal.EnumLite {
        /**
         * <code>PUBLISHER = 0;</code>
         */
        PUBLISHER(0),
        /**
         * <code>SUBSCRIBER = 1;</code>
         */
        SUBSCRIBER(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>PUBLISHER = 0;</code>
         */
        public static final int PUBLISHER_VALUE = 0;
        /**
         * <code>SUBSCRIBER = 1;</code>
         */
        public static final int SUBSCRIBER_VALUE = 1;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Target valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Target forNumber(int value) {
            switch (value) {
                case 0: return PUBLISHER;
                case 1: return SUBSCRIBER;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Target>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                Target> internalValueMap =
                new Internal.EnumLiteMap<Target>() {
                    @Override
                    public Target findValueByNumber(int number) {
                        return Target.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return TargetVerifier.INSTANCE;
        }

        public static final class TargetVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                    INSTANCE = new TargetVerifier();

            private TargetVerifier() {}

            @Override

            public boolean isInRange(int number) {
                return Target.forNumber(number) != null;
            }
        };

        private final int value;

        private Target(int value) {
            this.value = value;
        }
    }
}
