/*
 * Wraps a SubscriptionRequest builder in a Kotlin DSL whose only field is a repeated list of
 * Subscription messages. Reads go through the subscriptions property, a DslList view built fresh
 * from the builder on each access. Writes go through extension functions on that DslList type;
 * they are members of Dsl, so they can only be called inside a Dsl block, and they forward to the
 * builder. The SubscriptionsProxy type argument ties these extensions to this one field, so list
 * operations for another repeated field cannot be applied here.
 */
package rtc

object SubscriptionRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: rtc.Rtc.SubscriptionRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: rtc.Rtc.SubscriptionRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once by subscriptionRequest and copy after the block runs; the returned message is
     * immutable, so later edits need copy.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): rtc.Rtc.SubscriptionRequest = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class SubscriptionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     val subscriptions: com.google.protobuf.kotlin.DslList<rtc.Rtc.Subscription, SubscriptionsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSubscriptionsList()
      )
    /**
     * @param value The subscriptions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSubscriptions")
    fun com.google.protobuf.kotlin.DslList<rtc.Rtc.Subscription, SubscriptionsProxy>.add(value: rtc.Rtc.Subscription) {
      // Appends to the end of the list, so the order of add calls is the order in the message.
      _builder.addSubscriptions(value)
    }
    /**
     * @param value The subscriptions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSubscriptions")
    inline operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.Subscription, SubscriptionsProxy>.plusAssign(value: rtc.Rtc.Subscription) {
      add(value)
    }
    /**
     * @param values The subscriptions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSubscriptions")
    fun com.google.protobuf.kotlin.DslList<rtc.Rtc.Subscription, SubscriptionsProxy>.addAll(values: kotlin.collections.Iterable<rtc.Rtc.Subscription>) {
      // An empty Iterable leaves the list as it was.
      _builder.addAllSubscriptions(values)
    }
    /**
     * @param values The subscriptions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSubscriptions")
    inline operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.Subscription, SubscriptionsProxy>.plusAssign(values: kotlin.collections.Iterable<rtc.Rtc.Subscription>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The subscriptions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSubscriptions")
    operator fun com.google.protobuf.kotlin.DslList<rtc.Rtc.Subscription, SubscriptionsProxy>.set(index: kotlin.Int, value: rtc.Rtc.Subscription) {
      // Replaces rather than inserts; index must lie in 0 until size, so with two entries only 0
      // and 1 are valid.
      _builder.setSubscriptions(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSubscriptions")
    fun com.google.protobuf.kotlin.DslList<rtc.Rtc.Subscription, SubscriptionsProxy>.clear() {
      _builder.clearSubscriptions()
    }

  }
}
