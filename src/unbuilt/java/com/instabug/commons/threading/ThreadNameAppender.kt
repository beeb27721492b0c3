/*
 * Appends the item's thread name and a newline; a null name adds nothing.
 */
package com.instabug.commons.threading

internal class ThreadNameAppender(private val item: ThreadInfo) : (StringBuilder) -> Unit {
    override fun invoke(builder: StringBuilder) {
        item.threadName?.let { name ->
            builder.append(name).append("\n")
        }
    }
}
