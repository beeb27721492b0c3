/*
 * Supplies, as a zero-argument function, the JVM class name of viewModelClass, read again on every
 * call.
 */
package com.lanvitia.android.ui.profile

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

public class ProfileFragmentViewModelName public constructor(
  public val `viewModelClass`: KClass<*>,
) : Lambda<String>(0), Function0<String> {
  public override fun invoke(): String = viewModelClass.java.name
}
