/*
 * Wraps a TrackEvent builder in a Kotlin DSL with two scalar fields, uid and state, and a repeated
 * list of TrackInfo messages. Scalar properties read and write the builder directly, and each has
 * a clear function that restores the field's default. The tracks list is read as a fresh DslList
 * view of the builder. It changes only through the extension functions declared here, which
 * forward to the builder and are typed by TracksProxy so they cannot touch another repeated field.
 */
package rtc

object TrackEventKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: rtc.Rtc.TrackEvent.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.TrackEvent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.TrackEvent = _builder.build()

    var uid: kotlin.String
      @JvmName("getUid")
      get() = _builder.getUid()
      @JvmName("setUid")
      set(value) {
        _builder.setUid(value)
      }
    fun clearUid() {
      _builder.clearUid()
    }

    /**
     * state is an enum, so clearState resets it to its default value rather than to null.
     */
    var state: rtc.Rtc.TrackEvent.State
      @JvmName("getState")
      get() = _builder.getState()
      @JvmName("setState")
      set(value) {
        _builder.setState(value)
      }
    fun clearState() {
      _builder.clearState()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class TracksProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * The view is read-only; modify tracks through add, +=, set and clear below.
      */
     val tracks: com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TracksProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTracksList()
      )
    /**
     * @param value The tracks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTracks")
    fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TracksProxy>.add(value: rtc.Rtc.TrackInfo) {
      _builder.addTracks(value)
    }
    /**
     * @param value The tracks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTracks")
    inline operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TracksProxy>.plusAssign(value: rtc.Rtc.TrackInfo) {
      // Same effect as add; lets a block write tracks += info.
      add(value)
    }
    /**
     * @param values The tracks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTracks")
    fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TracksProxy>.addAll(values: kotlin.collections.Iterable<rtc.Rtc.TrackInfo>) {
      _builder.addAllTracks(values)
    }
    /**
     * @param values The tracks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTracks")
    inline operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TracksProxy>.plusAssign(values: kotlin.collections.Iterable<rtc.Rtc.TrackInfo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tracks to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTracks")
    operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TracksProxy>.set(index: kotlin.Int, value: rtc.Rtc.TrackInfo) {
      // index must be within the current size; with three tracks the valid values are 0, 1 and 2.
      _builder.setTracks(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTracks")
    fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TracksProxy>.clear() {
      // Empties the list before new tracks are added, which lets copy replace the tracks rather
      // than extend them.
      _builder.clearTracks()
    }

  }
}
