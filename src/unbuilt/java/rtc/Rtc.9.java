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

import nk.IntHashHelper;

public final class Rtc {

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
            return (Builder) DEFAULT_INSTANCE.createBuilder(reply);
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
}
