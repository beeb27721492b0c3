/*
 * Wraps another string-producing function and returns whatever it yields on each call, unchanged.
 */
package com.lanvitia.android.ui.profile

import kotlin.jvm.internal.Lambda

class ActivityViewModelDefaultStringLambda(private val nameProvider: () -> String) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return nameProvider()
    }
}
