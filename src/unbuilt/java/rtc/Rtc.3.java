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
      return (AudioLevelSpeaker) parseFrom(defaultInstance(), data);
    }

    public static AudioLevelSpeaker parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return (AudioLevelSpeaker) parseFrom(
          defaultInstance(), data, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) defaultInstance().createBuilder();
    }
    public static Builder newBuilder(AudioLevelSpeaker prototype) {
      return (Builder) defaultInstance().createBuilder(prototype);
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
      return (ActiveSpeaker) parseFrom(defaultInstance(), data);
    }

    public static ActiveSpeaker parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return (ActiveSpeaker) parseFrom(
          defaultInstance(), data, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) defaultInstance().createBuilder();
    }
    public static Builder newBuilder(ActiveSpeaker prototype) {
      return (Builder) defaultInstance().createBuilder(prototype);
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


}
