/*
 * Keeps a single NetworkManager in the TerminationsDependencies registry for the terminations sync
 * code, creating it the first time it is requested. Locking the registry object stops concurrent
 * callers from each creating one.
 */
package com.instabug.terminations.sync

import com.instabug.library.networkv2.NetworkManager
import com.instabug.terminations.di.TerminationsDependencies

internal object NetworkManagerProvider : () -> NetworkManager {
    override fun invoke(): NetworkManager {
        // Reuses the instance registered under the class key, creating it on first use
        synchronized(TerminationsDependencies) {
            val key = NetworkManager::class.toString()
            var manager = TerminationsDependencies.get(key) as NetworkManager?
            if (manager == null) {
                manager = NetworkManager()
                TerminationsDependencies.put(key, manager)
            }
            return manager
        }
    }
}
