/*
 * Kotlin DSL over rtc.Rtc.Request.Builder, used through the request and copy functions, which
 * create it with _create, run the caller's block, and call _build. Every property, has and clear
 * function forwards to the single wrapped builder, so assignments inside the block mutate that
 * builder in order.
 */
package rtc

/**
 * Protobuf type `rtc.Request`
 */
public object RequestKt {
  /**
   * Only _create constructs this; ProtoDslMarker keeps nested message blocks from reaching this
   * builder implicitly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: rtc.Rtc.Request.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.Request.Builder): Dsl = Dsl(builder)
    }

    /**
     * PublishedApi makes this reachable from the inlined request and copy bodies.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.Request = _builder.build()

    /**
     * The getter returns the field's default instance when unset, never null; check
     * hasSubscription to distinguish.
     */
    public var subscription: rtc.Rtc.SubscriptionRequest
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

    public var join: rtc.Rtc.JoinRequest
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

    /**
     * Computed from the builder on each read, naming the oneof member set most recently or the
     * not-set case.
     */
    public val payloadCase: rtc.Rtc.Request.PayloadCase
      @JvmName("getPayloadCase")
      get() = _builder.getPayloadCase()

    /**
     * Unsets the current payload member, whichever it is.
     */
    public fun clearPayload() {
      _builder.clearPayload()
    }
  }
}
