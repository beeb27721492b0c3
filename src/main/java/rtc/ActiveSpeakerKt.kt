package rtc

/**
 * Each Dsl wraps one builder and forwards every read and write to it, so changes take effect in
 * call order.
 */
object ActiveSpeakerKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  class Dsl private constructor(
    private val _builder: rtc.Rtc.ActiveSpeaker.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline activeSpeaker and copy functions call this internal
       * factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.ActiveSpeaker.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.ActiveSpeaker = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class SpeakersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>repeated .rtc.AudioLevelSpeaker speakers</code>
     */
    val speakers: com.google.protobuf.kotlin.DslList<rtc.Rtc.AudioLevelSpeaker, SpeakersProxy>
      /**
       * SpeakersProxy only tags the type parameter, so these list extensions apply to this field
       * alone.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSpeakersList()
      )
    /**
     * <code>repeated .rtc.AudioLevelSpeaker speakers</code>
     * @param value The speakers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSpeakers")
    fun com.google.protobuf.kotlin.DslList<rtc.Rtc.AudioLevelSpeaker, SpeakersProxy>.add(value: rtc.Rtc.AudioLevelSpeaker) {
      // Appends to the list. JvmName gives each field's extension its own JVM name, because the
      // proxy type parameter is erased.
      _builder.addSpeakers(value)
    }
    /**
     * <code>repeated .rtc.AudioLevelSpeaker speakers</code>
     * @param value The speakers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSpeakers")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.AudioLevelSpeaker, SpeakersProxy>.plusAssign(value: rtc.Rtc.AudioLevelSpeaker) {
      add(value)
    }
    /**
     * <code>repeated .rtc.AudioLevelSpeaker speakers</code>
     * @param values The speakers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSpeakers")
    fun com.google.protobuf.kotlin.DslList<rtc.Rtc.AudioLevelSpeaker, SpeakersProxy>.addAll(values: kotlin.collections.Iterable<rtc.Rtc.AudioLevelSpeaker>) {
      // Appends after the existing entries and keeps the iteration order of values.
      _builder.addAllSpeakers(values)
    }
    /**
     * <code>repeated .rtc.AudioLevelSpeaker speakers</code>
     * @param values The speakers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSpeakers")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.AudioLevelSpeaker, SpeakersProxy>.plusAssign(values: kotlin.collections.Iterable<rtc.Rtc.AudioLevelSpeaker>) {
      addAll(values)
    }
    /**
     * <code>repeated .rtc.AudioLevelSpeaker speakers</code>
     * @param index The index to set the value at.
     * @param value The speakers to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSpeakers")
    operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.AudioLevelSpeaker, SpeakersProxy>.set(index: kotlin.Int, value: rtc.Rtc.AudioLevelSpeaker) {
      // The index must already exist in the list. Setting replaces an entry and never grows the
      // list.
      _builder.setSpeakers(index, value)
    }  
    /**
     * <code>repeated .rtc.AudioLevelSpeaker speakers</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSpeakers")
    fun com.google.protobuf.kotlin.DslList<rtc.Rtc.AudioLevelSpeaker, SpeakersProxy>.clear() {
      _builder.clearSpeakers()
    }

  }
}
