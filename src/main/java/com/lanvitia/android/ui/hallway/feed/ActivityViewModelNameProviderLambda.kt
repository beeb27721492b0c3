/*
 * Wraps another name supplier and returns whatever string it produces, asking it again on every
 * call.
 */
package com.lanvitia.android.ui.hallway.feed

import kotlin.jvm.internal.Lambda

public class ActivityViewModelNameProviderLambda(private final val nameProvider: () -> String) : Lambda<String>(0), () -> String {
    public override operator fun invoke(): String {
        return nameProvider.invoke()
    }
}
