package com.lanvitia.android.ui.search

import kotlin.reflect.KClass

/**
 * Default key for the activity view model: the name of its class.
 */
fun activityViewModelName(
    viewModelClass: KClass<*>
) = { viewModelClass.java.name }
