/*
 * Wraps an rtc.Rtc.Reply.Builder in a Kotlin DSL so a reply can be assembled by assigning
 * properties inside a block. Each getter, setter, has and clear function forwards straight to the
 * wrapped builder, so the builder holds all state and assignments apply in the order written. The
 * inline reply and copy functions create the Dsl through _create, run the caller's block on it,
 * then call _build to produce the immutable message.
 */
package rtc

/**
 * Protobuf type `rtc.Reply`
 */
public object ReplyKt {
  /**
   * The private constructor means instances come only from _create; ProtoDslMarker stops a nested
   * DSL block from implicitly writing to this outer builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: rtc.Rtc.Reply.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory after
       * they are inlined into caller code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.Reply.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.Reply = _builder.build()

    /**
     * Reading an unset message field returns its default instance rather than null, so use
     * hasSubscription to tell unset apart from an empty message.
     */
    public var subscription: rtc.Rtc.SubscriptionReply
      @JvmName("getSubscription")
      get() = _builder.getSubscription()
      @JvmName("setSubscription")
      set(value) {
        _builder.setSubscription(value)
      }
    public fun clearSubscription() {
      _builder.clearSubscription()
    }
    /**
     * @return Whether the subscription field is set.
     */
    public fun hasSubscription(): kotlin.Boolean {
      return _builder.hasSubscription()
    }

    public var join: rtc.Rtc.JoinReply
      @JvmName("getJoin")
      get() = _builder.getJoin()
      @JvmName("setJoin")
      set(value) {
        _builder.setJoin(value)
      }
    public fun clearJoin() {
      _builder.clearJoin()
    }
    /**
     * @return Whether the join field is set.
     */
    public fun hasJoin(): kotlin.Boolean {
      return _builder.hasJoin()
    }

    public var trackEvent: rtc.Rtc.TrackEvent
      @JvmName("getTrackEvent")
      get() = _builder.getTrackEvent()
      @JvmName("setTrackEvent")
      set(value) {
        _builder.setTrackEvent(value)
      }
    public fun clearTrackEvent() {
      _builder.clearTrackEvent()
    }
    /**
     * @return Whether the trackEvent field is set.
     */
    public fun hasTrackEvent(): kotlin.Boolean {
      return _builder.hasTrackEvent()
    }

    public var trickle: rtc.Rtc.Trickle
      @JvmName("getTrickle")
      get() = _builder.getTrickle()
      @JvmName("setTrickle")
      set(value) {
        _builder.setTrickle(value)
      }
    public fun clearTrickle() {
      _builder.clearTrickle()
    }
    /**
     * @return Whether the trickle field is set.
     */
    public fun hasTrickle(): kotlin.Boolean {
      return _builder.hasTrickle()
    }

    public var description: rtc.Rtc.SessionDescription
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    public fun clearDescription() {
      _builder.clearDescription()
    }
    /**
     * @return Whether the description field is set.
     */
    public fun hasDescription(): kotlin.Boolean {
      return _builder.hasDescription()
    }

    public var error: rtc.Rtc.Error
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    public fun clearError() {
      _builder.clearError()
    }
    public fun hasError(): kotlin.Boolean {
      return _builder.hasError()
    }

    /**
     * Read from the builder each time, so it names the oneof member assigned most recently in the
     * block, or the not-set case when none is.
     */
    public val payloadCase: rtc.Rtc.Reply.PayloadCase
      @JvmName("getPayloadCase")
      get() = _builder.getPayloadCase()

    /**
     * Unsets whichever payload member is present, after which payloadCase reports the not-set
     * value.
     */
    public fun clearPayload() {
      _builder.clearPayload()
    }
  }
}
