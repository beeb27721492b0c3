/*
 * Wraps the rtc.Rtc.Error builder in a Kotlin DSL. The code and reason properties read and write
 * through one wrapped builder until _build produces the message.
 */
package rtc

object ErrorKt {
  class Dsl private constructor(
    private val _builder: rtc.Rtc.Error.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.Error.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.Error = _builder.build()

    /**
     * <code>int32 code</code>
     */
    var code: kotlin.Int
      @JvmName("getCode")
      get() = _builder.getCode()
      @JvmName("setCode")
      set(value) {
        _builder.setCode(value)
      }
    /**
     * <code>int32 code</code>
     */
    fun clearCode() {
      // Resets code to 0. For example, copy { clearCode() } on an error whose code is 5 gives an
      // error whose code reads 0, and reason is kept.
      _builder.clearCode()
    }

    /**
     * <code>string reason</code>
     */
    var reason: kotlin.String
      @JvmName("getReason")
      get() = _builder.getReason()
      @JvmName("setReason")
      set(value) {
        _builder.setReason(value)
      }
    /**
     * <code>string reason</code>
     */
    fun clearReason() {
      _builder.clearReason()
    }

  }
}
