/*
 * Sets up a popup menu for one topic: it inflates the topic menu, puts the topic's formatted title
 * into the remove item's text, and passes clicks to a listener bound to the same fragment and
 * topic. Because it implements Function1, it can be used anywhere a (PopupMenu) -> Unit is
 * expected.
 */
package com.lanvitia.topics.ui

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.app.R
import composer.RemoveTopicClickListener

class RemovePopupMenuSetup(private val fragment: TopicsComposerFragment, private val topic: Topic) :
    Function1<PopupMenu, Unit> {
    override fun invoke(popup: PopupMenu) {
        popup.inflate(R.menu.menu_topic)
        val item = popup.menu.findItem(R.id.remove_topic)
        item.title = fragment.requireContext().getString(R.string.remove_topic, topic.formattedTitle())
        popup.setOnMenuItemClickListener(RemoveTopicClickListener(fragment, topic))
    }
}
