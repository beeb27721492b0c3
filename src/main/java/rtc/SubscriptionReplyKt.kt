/*
 * Wraps a SubscriptionReply builder in a Kotlin DSL whose properties read and write that builder
 * directly, so each assignment in a block lands in the message _build returns. Dsl instances come
 * only from _create, which the inline subscriptionReply and copy functions call.
 */
package rtc

object SubscriptionReplyKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: rtc.Rtc.SubscriptionReply.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.SubscriptionReply.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.SubscriptionReply = _builder.build()

    var success: kotlin.Boolean
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    fun clearSuccess() {
      _builder.clearSuccess()
    }

    var error: rtc.Rtc.Error
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    fun clearError() {
      _builder.clearError()
    }
    /**
     * @return Whether the error field is set.
     */
    fun hasError(): kotlin.Boolean {
      // Needed because getError never signals absence: an unset error reads as the default
      // instance.
      return _builder.hasError()
    }
  }
}
