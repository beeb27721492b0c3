/*
 * Returns, on every call, the Java class name of keyClass as produced by util.toJavaClass.
 */
package com.lanvitia.android.ui.channels

import kotlin.reflect.KClass

internal class ParentFragmentViewModelKeyName(private val keyClass: KClass<*>): () -> String {
  override fun invoke(): String {
    return util.toJavaClass(keyClass).name
  }
}
