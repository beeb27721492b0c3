/*
 * Appends the thread info's header and a newline, or nothing when the header is null.
 */
package com.instabug.commons.threading

internal class StackTraceAppender(private val threadInfo: ThreadInfo) : (StringBuilder) -> Unit {
    override fun invoke(sb: StringBuilder) {
        threadInfo.header?.let { sb.append(it).append("\n") }
    }
}
