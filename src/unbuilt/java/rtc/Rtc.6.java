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

import synthetic.IntHashHelper;

public final class Rtc {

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
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<Error, Builder> implements ErrorOrBuilder {
            private Builder() { super(Error.builderDefaultInstance()); }
            public Builder(android.support.v4.media.a_2 marker) { this(); }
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
                                parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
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

    // ── track info view ───────────────────────────────────────────────────────
    public interface TrackInfoOrBuilder extends MessageLiteOrBuilder {
        @Override MessageLite getDefaultInstanceForType();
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
        @Override boolean isInitialized();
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
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                                parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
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
}
