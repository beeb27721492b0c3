/*
 * Kotlin DSL over rtc.Rtc.Subscription.Builder: trackId, subscribe, layer and mute each forward
 * get, set and clear to the wrapped builder, while _create and _build frame a block that mutates
 * it.
 */
package rtc

/**
 * Protobuf type `rtc.Subscription`
 */
public object SubscriptionKt {
  /**
   * Only _create builds this wrapper; ProtoDslMarker limits implicit receivers in nested blocks.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: rtc.Rtc.Subscription.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.Subscription.Builder): Dsl = Dsl(builder)
    }

    /**
     * PublishedApi exposes this to inline callers.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.Subscription = _builder.build()

    public var trackId: kotlin.String
      @JvmName("getTrackId")
      get() = _builder.getTrackId()
      @JvmName("setTrackId")
      set(value) {
        _builder.setTrackId(value)
      }
    public fun clearTrackId() {
      _builder.clearTrackId()
    }

    /**
     * With no has function, an unset or cleared boolean reads false, so unset and false look the
     * same here, as they do for mute.
     */
    public var subscribe: kotlin.Boolean
      @JvmName("getSubscribe")
      get() = _builder.getSubscribe()
      @JvmName("setSubscribe")
      set(value) {
        _builder.setSubscribe(value)
      }
    public fun clearSubscribe() {
      _builder.clearSubscribe()
    }

    /**
     * An unset string reads as the field default, never null.
     */
    public var layer: kotlin.String
      @JvmName("getLayer")
      get() = _builder.getLayer()
      @JvmName("setLayer")
      set(value) {
        _builder.setLayer(value)
      }
    public fun clearLayer() {
      _builder.clearLayer()
    }

    public var mute: kotlin.Boolean
      @JvmName("getMute")
      get() = _builder.getMute()
      @JvmName("setMute")
      set(value) {
        _builder.setMute(value)
      }
    public fun clearMute() {
      _builder.clearMute()
    }
  }
}
