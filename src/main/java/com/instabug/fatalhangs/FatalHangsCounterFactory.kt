/*
 * Each call returns a new AtomicLong counter that starts at zero.
 */
package com.instabug.fatalhangs

import java.util.concurrent.atomic.AtomicLong

internal object FatalHangsCounterFactory : () -> AtomicLong {
    override fun invoke(): AtomicLong = AtomicLong(0L)
}
