/*
 * Returns a lambda that yields the view model class's fully qualified JVM name.
 */
package com.lanvitia.android.ui.search

import kotlin.reflect.KClass

fun fragmentViewModelName(
    viewModelClass: KClass<*>
) = { viewModelClass.java.name }
