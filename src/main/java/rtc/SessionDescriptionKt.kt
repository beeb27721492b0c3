/*
 * Kotlin DSL over rtc.Rtc.SessionDescription.Builder, driven by the sessionDescription and copy
 * functions, which wrap a builder with _create, run the caller's block, and finish with _build.
 * The target, type and sdp fields map one-to-one onto builder getters, setters and clears. The
 * repeated trackInfos field is exposed as a DslList view of the builder's list, and extension
 * functions scoped to TrackInfosProxy turn add, +=, indexed assignment and clear into calls on the
 * builder.
 */
package rtc

/**
 * Protobuf type `rtc.SessionDescription`
 */
public object SessionDescriptionKt {
  /**
   * Instances come only from _create; ProtoDslMarker keeps nested DSL blocks from touching this
   * builder implicitly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: rtc.Rtc.SessionDescription.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.SessionDescription.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.SessionDescription = _builder.build()

    public var target: rtc.Rtc.Target
      @JvmName("getTarget")
      get() = _builder.getTarget()
      @JvmName("setTarget")
      set(value) {
        _builder.setTarget(value)
      }
    public fun clearTarget() {
      _builder.clearTarget()
    }

    /**
     * Like sdp below, this string reads as the field default when unset or cleared, never null.
     */
    public var type: kotlin.String
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    public fun clearType() {
      _builder.clearType()
    }

    public var sdp: kotlin.String
      @JvmName("getSdp")
      get() = _builder.getSdp()
      @JvmName("setSdp")
      set(value) {
        _builder.setSdp(value)
      }
    public fun clearSdp() {
      _builder.clearSdp()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class TrackInfosProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current list, so it reflects adds made earlier in the block;
      * the proxy type parameter restricts the extension functions below to this one field.
      */
     public val trackInfos: com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TrackInfosProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTrackInfosList()
      )
    /**
     * @param value The trackInfos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTrackInfos")
    public fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TrackInfosProxy>.add(value: rtc.Rtc.TrackInfo) {
      /**
       * Appends to the end of the list; for example, two adds on an empty list leave the entries
       * at indices 0 and 1.
       */
      _builder.addTrackInfos(value)
    }
    /**
     * @param value The trackInfos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTrackInfos")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TrackInfosProxy>.plusAssign(value: rtc.Rtc.TrackInfo) {
      // Inline alias so trackInfos += info behaves exactly like add.
      add(value)
    }

    /**
     * @param values The trackInfos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTrackInfos")
    public fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TrackInfosProxy>.addAll(values: kotlin.collections.Iterable<rtc.Rtc.TrackInfo>) {
      _builder.addAllTrackInfos(values)
    }
    /**
     * @param values The trackInfos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTrackInfos")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TrackInfosProxy>.plusAssign(values: kotlin.collections.Iterable<rtc.Rtc.TrackInfo>) {
      // Lets trackInfos += listOf(a, b) append both entries in iteration order through addAll.
      addAll(values)
    }

    /**
     * @param index The index to set the value at.
     * @param value The trackInfos to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTrackInfos")
    public operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TrackInfosProxy>.set(index: kotlin.Int, value: rtc.Rtc.TrackInfo) {
      // Replaces an existing element only: the index must lie in 0 until the current size, so
      // set(2, x) on a two-element list throws instead of appending.
      _builder.setTrackInfos(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTrackInfos")
    public fun com.google.protobuf.kotlin.DslList<rtc.Rtc.TrackInfo, TrackInfosProxy>.clear() {
      // Removes every element, after which trackInfos reads as an empty list.
      _builder.clearTrackInfos()
    }

  }
}
