/*
 * Hands a page of search results unchanged to the results controller.
 */
package com.lanvitia.android.ui.search

import androidx.paging.PagingData
import items.PagingItem

private suspend fun UniversalSearchFragment.submitResults(it: PagingData<PagingItem>) {
    resultsController.submitData(it)
}
