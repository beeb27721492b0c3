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

public final class Rtc {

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
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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

}
