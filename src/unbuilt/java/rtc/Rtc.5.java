package rtc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.Objects;

public final class Rtc {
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
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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

}
