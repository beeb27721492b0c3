/*
 * Wraps a Trickle builder in a Kotlin DSL with two fields, target and init, each read and written
 * straight through to the builder and reset by its clear function.
 */
package rtc

object TrickleKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: rtc.Rtc.Trickle.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.Trickle.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.Trickle = _builder.build()

    var target: rtc.Rtc.Target
      @JvmName("getTarget")
      get() = _builder.getTarget()
      @JvmName("setTarget")
      set(value) {
        _builder.setTarget(value)
      }
    fun clearTarget() {
      _builder.clearTarget()
    }

    /**
     * init is a plain string here; the Dsl passes it on without parsing or checking it.
     */
    var init: kotlin.String
      @JvmName("getInit")
      get() = _builder.getInit()
      @JvmName("setInit")
      set(value) {
        _builder.setInit(value)
      }
    fun clearInit() {
      _builder.clearInit()
    }

  }
}
