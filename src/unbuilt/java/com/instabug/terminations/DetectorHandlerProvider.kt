/*
 * Lazily creates one detector handler and stores it in the TerminationsDependencies registry.
 * While that entry stays registered, every call returns the same handler. The lock on
 * TerminationsDependencies makes the lookup and the put a single step, so two threads cannot each
 * create a handler.
 */
package com.instabug.terminations

import com.instabug.terminations.di.TerminationsDependencies

internal object DetectorHandlerProvider : () -> TerminationsDetectorService.TerminationsDetectorHandler {
    override fun invoke(): TerminationsDetectorService.TerminationsDetectorHandler {
        // Reuses the instance registered under the class key, creating it on first use
        synchronized(TerminationsDependencies) {
            // The key is the class's toString text, and the cast on the next line expects any
            // value stored under it to be a detector handler.
            val key = TerminationsDetectorService.TerminationsDetectorHandler::class.toString()
            var handler =
                TerminationsDependencies.get(key) as TerminationsDetectorService.TerminationsDetectorHandler?
            if (handler == null) {
                handler = TerminationsDetectorService.TerminationsDetectorHandler()
                TerminationsDependencies.put(key, handler)
            }
            return handler
        }
    }
}
