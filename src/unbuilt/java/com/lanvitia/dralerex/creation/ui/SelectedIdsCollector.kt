/*
 * Collector that wraps each emitted paging snapshot in a SelectedIdsUpdate and applies it through
 * the model's setState.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.PagingData
import users.UserListItem

internal class SelectedIdsCollector(private val model: MeldaVexViewModel) :
    suspend (PagingData<UserListItem>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<UserListItem>) {
        model.setState(SelectedIdsUpdate(pagingData))
    }
}
