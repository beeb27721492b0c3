/*
 * A no-argument function that yields the name of keyClass's Java class via util.toJavaClass.
 */
package com.lanvitia.android.ui.channels

import kotlin.reflect.KClass

internal class ParentHostViewModelKeyName(private val keyClass: KClass<*>): () -> String {
  override fun invoke(): String {
    return util.toJavaClass(keyClass).name
  }
}
