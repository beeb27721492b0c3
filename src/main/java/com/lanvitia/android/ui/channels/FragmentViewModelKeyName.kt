/*
 * Wraps viewModelClass in a no-argument function that returns its Java class name, obtained
 * through util.toJavaClass.
 */
package com.lanvitia.android.ui.channels

import kotlin.reflect.KClass

internal class FragmentViewModelKeyName(private val viewModelClass: KClass<*>): () -> String {
  override fun invoke(): String {
    return util.toJavaClass(viewModelClass).name
  }
}
