/*
 * Wraps the rtc.Rtc.JoinRequest builder in a Kotlin DSL. It covers a string-to-string config map,
 * a nested description message, and two string fields, sid and uid. Every read and write goes
 * through the one wrapped builder, and _build turns it into the message at the end of a
 * joinRequest or copy block. config is exposed for reading as a DslMap. Each change to it is an
 * extension on a DslMap typed with ConfigProxy, so these operations apply only to this field's map
 * and call the builder directly.
 */
package rtc

object JoinRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  class Dsl private constructor(
    private val _builder: rtc.Rtc.JoinRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.JoinRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.JoinRequest = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ConfigProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>map<string, string> config</code>
     */
    val config: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ConfigProxy>
      /**
       * A new DslMap is wrapped around the builder's map on each access. The extensions below
       * carry out the writes.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getConfigMap()
      )
    /**
     * <code>map<string, string> config</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putConfig")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ConfigProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         // An existing key is overwritten. Setting config["region"] = "a" and then
         // config["region"] = "b" leaves a single entry whose value is b.
         _builder.putConfig(key, value)
       }
    /**
     * <code>map<string, string> config</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setConfig")
    operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ConfigProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         // Lets callers write config[key] = value, which goes through put.
         put(key, value)
       }
    /**
     * <code>map<string, string> config</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeConfig")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ConfigProxy>
      .remove(key: kotlin.String) {
         // Removing a key that is not present leaves the map unchanged.
         _builder.removeConfig(key)
       }
    /**
     * <code>map<string, string> config</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllConfig")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ConfigProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
        // Entries from map replace existing entries with the same key, and all other keys stay.
        _builder.putAllConfig(map)
      }
    /**
     * <code>map<string, string> config</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearConfig")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ConfigProxy>
      .clear() {
        _builder.clearConfig()
      }


    /**
     * <code>.rtc.SessionDescription description</code>
     */
    var description: rtc.Rtc.SessionDescription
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
      // Stays false until description is set, even though the getter never returns null.
      return _builder.hasDescription()
    }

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
     * <code>string uid</code>
     */
    var uid: kotlin.String
      @JvmName("getUid")
      get() = _builder.getUid()
      @JvmName("setUid")
      set(value) {
        _builder.setUid(value)
      }
    /**
     * <code>string uid</code>
     */
    fun clearUid() {
      _builder.clearUid()
    }
  }
}
