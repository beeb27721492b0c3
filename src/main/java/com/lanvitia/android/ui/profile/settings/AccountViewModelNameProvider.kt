/*
 * Each time it is invoked, returns the fully qualified JVM name of the Kotlin class it was built
 * with.
 */
package com.lanvitia.android.ui.profile.settings

import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

class AccountViewModelNameProvider(private val viewModelClass : KClass<*>) : Function0<String> {
    override fun invoke() : String {
        return viewModelClass.java.name
    }
}
