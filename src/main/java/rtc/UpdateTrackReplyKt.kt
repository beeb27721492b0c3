/*
 * Defines the UpdateTrackReply DSL together with its two entry points: updateTrackReply builds
 * from an empty builder, and copy builds from an existing message's toBuilder. Both create a Dsl
 * through _create, run the caller's block against it and return the result of _build. Inside the
 * Dsl, success and error read and write the builder directly.
 */
package rtc

inline fun updateTrackReply(block: rtc.UpdateTrackReplyKt.Dsl.() -> kotlin.Unit): rtc.Rtc.UpdateTrackReply =
        rtc.UpdateTrackReplyKt.Dsl._create(rtc.Rtc.UpdateTrackReply.newBuilder()).apply { block() }._build()
object UpdateTrackReplyKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: rtc.Rtc.UpdateTrackReply.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.UpdateTrackReply.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.UpdateTrackReply = _builder.build()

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

    /**
     * error is a message field: the getter returns a default instance when unset, so check
     * hasError to tell the two cases apart.
     */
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
      return _builder.hasError()
    }
  }
}
/**
 * The receiver is not modified; edits apply only to the returned message.
 */
inline fun rtc.Rtc.UpdateTrackReply.copy(block: rtc.UpdateTrackReplyKt.Dsl.() -> kotlin.Unit): rtc.Rtc.UpdateTrackReply =
        rtc.UpdateTrackReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
