/*
 * Supplies the view model class's JVM name, read afresh on every call.
 */
package com.lanvitia.dralerex.creation.ui

import kotlin.reflect.KClass

class ViewModelNameProvider(
    private val viewModelClass: KClass<MeldaVexViewModel>,
) : () -> String {
    override fun invoke() =
        viewModelClass.java.name
}
