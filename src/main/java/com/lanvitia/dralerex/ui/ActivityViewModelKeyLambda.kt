/*
 * Returns the JVM name of the wrapped class each time it is invoked.
 */
package com.lanvitia.dralerex.ui

import kotlin.reflect.KClass

internal class ActivityViewModelKeyLambda(private val kClass: KClass<*>) :
  Function0<String?> {
  override fun invoke(): String? {
    return kClass.java.name
  }
}
