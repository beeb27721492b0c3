/*
 * Fills a topic's popup menu: inflates the menu, puts the topic's abbreviated title into the
 * remove item's label, and sends item clicks to a listener built from the same fragment and topic.
 */
package com.lanvitia.topics.ui

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.app.R
import topics.TopicMenuListener as TopicRemoveMenuListener

class TopicPopupMenuSetup(
    private val fragment: TopicsComposerFragment,
    private val topic: Topic
) : (PopupMenu) -> Unit {

    override fun invoke(popUpMenu: PopupMenu) {
        popUpMenu.inflate(R.menu.menu_topic)
        // The menu must be inflated first, since this lookup only finds items already added; a
        // missing item gives null here and setTitle then throws.
        popUpMenu.menu.findItem(R.id.remove_topic)
            .setTitle(
                fragment.requireContext().getString(
                    R.string.remove_topic,
                    topic.abbreviatedTitle
                )
            )
        popUpMenu.setOnMenuItemClickListener(TopicRemoveMenuListener(fragment, topic))
    }
}
