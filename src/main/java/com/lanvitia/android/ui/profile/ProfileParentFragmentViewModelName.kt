/*
 * Module-internal zero-argument function returning the JVM class name of viewModelClass each time
 * it is invoked.
 */
package com.lanvitia.android.ui.profile

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

internal class ProfileParentFragmentViewModelName internal constructor(
  val viewModelClass: KClass<*>,
) : Lambda<String>(0), Function0<String> {
  override fun invoke(): String = viewModelClass.java.name
}
