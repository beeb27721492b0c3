/*
 * Forwards the update check to ServerDataSource and unwraps its result with getOrThrow.
 */
package com.lanvitia.android.data.repos

import com.lanvitia.android.data.network.ServerDataSource

class UpdateRepo(private val serverDataSource: ServerDataSource) {
    suspend fun checkForUpdates() = serverDataSource.checkForUpdate().getOrThrow()
}
