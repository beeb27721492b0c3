/*
 * Each call builds a new Handler bound to the given Looper.
 */
package com.instabug.fatalhangs

import android.os.Handler
import android.os.Looper

internal class FatalHangsHandlerProvider(private val looper: Looper) : () -> Handler {
    override fun invoke(): Handler = Handler(looper)
}
