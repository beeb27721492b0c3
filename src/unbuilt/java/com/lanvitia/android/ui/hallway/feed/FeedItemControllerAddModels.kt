/*
 * Builds the final list of Epoxy models for the feed from a given list and the current state, then
 * hands that list to the controller. The given list is copied. Depending on the controller's
 * flags, a loading row, a retry next-page row and an end-of-feed footer are appended, and a
 * join-a-house item may be inserted after the hangout bar. Each addition happens only when the
 * list is non-empty, so an empty feed stays empty.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyModel
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarViewHolder
import com.lanvitia.dralerex.ui.viewholder.JoinAHouseItemModel
import app.feed.items.ExplorePublicRoomsUpsellModel

internal class FeedItemControllerAddModels(
    private val models: List<EpoxyModel<*>>,
    private val controller: FeedListFragment.FeedItemController,
    private val fragment: FeedListFragment,
) : Function1<FeedListState, Unit> {
    override fun invoke(state: FeedListState) {
        // The input list stays as it is; later, the hangout bar index is read from models, and it
        // matches addModels because every earlier step only appends.
        val addModels = models.toMutableList()

        if (addModels.isNotEmpty() && controller.isLoadingMoreIndicatorEnabled) {
            SimpleEpoxyModel(R.layout.feed_load_more).apply {
                id("loading_more")
                addModels.add(this)
            }
        }

        if (addModels.isNotEmpty() && controller.isLoadMorePagesFooterEnabled) {
            SimpleEpoxyModel(R.layout.feed_load_next_page).apply {
                id("load_next_page")
                onClick(FeedRetryClickListener(fragment))
                addModels.add(this)
            }
        }

        // The end-of-feed footer is skipped when an explore upsell is present, and also while more
        // data can still load.
        var hasUpsell = addModels.find { it is ExplorePublicRoomsUpsellModel } != null

        if (addModels.isNotEmpty() && !hasUpsell && !controller.hasMoreDataToLoad) {
            SimpleEpoxyModel(R.layout.feed_end_of_feed_footer).apply {
                id("end_of_feed_footer")
                addModels.add(this)
            }
        }

        if (addModels.isNotEmpty() && state.shouldShowHousesValueProp) {
            val marginSizePx = 16

            val joinItemIndex = JoinAHouseItemModel()
                .apply {
                    id("join_a_house_item")
                    expandedUi(false)
                    margin(marginSizePx)
                    onValuePropClick(ValuePropClick(fragment))
                    onClickListener(FeedFragmentClickListener(fragment))
                }
                .let { joinItem ->
                    val hangoutBarIndex = models.indexOfFirst { it is HangoutBarViewHolder }

                    // If there is no hangout bar, indexOfFirst gives -1, so the join item goes to
                    // index 0; with the bar at 2, it goes to 3.
                    addModels.add(hangoutBarIndex + 1, joinItem)
                    hangoutBarIndex + 1
                }

            // For example, with the join item at 3, an explore card at 4 is removed, but one at 5
            // stays.
            val exploreCardIndex = addModels.indexOfFirst { it is ExplorePublicRoomsUpsellModel }

            // Drop the explore card when it would sit right after the join item.
            if (exploreCardIndex == joinItemIndex + 1) {
                addModels.removeAt(exploreCardIndex)
            }
        }

        // Hands the list to the controller's inherited addModels rather than its override.
        controller.superAddModels(addModels)
    }
}
