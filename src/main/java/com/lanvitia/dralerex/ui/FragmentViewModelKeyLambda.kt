/*
 * Returns the JVM name of the wrapped class whenever it is invoked, for use as a key.
 */
package com.lanvitia.dralerex.ui

import kotlin.reflect.KClass

internal class FragmentViewModelKeyLambda(private val keyClass: KClass<*>) :
  Function0<String?> {
  override fun invoke(): String? {
    return keyClass.java.name
  }
}
