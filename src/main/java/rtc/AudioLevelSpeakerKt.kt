/*
 * Wraps the rtc.Rtc.AudioLevelSpeaker builder in a Kotlin DSL. Dsl holds a single builder, and the
 * getters and setters of sid, active and level pass straight through to it. _build then turns what
 * has accumulated into the message. Instances are created only through _create, which the
 * audioLevelSpeaker and copy functions call.
 */
package rtc

object AudioLevelSpeakerKt {
  class Dsl private constructor(
    private val _builder: rtc.Rtc.AudioLevelSpeaker.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.AudioLevelSpeaker.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.AudioLevelSpeaker = _builder.build()

    /**
     * <code>string sid</code>
     */
    var sid: kotlin.String
      @JvmName("getSid")
      get() = _builder.getSid()
      @JvmName("setSid")
      set(value) {
        _builder.setSid(value)
      }
    /**
     * <code>string sid</code>
     */
    fun clearSid() {
      _builder.clearSid()
    }

    /**
     * <code>bool active</code>
     */
    var active: kotlin.Boolean
      @JvmName("getActive")
      get() = _builder.getActive()
      @JvmName("setActive")
      set(value) {
        _builder.setActive(value)
      }
    /**
     * <code>bool active</code>
     */
    fun clearActive() {
      _builder.clearActive()
    }

    /**
     * <code>float level</code>
     */
    var level: kotlin.Float
      @JvmName("getLevel")
      get() = _builder.getLevel()
      @JvmName("setLevel")
      set(value) {
        _builder.setLevel(value)
      }
    /**
     * <code>float level</code>
     */
    fun clearLevel() {
      // Resets level to its proto3 default, so afterwards level reads 0.0f and the field is left
      // out when the message is serialized.
      _builder.clearLevel()
    }

  }
}
