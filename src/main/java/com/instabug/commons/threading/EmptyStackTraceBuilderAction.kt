/*
 * Stack trace builder step that leaves the given builder unchanged.
 */
package com.instabug.commons.threading

internal object EmptyStackTraceBuilderAction : (StringBuilder) -> Unit {
    override fun invoke(stringBuilder: StringBuilder) {
        // nothing to do
    }
}
