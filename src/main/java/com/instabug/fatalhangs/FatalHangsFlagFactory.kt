/*
 * Each call returns a new AtomicBoolean flag that starts as false.
 */
package com.instabug.fatalhangs

import java.util.concurrent.atomic.AtomicBoolean

internal object FatalHangsFlagFactory : () -> AtomicBoolean {
    override fun invoke(): AtomicBoolean = AtomicBoolean(false)
}
