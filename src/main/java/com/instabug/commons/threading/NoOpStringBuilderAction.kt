/*
 * Builder action that leaves the given StringBuilder unchanged.
 */
package com.instabug.commons.threading

internal object NoOpStringBuilderAction: (StringBuilder) -> Unit {
    override fun invoke(builder: StringBuilder) {
    }
}
