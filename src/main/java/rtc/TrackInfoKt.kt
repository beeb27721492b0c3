/*
 * Wraps a TrackInfo builder in a Kotlin DSL of ten scalar fields: five strings, three Ints, one
 * Boolean and one MediaType. Each property reads and writes the builder directly, and each clear
 * function restores that field's default, so a cleared field reads the same as one never set. The
 * Dsl does no validation of its own; it only forwards values.
 */
package rtc

object TrackInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: rtc.Rtc.TrackInfo.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.TrackInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.TrackInfo = _builder.build()

    /**
     * Typed as a non-null String, so Kotlin rejects null at compile time before it can reach the
     * builder.
     */
    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }

    var type: rtc.Rtc.MediaType
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    fun clearType() {
      _builder.clearType()
    }

    /**
     * label, streamId, kind and layer follow the same pattern as id: non-null strings forwarded
     * unchanged.
     */
    var label: kotlin.String
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    fun clearLabel() {
      _builder.clearLabel()
    }

    var streamId: kotlin.String
      @JvmName("getStreamId")
      get() = _builder.getStreamId()
      @JvmName("setStreamId")
      set(value) {
        _builder.setStreamId(value)
      }
    fun clearStreamId() {
      _builder.clearStreamId()
    }

    /**
     * muted reads false when never set, the same as after clearMuted.
     */
    var muted: kotlin.Boolean
      @JvmName("getMuted")
      get() = _builder.getMuted()
      @JvmName("setMuted")
      set(value) {
        _builder.setMuted(value)
      }
    fun clearMuted() {
      _builder.clearMuted()
    }

    /**
     * No range check is made: zero, a negative value or any other Int goes to the builder as
     * given, and width, height and frameRate are not checked against each other.
     */
    var width: kotlin.Int
      @JvmName("getWidth")
      get() = _builder.getWidth()
      @JvmName("setWidth")
      set(value) {
        _builder.setWidth(value)
      }
    fun clearWidth() {
      _builder.clearWidth()
    }

    var height: kotlin.Int
      @JvmName("getHeight")
      get() = _builder.getHeight()
      @JvmName("setHeight")
      set(value) {
        _builder.setHeight(value)
      }
    fun clearHeight() {
      _builder.clearHeight()
    }

    var frameRate: kotlin.Int
      @JvmName("getFrameRate")
      get() = _builder.getFrameRate()
      @JvmName("setFrameRate")
      set(value) {
        _builder.setFrameRate(value)
      }
    fun clearFrameRate() {
      _builder.clearFrameRate()
    }

    var kind: kotlin.String
      @JvmName("getKind")
      get() = _builder.getKind()
      @JvmName("setKind")
      set(value) {
        _builder.setKind(value)
      }
    fun clearKind() {
      _builder.clearKind()
    }

    var layer: kotlin.String
      @JvmName("getLayer")
      get() = _builder.getLayer()
      @JvmName("setLayer")
      set(value) {
        _builder.setLayer(value)
      }
    fun clearLayer() {
      _builder.clearLayer()
    }

  }
}
