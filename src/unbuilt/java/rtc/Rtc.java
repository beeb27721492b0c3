package rtc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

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
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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

}
