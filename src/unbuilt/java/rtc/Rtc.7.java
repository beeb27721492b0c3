package rtc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Rtc {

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

    public interface TrackInfoOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getFrameRate();

        int getHeight();

        String getId();

        ByteString getIdBytes();

        String getKind();

        ByteString getKindBytes();

        String getLabel();

        ByteString getLabelBytes();

        String getLayer();

        ByteString getLayerBytes();

        boolean getMuted();

        String getStreamId();

        ByteString getStreamIdBytes();

        MediaType getType();

        int getTypeValue();

        int getWidth();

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
                return ((Trickle) this.instance).getTarget();
            }

            @Override // rtc.Rtc.TrickleOrBuilder
            public int getTargetValue() {
                return ((Trickle) this.instance).getTargetValue();
            }

            public Builder setTarget(Target target) {
                copyOnWrite();
                ((Trickle) this.instance).setTarget(target);
                return this;
            }

            public Builder setTargetValue(int i) {
                copyOnWrite();
                ((Trickle) this.instance).setTargetValue(i);
                return this;
            }

            public Builder clearTarget() {
                copyOnWrite();
                ((Trickle) this.instance).clearTarget();
                return this;
            }

            @Override // rtc.Rtc.TrickleOrBuilder
            public String getInit() {
                return ((Trickle) this.instance).getInit();
            }

            @Override // rtc.Rtc.TrickleOrBuilder
            public ByteString getInitBytes() {
                return ((Trickle) this.instance).getInitBytes();
            }

            public Builder setInit(String str) {
                copyOnWrite();
                ((Trickle) this.instance).setInit(str);
                return this;
            }

            public Builder setInitBytes(ByteString byteString) {
                copyOnWrite();
                ((Trickle) this.instance).setInitBytes(byteString);
                return this;
            }

            public Builder clearInit() {
                copyOnWrite();
                ((Trickle) this.instance).clearInit();
                return this;
            }
        }

        public static Builder newBuilder(Trickle trickle) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(trickle);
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
                return ((SessionDescription) this.instance).getTarget();
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public int getTargetValue() {
                return ((SessionDescription) this.instance).getTargetValue();
            }

            public Builder setTarget(Target target) {
                copyOnWrite();
                ((SessionDescription) this.instance).setTarget(target);
                return this;
            }

            public Builder setTargetValue(int i) {
                copyOnWrite();
                ((SessionDescription) this.instance).setTargetValue(i);
                return this;
            }

            public Builder clearTarget() {
                copyOnWrite();
                ((SessionDescription) this.instance).clearTarget();
                return this;
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public String getType() {
                return ((SessionDescription) this.instance).getType();
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public ByteString getTypeBytes() {
                return ((SessionDescription) this.instance).getTypeBytes();
            }

            public Builder setType(String str) {
                copyOnWrite();
                ((SessionDescription) this.instance).setType(str);
                return this;
            }

            public Builder setTypeBytes(ByteString byteString) {
                copyOnWrite();
                ((SessionDescription) this.instance).setTypeBytes(byteString);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((SessionDescription) this.instance).clearType();
                return this;
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public String getSdp() {
                return ((SessionDescription) this.instance).getSdp();
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public ByteString getSdpBytes() {
                return ((SessionDescription) this.instance).getSdpBytes();
            }

            public Builder setSdp(String str) {
                copyOnWrite();
                ((SessionDescription) this.instance).setSdp(str);
                return this;
            }

            public Builder setSdpBytes(ByteString byteString) {
                copyOnWrite();
                ((SessionDescription) this.instance).setSdpBytes(byteString);
                return this;
            }

            public Builder clearSdp() {
                copyOnWrite();
                ((SessionDescription) this.instance).clearSdp();
                return this;
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public List<TrackInfo> getTrackInfosList() {
                return Collections.unmodifiableList(((SessionDescription) this.instance).getTrackInfosList());
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public int getTrackInfosCount() {
                return ((SessionDescription) this.instance).getTrackInfosCount();
            }

            @Override // rtc.Rtc.SessionDescriptionOrBuilder
            public TrackInfo getTrackInfos(int i) {
                return ((SessionDescription) this.instance).getTrackInfos(i);
            }

            public Builder setTrackInfos(int i, TrackInfo trackInfo) {
                copyOnWrite();
                ((SessionDescription) this.instance).setTrackInfos(i, trackInfo);
                return this;
            }

            public Builder setTrackInfos(int i, TrackInfo.Builder builder) {
                copyOnWrite();
                ((SessionDescription) this.instance).setTrackInfos(i, builder.build());
                return this;
            }

            public Builder addTrackInfos(TrackInfo trackInfo) {
                copyOnWrite();
                ((SessionDescription) this.instance).addTrackInfos(trackInfo);
                return this;
            }

            public Builder addTrackInfos(int i, TrackInfo trackInfo) {
                copyOnWrite();
                ((SessionDescription) this.instance).addTrackInfos(i, trackInfo);
                return this;
            }

            public Builder addTrackInfos(TrackInfo.Builder builder) {
                copyOnWrite();
                ((SessionDescription) this.instance).addTrackInfos(builder.build());
                return this;
            }

            public Builder addTrackInfos(int i, TrackInfo.Builder builder) {
                copyOnWrite();
                ((SessionDescription) this.instance).addTrackInfos(i, builder.build());
                return this;
            }

            public Builder addAllTrackInfos(Iterable<? extends TrackInfo> iterable) {
                copyOnWrite();
                ((SessionDescription) this.instance).addAllTrackInfos(iterable);
                return this;
            }

            public Builder clearTrackInfos() {
                copyOnWrite();
                ((SessionDescription) this.instance).clearTrackInfos();
                return this;
            }

            public Builder removeTrackInfos(int i) {
                copyOnWrite();
                ((SessionDescription) this.instance).removeTrackInfos(i);
                return this;
            }
        }

        public static Builder newBuilder(SessionDescription sessionDescription) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(sessionDescription);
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
}
