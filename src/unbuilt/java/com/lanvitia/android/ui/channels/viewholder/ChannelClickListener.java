/*
 * Dispatches one click handler to two different views, choosing the behavior from the type code
 * given at construction. The owner and payload are stored untyped and cast back in onClick by that
 * code. A caller must therefore pair a ChannelTopicList with a Topic, or a ChannelHeader with its
 * Holder; a mismatch throws ClassCastException only when the view is clicked.
 */
package com.lanvitia.android.ui.channels.viewholder;

import a20.l_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder;
import com.lanvitia.android.data.models.local.topic.Topic;
import com.lanvitia.android.databinding.TooltipReplaysBinding;
import com.lanvitia.app.R;

import extensions.CoroutineScopes;
import id.NavigationUtils;
import q10.j_2;

public final class ChannelClickListener implements View.OnClickListener {
    public final BaseEpoxyModelWithHolder owner;
    public final Object payload;
    public final int type;

    public ChannelClickListener(BaseEpoxyModelWithHolder owner, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // type 0: a topic in the topic list was clicked; otherwise the replays-off tooltip of the header is shown
        switch (type) {
            case 0: {
                ChannelTopicList topicList = (ChannelTopicList) this.owner;
                Topic topic = (Topic) this.payload;
                l_2<? super Topic, j_2> onTopicClicked = topicList.onTopicClicked;
                // The callback is optional; when none is set, the click does nothing.
                if (onTopicClicked != null) {
                    onTopicClicked.invoke(topic);
                }
                return;
            }
            // Every type other than 0 lands here, not one specific value.
            default: {
                ChannelHeader header = (ChannelHeader) this.owner;
                ChannelHeader.Holder holder = (ChannelHeader.Holder) this.payload;
                // A new tooltip layout is inflated on each click, using the context of the
                // holder's root view.
                TooltipReplaysBinding tooltip = TooltipReplaysBinding.inflate(LayoutInflater.from(holder.getBinding().getRoot()
                        .getContext()));
                tooltip.title.setText(R.string.replays_off_tooltip_title);
                tooltip.body.setText(header.getString(holder, R.string.replays_off_education));
                TextView body = tooltip.body;
                // The link's action is built from the same holder and header.
                CoroutineScopes.appendLink(body, header.getString(holder, R.string.learn_more), new ChannelHeader$showReplaysOffTooltip$1(holder, header));
                LinearLayout root = tooltip.getRoot();
                TextView replaysOff = holder.getBinding().replaysOff;
                // The tooltip is anchored to the header's replays-off view.
                NavigationUtils.showTooltip(root, replaysOff, 80, null, 20);
                return;
            }
        }
    }
}
