/*
 * Wraps the rtc.Rtc.JoinReply builder in a Kotlin DSL. It covers a success flag and two nested
 * messages, description and error. Each of these has get, set, clear and has operations that all
 * pass through to one wrapped builder. Unlike the scalar success, the message fields track
 * presence, so test hasDescription or hasError instead of inspecting what the getter returns.
 */
package rtc

object JoinReplyKt {
  class Dsl private constructor(
    private val _builder: rtc.Rtc.JoinReply.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.JoinReply.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.JoinReply = _builder.build()

    /**
     * <code>bool success</code>
     */
    var success: kotlin.Boolean
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    /**
     * <code>bool success</code>
     */
    fun clearSuccess() {
      _builder.clearSuccess()
    }

    /**
     * <code>.rtc.SessionDescription description</code>
     */
    var description: rtc.Rtc.SessionDescription
      /**
       * When description is unset, this returns the default SessionDescription instance rather
       * than null, so check hasDescription first.
       */
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * <code>.rtc.SessionDescription description</code>
     */
    fun clearDescription() {
      _builder.clearDescription()
    }
    /**
     * <code>.rtc.SessionDescription description</code>
     * @return Whether the description field is set.
     */
    fun hasDescription(): kotlin.Boolean {
      return _builder.hasDescription()
    }

    /**
     * <code>.rtc.Error error</code>
     */
    var error: rtc.Rtc.Error
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    /**
     * <code>.rtc.Error error</code>
     */
    fun clearError() {
      _builder.clearError()
    }
    /**
     * <code>.rtc.Error error</code>
     * @return Whether the error field is set.
     */
    fun hasError(): kotlin.Boolean {
      // Presence counts, not content. Setting error = error {} makes this return true even though
      // code and reason still hold their defaults.
      return _builder.hasError()
    }
  }
}
