package rtc;

import com.google.protobuf.AbstractMessageLite;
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
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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


}
