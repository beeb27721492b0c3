/*
 * Hands a new page of topic items to the fragment's paged controller.
 */
package com.lanvitia.android.ui.search

import androidx.paging.PagingData
import com.lanvitia.android.data.models.explore.TopicItem

suspend fun ExploreFragment.submitPagingData(value: PagingData<TopicItem>) {
    pagedController.submitData(value)
}
