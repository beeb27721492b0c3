package rtc;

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
import java.util.Map;
import java.util.Objects;

// This file shows the final section of the class Rtc: the join request message with its builder
// and default-entry holder, and the media type and target enums. SessionDescription, used here,
// is declared elsewhere in the class.
public final class Rtc {
    public static final class JoinRequest extends
            // <JoinRequest,JoinRequest.Builder>
            GeneratedMessageLite<JoinRequest, JoinRequest.Builder>
            implements
            JoinRequestOrBuilder
    {

        private JoinRequest() {
            sid_ = "";
            uid_ = "";
            config_ = MapFieldLite.EMPTY_MAP_FIELD;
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
                    new MapEntryLite<>(
                            WireFormat.FieldType.STRING,
                            WireFormat.FieldType.STRING);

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
            if (!config_.isMutable) {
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
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
